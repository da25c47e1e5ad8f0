package com.tencent.android.tpns;

import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;
import groovy.transform.Generated;
import groovy.transform.Internal;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.BytecodeInterface8;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class TUtil implements GroovyObject {
    private static SoftReference $callSiteArray;
    private static ClassInfo $staticClassInfo;
    private transient MetaClass metaClass;
    public static transient boolean __$stMC;

    // True when the string is null or has zero length
    public static boolean isEmpty(String str) {
        CallSite[] callSiteArray = TUtil.$getCallSiteArray();
        boolean origInt = BytecodeInterface8.isOrigInt();
        Integer zero = 0;
        if (origInt && BytecodeInterface8.isOrigZ() && !__$stMC && !BytecodeInterface8.disabledStandardMetaClass()) {
            return ScriptBytecodeAdapter.compareEqual(null, str) || ScriptBytecodeAdapter.compareEqual(callSiteArray[5].call(str), zero);
        }
        return ScriptBytecodeAdapter.compareEqual(null, str) || ScriptBytecodeAdapter.compareEqual(callSiteArray[4].call(str), zero);
    }

    public static boolean isUpgrade(String version) {
        CallSite[] callSiteArray = TUtil.$getCallSiteArray();
        Object baseVersion = callSiteArray[0].callConstructor(Version.class, callSiteArray[1].callGetProperty(TConstant.class));
        Object targetVersion = callSiteArray[2].callConstructor(Version.class, version);
        if (ScriptBytecodeAdapter.compareGreaterThanEqual(callSiteArray[3].call(targetVersion, baseVersion), 0)) {
            return true;
        }
        return false;
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[6];
        TUtil.$createCallSiteArray_1(names);
        return new CallSiteArray(TUtil.class, names);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "<$constructor$>";
        names[1] = "VERSION_1201";
        names[2] = "<$constructor$>";
        names[3] = "compareTo";
        names[4] = "length";
        names[5] = "length";
    }

    // Rebuilds the call site cache when the soft reference has been cleared
    private static CallSite[] $getCallSiteArray() {
        SoftReference reference = $callSiteArray;
        CallSiteArray callSiteArray;
        if (reference == null || (callSiteArray = (CallSiteArray) reference.get()) == null) {
            callSiteArray = TUtil.$createCallSiteArray();
            $callSiteArray = new SoftReference<>(callSiteArray);
        }
        return callSiteArray.array;
    }

    @Generated
    public TUtil() {
        TUtil.$getCallSiteArray();
        MetaClass metaClass = this.$getStaticMetaClass();
        this.metaClass = metaClass;
    }

    public MetaClass $getStaticMetaClass() {
        if (this.getClass() != TUtil.class) {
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
