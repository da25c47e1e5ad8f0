/*
 * Logs, at info level under the TAG property, the group, name and version of each dependency it is
 * handed whose group equals "com.tencent.tpns"; other items pass with no effect. The closure over
 * the implementation configuration hands it to `all` for each dependency. Every dynamic call goes
 * through a call-site table indexed 0 to 5, named in $createCallSiteArray_1, and those indices
 * must stay in step with doCall.
 */
package com.tencent.android.tpns;

import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public final class TpnsPlugin$_holderManifest_closure2$_closure4$_closure6$_closure8 extends Closure implements GeneratedClosure {
    private static SoftReference $callSiteArray;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;

    public TpnsPlugin$_holderManifest_closure2$_closure4$_closure6$_closure8(Object _outerInstance, Object _thisObject) {
        $getCallSiteArray();
        super(_outerInstance, _thisObject);
    }

    /**
     * it is read only through Groovy property access, so any object with group, name and version
     * properties works; a null group simply fails the Groovy equality check.
     */
    public Object doCall(Object it) {
        CallSite[] sites = $getCallSiteArray();
        Object result = null;
        if (ScriptBytecodeAdapter.compareEqual(sites[0].callGetProperty(it), "com.tencent.tpns")) {
            result = sites[1].call(TLogger.class, sites[2].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[3].callGetProperty(it), sites[4].callGetProperty(it), sites[5].callGetProperty(it)}, new String[]{"tpns-implementation, group:", ", name:", ", version:", ""}));
        }

        // Null when the group does not match, otherwise whatever the info call returns.
        return result;
    }

    public MetaClass $getStaticMetaClass() {
        // Subclasses get a meta class built for their own type; only this exact class uses the
        // cached ClassInfo.
        if (this.getClass() != TpnsPlugin$_holderManifest_closure2$_closure4$_closure6$_closure8.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }

            return info.getMetaClass();
        }
    }

    private static CallSite[] $getCallSiteArray() {
        Object cached = $callSiteArray;
        // Held through a SoftReference, so once the collector clears it the table is rebuilt on
        // the next call.
        if ($callSiteArray == null || (cached = ((SoftReference)cached).get()) == null) {
            cached = $createCallSiteArray();
            $callSiteArray = new SoftReference((CallSiteArray)cached);
        }

        return ((CallSiteArray)cached).array;
    }

    private static CallSiteArray $createCallSiteArray() {
        // The size 6 must cover the highest site index used, 5.
        String[] names = new String[6];
        $createCallSiteArray_1(names);
        return new CallSiteArray(TpnsPlugin$_holderManifest_closure2$_closure4$_closure6$_closure8.class, names);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "group";
        names[1] = "info";
        names[2] = "TAG";
        names[3] = "group";
        names[4] = "name";
        names[5] = "version";
    }
}
