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
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

public final class TpnsPlugin$_updateMetaData_closure3$_closure9 extends Closure implements GeneratedClosure {
    private static SoftReference $callSiteArray;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private Reference nodeKey;
    private Reference it;
    private Reference nodeValue;
    private Reference hasReplaced;

    public TpnsPlugin$_updateMetaData_closure3$_closure9(Object _outerInstance, Object _thisObject, Reference nodeKey, Reference it, Reference nodeValue, Reference hasReplaced) {
        $getCallSiteArray();
        super(_outerInstance, _thisObject);
        this.nodeKey = nodeKey;
        this.it = it;
        this.nodeValue = nodeValue;
        this.hasReplaced = hasReplaced;
    }

    public Object doCall(Object k, Object v) {
        CallSite[] callSiteArray = $getCallSiteArray();
        if (DefaultTypeTransformation.booleanUnbox(callSiteArray[0].call(v, this.nodeKey.get()))) {
            return callSiteArray[1].call(this.it.get(), new TpnsPlugin$_updateMetaData_closure3$_closure9$_closure10(this, getThisObject(), this.nodeKey, this.nodeValue, this.hasReplaced));
        }
        return null;
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(TpnsPlugin$_updateMetaData_closure3$_closure9.class, names);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "contains";
        names[1] = "replaceNode";
        names[2] = "doCall";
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
        if (getClass() != TpnsPlugin$_updateMetaData_closure3$_closure9.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = ClassInfo.getClassInfo(TpnsPlugin$_updateMetaData_closure3$_closure9.class);
            $staticClassInfo = classInfo;
        }
        return classInfo.getMetaClass();
    }

    @Generated
    public String getNodeKey() {
        $getCallSiteArray();
        return ShortTypeHandling.castToString(this.nodeKey.get());
    }

    @Generated
    public Object getIt() {
        $getCallSiteArray();
        return this.it.get();
    }

    @Generated
    public String getNodeValue() {
        $getCallSiteArray();
        return ShortTypeHandling.castToString(this.nodeValue.get());
    }

    @Generated
    public Object getHasReplaced() {
        $getCallSiteArray();
        return this.hasReplaced.get();
    }

    public Object call(Object k, Object v) {
        return $getCallSiteArray()[2].callCurrent(this, k, v);
    }
}
