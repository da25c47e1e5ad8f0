package com.tencent.android.tpns;

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.Project;

public final class TpnsPlugin$_holderManifest_closure2 extends Closure implements GeneratedClosure {
    private static SoftReference $callSiteArray = null;
    private static ClassInfo $staticClassInfo = null;
    public static transient boolean __$stMC;
    private Reference project;

    public TpnsPlugin$_holderManifest_closure2(Object _owner, Object _thisObject, Reference project) {
        $getCallSiteArray();
        super(_owner, _thisObject);
        this.project = project;
    }

    public Object doCall(Object applicationVariant) {
        Reference variant = new Reference(applicationVariant);
        CallSite[] callSites = $getCallSiteArray();
        Reference mergedFlavor = new Reference(callSites[0].call(variant.get()));
        return callSites[1].call(callSites[2].callGetProperty(variant.get()), new TpnsPlugin$_holderManifest_closure2$_closure4(this, getThisObject(), variant, this.project, mergedFlavor));
    }

    private static void $createCallSiteArray_1(String[] strArr) {
        strArr[0] = "getMergedFlavor";
        strArr[1] = "each";
        strArr[2] = "outputs";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] strArr = new String[3];
        $createCallSiteArray_1(strArr);
        return new CallSiteArray(TpnsPlugin$_holderManifest_closure2.class, strArr);
    }

    private static CallSite[] $getCallSiteArray() {
        SoftReference softReference = $callSiteArray;
        CallSiteArray callSiteArray;
        if (softReference == null || (callSiteArray = (CallSiteArray) softReference.get()) == null) {
            callSiteArray = $createCallSiteArray();
            $callSiteArray = new SoftReference(callSiteArray);
        }
        return callSiteArray.array;
    }

    public MetaClass $getStaticMetaClass() {
        if (getClass() != TpnsPlugin$_holderManifest_closure2.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = ClassInfo.getClassInfo(TpnsPlugin$_holderManifest_closure2.class);
            $staticClassInfo = classInfo;
        }
        return classInfo.getMetaClass();
    }

    @Generated
    public Project getProject() {
        $getCallSiteArray();
        return (Project) ScriptBytecodeAdapter.castToType(this.project.get(), Project.class);
    }
}
