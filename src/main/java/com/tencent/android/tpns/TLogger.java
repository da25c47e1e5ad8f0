package com.tencent.android.tpns;

import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;
import groovy.transform.Generated;
import groovy.transform.Internal;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class TLogger implements GroovyObject {
    private static SoftReference $callSiteArray;
    private static ClassInfo $staticClassInfo;
    private static boolean DEBUG;
    private static final String TAG;
    private transient MetaClass metaClass;
    public static transient boolean __$stMC;

    static {
        TAG = "tpns-plugin";
    }

    public static Object enableDebug(boolean enable) {
        TLogger.$getCallSiteArray();
        DEBUG = enable;
        return enable;
    }

    // Prints only when debug output is enabled
    public static Object info(String source, String message) {
        CallSite[] callSiteArray = TLogger.$getCallSiteArray();
        if (DEBUG) {
            return callSiteArray[0].callStatic(TLogger.class, new GStringImpl(new Object[]{TAG, source, message}, new String[]{"", "--I--: [", "] ", ""}));
        }
        return null;
    }

    public static Object warn(String source, String message) {
        CallSite[] callSiteArray = TLogger.$getCallSiteArray();
        return callSiteArray[1].callStatic(TLogger.class, new GStringImpl(new Object[]{TAG, source, message}, new String[]{"", "--W--: [", "] ", ""}));
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        TLogger.$createCallSiteArray_1(names);
        return new CallSiteArray(TLogger.class, names);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "println";
        names[1] = "println";
    }

    // Rebuilds the call site cache when the soft reference has been cleared
    private static CallSite[] $getCallSiteArray() {
        SoftReference reference = $callSiteArray;
        CallSiteArray callSiteArray;
        if (reference == null || (callSiteArray = (CallSiteArray) reference.get()) == null) {
            callSiteArray = TLogger.$createCallSiteArray();
            $callSiteArray = new SoftReference<>(callSiteArray);
        }
        return callSiteArray.array;
    }

    @Generated
    public TLogger() {
        TLogger.$getCallSiteArray();
        MetaClass metaClass = this.$getStaticMetaClass();
        this.metaClass = metaClass;
    }

    public MetaClass $getStaticMetaClass() {
        if (this.getClass() != TLogger.class) {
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
