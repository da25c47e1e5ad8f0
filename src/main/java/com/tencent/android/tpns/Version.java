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
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

public class Version implements GroovyObject, Comparable<Version> {
    private static SoftReference $callSiteArray;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private transient MetaClass metaClass;
    private String version;

    public Version(String value) {
        try {
            CallSite[] callSiteArray = $getCallSiteArray();
            this.metaClass = $getStaticMetaClass();
            if (ScriptBytecodeAdapter.compareEqual(value, null)) {
                throw (Throwable) callSiteArray[0].callConstructor(IllegalArgumentException.class, "Version can not be null");
            }
            this.version = ShortTypeHandling.castToString(value);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int compareTo(Version other) {
        CallSite[] callSiteArray = $getCallSiteArray();
        if (ScriptBytecodeAdapter.compareEqual(other, null)) {
            return 1;
        }
        Object call;
        if (__$stMC || BytecodeInterface8.disabledStandardMetaClass()) {
            call = callSiteArray[1].call(callSiteArray[2].callCurrent(this), "\\.");
        } else {
            call = callSiteArray[3].call(get(), "\\.");
        }
        String[] parts = (String[]) ScriptBytecodeAdapter.castToType(call, String[].class);
        Object call2 = callSiteArray[4].call(callSiteArray[5].call(other), "\\.");
        String[] otherParts = (String[]) ScriptBytecodeAdapter.castToType(call2, String[].class);
        int maxLength = DefaultTypeTransformation.intUnbox(callSiteArray[6].call(Math.class, callSiteArray[7].callGetProperty(parts), callSiteArray[8].callGetProperty(otherParts)));
        // Missing parts count as 0
        if (BytecodeInterface8.isOrigInt() && BytecodeInterface8.isOrigZ() && !__$stMC
                && !BytecodeInterface8.disabledStandardMetaClass()) {
            int i = 0;
            while (true) {
                if (i >= maxLength) {
                    return 0;
                }
                int part = DefaultTypeTransformation.intUnbox(ScriptBytecodeAdapter.compareLessThan(Integer.valueOf(i), callSiteArray[16].callGetProperty(parts))
                        ? callSiteArray[17].call(Integer.class, BytecodeInterface8.objectArrayGet(parts, i)) : Integer.valueOf(0));
                int otherPart = DefaultTypeTransformation.intUnbox(ScriptBytecodeAdapter.compareLessThan(Integer.valueOf(i), callSiteArray[18].callGetProperty(otherParts))
                        ? callSiteArray[19].call(Integer.class, BytecodeInterface8.objectArrayGet(otherParts, i)) : Integer.valueOf(0));
                if (part < otherPart) {
                    return -1;
                }
                if (part > otherPart) {
                    return 1;
                }
                i++;
            }
        } else {
            int i = 0;
            while (true) {
                if (i >= maxLength) {
                    return 0;
                }
                int part = DefaultTypeTransformation.intUnbox(ScriptBytecodeAdapter.compareLessThan(Integer.valueOf(i), callSiteArray[9].callGetProperty(parts))
                        ? callSiteArray[10].call(Integer.class, callSiteArray[11].call(parts, Integer.valueOf(i))) : Integer.valueOf(0));
                int otherPart = DefaultTypeTransformation.intUnbox(ScriptBytecodeAdapter.compareLessThan(Integer.valueOf(i), callSiteArray[12].callGetProperty(otherParts))
                        ? callSiteArray[13].call(Integer.class, callSiteArray[14].call(otherParts, Integer.valueOf(i))) : Integer.valueOf(0));
                if (part < otherPart) {
                    return -1;
                }
                if (part > otherPart) {
                    return 1;
                }
                i = DefaultTypeTransformation.intUnbox(callSiteArray[15].call(Integer.valueOf(i)));
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        CallSite[] callSiteArray = $getCallSiteArray();
        if (ScriptBytecodeAdapter.compareEqual(this, other)) {
            return true;
        }
        if (ScriptBytecodeAdapter.compareEqual(other, null) || ScriptBytecodeAdapter.compareNotEqual(callSiteArray[20].callCurrent(this), callSiteArray[21].call(other))) {
            return false;
        }
        return ScriptBytecodeAdapter.compareEqual(callSiteArray[22].callCurrent(this, ScriptBytecodeAdapter.createGroovyObjectWrapper((Version) ScriptBytecodeAdapter.castToType(other, Version.class), Version.class)), 0);
    }

    @Override
    public int hashCode() {
        // Missing parts count as 0, so trailing zero parts do not change the hash
        int result = 1;
        int zeros = 0;
        for (String part : get().split("\\.")) {
            int value;
            try {
                value = Integer.parseInt(part);
            } catch (NumberFormatException e) {
                return get().hashCode();
            }
            if (value == 0) {
                zeros++;
            } else {
                for (; zeros > 0; zeros--) {
                    result = 31 * result;
                }
                result = 31 * result + value;
            }
        }
        return result;
    }

    public String get() {
        $getCallSiteArray();
        return this.version;
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[23];
        $createCallSiteArray_1(names);
        return new CallSiteArray(Version.class, names);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "<$constructor$>";
        names[1] = "split";
        names[2] = "get";
        names[3] = "split";
        names[4] = "split";
        names[5] = "get";
        names[6] = "max";
        names[7] = "length";
        names[8] = "length";
        names[9] = "length";
        names[10] = "parseInt";
        names[11] = "getAt";
        names[12] = "length";
        names[13] = "parseInt";
        names[14] = "getAt";
        names[15] = "next";
        names[16] = "length";
        names[17] = "parseInt";
        names[18] = "length";
        names[19] = "parseInt";
        names[20] = "getClass";
        names[21] = "getClass";
        names[22] = "compareTo";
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
        if (getClass() != Version.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = ClassInfo.getClassInfo(getClass());
            $staticClassInfo = classInfo;
        }
        return classInfo.getMetaClass();
    }

    @Generated
    @Internal
    public MetaClass getMetaClass() {
        MetaClass current = this.metaClass;
        if (current != null) {
            return current;
        }
        return this.metaClass = $getStaticMetaClass();
    }

    @Generated
    @Internal
    public void setMetaClass(MetaClass metaClass) {
        this.metaClass = metaClass;
    }

    @Generated
    @Internal
    public Object invokeMethod(String methodName, Object args) {
        return getMetaClass().invokeMethod(this, methodName, args);
    }

    @Override
    @Generated
    @Internal
    public Object getProperty(String propertyName) {
        return getMetaClass().getProperty(this, propertyName);
    }

    @Generated
    @Internal
    public void setProperty(String propertyName, Object newValue) {
        getMetaClass().setProperty(this, propertyName, newValue);
    }

    public boolean super$1$equals(Object other) {
        return super.equals(other);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
