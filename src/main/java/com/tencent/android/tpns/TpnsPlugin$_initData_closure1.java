package com.tencent.android.tpns;

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.BytecodeInterface8;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public final class TpnsPlugin$_initData_closure1 extends Closure implements GeneratedClosure {
    private static SoftReference $callSiteArray;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private Reference sdkVersionImplementation;

    public TpnsPlugin$_initData_closure1(Object _outerInstance, Object _thisObject, Reference sdkVersionImplementation) {
        $getCallSiteArray();
        super(_outerInstance, _thisObject);
        this.sdkVersionImplementation = sdkVersionImplementation;
    }

    public Object doCall(Object it) {
        CallSite[] callSiteArray = $getCallSiteArray();
        CallSite callSite;
        // Fast path while the standard meta class is in use
        if (BytecodeInterface8.isOrigZ() && !__$stMC && !BytecodeInterface8.disabledStandardMetaClass()) {
            if (!ScriptBytecodeAdapter.compareEqual(callSiteArray[3].callGetProperty(it), "com.tencent.tpns")
                    || !ScriptBytecodeAdapter.compareEqual("tpns", callSiteArray[4].callGetProperty(it))) {
                return null;
            }
            callSite = callSiteArray[5];
        } else {
            if (!ScriptBytecodeAdapter.compareEqual(callSiteArray[0].callGetProperty(it), "com.tencent.tpns")
                    || !ScriptBytecodeAdapter.compareEqual("tpns", callSiteArray[1].callGetProperty(it))) {
                return null;
            }
            callSite = callSiteArray[2];
        }
        Object callGetProperty = callSite.callGetProperty(it);
        this.sdkVersionImplementation.set(callGetProperty);
        return callGetProperty;
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[6];
        $createCallSiteArray_1(names);
        return new CallSiteArray(TpnsPlugin$_initData_closure1.class, names);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "group";
        names[1] = "name";
        names[2] = "version";
        names[3] = "group";
        names[4] = "name";
        names[5] = "version";
    }

    private static CallSite[] $getCallSiteArray() {
        SoftReference reference = $callSiteArray;
        CallSiteArray array;
        if (reference == null || (array = (CallSiteArray) reference.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    public MetaClass $getStaticMetaClass() {
        if (getClass() != TpnsPlugin$_initData_closure1.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = ClassInfo.getClassInfo(TpnsPlugin$_initData_closure1.class);
            $staticClassInfo = classInfo;
        }
        return classInfo.getMetaClass();
    }

    @Generated
    public Object getSdkVersionImplementation() {
        $getCallSiteArray();
        return this.sdkVersionImplementation.get();
    }
}
