package com.tencent.android.tpns;

import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;
import groovy.transform.Generated;
import groovy.transform.Internal;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class TConstant implements GroovyObject {
    public static final String ENABLE_OTHERPUSH = "ENABLE_OTHER_PUSH";
    public static final String HW_APPID = "com.huawei.hms.client.appid";
    public static final String ID_DEFAULT = "150";
    public static final String ID_HK = "153";
    public static final String ID_SGP = "152";
    public static final String ID_SH = "158";
    public static final String KEY_XG_GUID_SERVER = "XG_GUID_SERVER";
    public static final String KEY_XG_LOG_SERVER = "XG_LOG_SERVER";
    public static final String KEY_XG_SERVER_SUFFIX = "XG_SERVER_SUFFIX";
    public static final String KEY_XG_STAT_SERVER = "XG_STAT_SERVER";
    public static final String MEIZU_APPID = "com.meizu.push.api_id";
    public static final String MEIZU_APPKEY = "com.meizu.push.api_key";
    public static final String OPPO_APPID = "com.oppo.push.api_id";
    public static final String OPPO_APPKEY = "com.oppo.push.api_key";
    public static final String TPNS_ACCESS_ID = "XG_V2_ACCESS_ID";
    public static final String TPNS_ACCESS_KEY = "XG_V2_ACCESS_KEY";
    public static final String TPNS_CONFIG = "tpns-configs.json";
    public static final String TPNS_METADATA_PRE = "tpns";
    public static final String VERSION_1201 = "1.2.0.1";
    public static final String VIVO_APPID = "com.vivo.push.app_id";
    public static final String VIVO_APPKEY = "com.vivo.push.api_key";
    public static final String XG_GUID_SERVER_SUFFIX = "/guid/api/GetGuidAndMqttServer";
    public static final String XG_LOG_SERVER_SUFFIX = "/v3/mobile/log/upload";
    public static final String XG_SERVER_DEFAULT = "https://api.tpns.tencent.com";
    public static final String XG_SERVER_HK = "https://api.tpns.hk.tencent.com";
    public static final String XG_SERVER_SGP = "https://api.tpns.sgp.tencent.com";
    public static final String XG_SERVER_SH = "https://api.tpns.sh.tencent.com";
    public static final String XG_SERVER_SUFFIX_DEFAULT = "tpns.tencent.com";
    public static final String XG_SERVER_SUFFIX_HK = "tpns.hk.tencent.com";
    public static final String XG_SERVER_SUFFIX_SGP = "tpns.sgp.tencent.com";
    public static final String XG_SERVER_SUFFIX_SH = "tpns.sh.tencent.com";
    public static final String XG_STAT_SERVER_SUFFIX = "/log/statistics/push";
    public static final String XIAOMI_APPID = "com.xiaomi.push.api_id";
    public static final String XIAOMI_APPKEY = "com.xiaomi.push.api_key";
    private static SoftReference $callSiteArray;
    private static ClassInfo $staticClassInfo;
    private transient MetaClass metaClass;
    public static transient boolean __$stMC;

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[0];
        return new CallSiteArray(TConstant.class, names);
    }

    // Rebuilds the call site cache when the soft reference has been cleared
    private static CallSite[] $getCallSiteArray() {
        SoftReference reference = $callSiteArray;
        CallSiteArray callSiteArray;
        if (reference == null || (callSiteArray = (CallSiteArray) reference.get()) == null) {
            callSiteArray = TConstant.$createCallSiteArray();
            TConstant.$callSiteArray = new SoftReference<>(callSiteArray);
        }
        return callSiteArray.array;
    }

    @Generated
    public TConstant() {
        TConstant.$getCallSiteArray();
        MetaClass metaClass = this.$getStaticMetaClass();
        this.metaClass = metaClass;
    }

    public MetaClass $getStaticMetaClass() {
        if (this.getClass() != TConstant.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            info = ClassInfo.getClassInfo(this.getClass());
            $staticClassInfo = info;
        }
        return info.getMetaClass();
    }

    @Generated
    @Internal
    public MetaClass getMetaClass() {
        MetaClass metaClass = this.metaClass;
        if (metaClass != null) {
            return metaClass;
        }
        return this.metaClass = $getStaticMetaClass();
    }

    @Override
    @Generated
    @Internal
    public Object getProperty(String name) {
        return getMetaClass().getProperty(this, name);
    }

    @Generated
    @Internal
    public Object invokeMethod(String name, Object args) {
        return getMetaClass().invokeMethod(this, name, args);
    }

    @Generated
    @Internal
    public void setMetaClass(MetaClass metaClass) {
        this.metaClass = metaClass;
    }

    @Generated
    @Internal
    public void setProperty(String name, Object value) {
        getMetaClass().setProperty(this, name, value);
    }
}
