package com.tencent.android.tpns;

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.BytecodeInterface8;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;
import org.gradle.api.Project;

public final class TpnsPlugin$_holderManifest_closure2$_closure4 extends Closure implements GeneratedClosure {
    private static SoftReference $callSiteArray = null;
    private static ClassInfo $staticClassInfo = null;
    public static transient boolean __$stMC;
    private Reference variant;
    private Reference project;
    private Reference mergedFlavor;

    public TpnsPlugin$_holderManifest_closure2$_closure4(Object _owner, Object _thisObject, Reference variant, Reference project, Reference mergedFlavor) {
        $getCallSiteArray();
        super(_owner, _thisObject);
        this.variant = variant;
        this.project = project;
        this.mergedFlavor = mergedFlavor;
    }

    public Object doCall(Object output) {
        CallSite[] callSites = $getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(callSites[0].callGroovyObjectGetProperty(this)), TpnsPlugin$_holderManifest_closure2$_closure4.class, this, "appId");
        callSites[1].call(TLogger.class, callSites[2].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{callSites[3].callGroovyObjectGetProperty(this)}, new String[]{"applicationID: ", ""}));
        StringBuffer buffer = (StringBuffer) ScriptBytecodeAdapter.castToType(callSites[4].callConstructor(StringBuffer.class), StringBuffer.class);
        Reference flavorsName = new Reference(null);
        try {
            callSites[5].call(TLogger.class, callSites[6].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{callSites[7].callGetProperty(this.variant.get())}, new String[]{"variant.productFlavors: ", ""}));
            callSites[8].call(buffer, callSites[9].callGetProperty(callSites[10].call(callSites[11].callGetProperty(this.variant.get()), Integer.valueOf(0))));
            // every following flavor name is appended with its first letter in upper case
            if (BytecodeInterface8.isOrigInt() && BytecodeInterface8.isOrigZ() && !__$stMC && !BytecodeInterface8.disabledStandardMetaClass()) {
                int i = 1;
                while (ScriptBytecodeAdapter.compareLessThan(Integer.valueOf(i), callSites[23].call(callSites[24].callGetProperty(this.variant.get())))) {
                    String flavor = ShortTypeHandling.castToString(callSites[25].callGetProperty(callSites[26].call(callSites[27].callGetProperty(this.variant.get()), Integer.valueOf(i))));
                    callSites[28].call(buffer, callSites[29].call(callSites[30].call(callSites[31].call(flavor, Integer.valueOf(0))), callSites[32].call(flavor, ScriptBytecodeAdapter.createRange(Integer.valueOf(1), Integer.valueOf(-1), true))));
                    i++;
                }
            } else {
                int i = 1;
                while (ScriptBytecodeAdapter.compareLessThan(Integer.valueOf(i), callSites[12].call(callSites[13].callGetProperty(this.variant.get())))) {
                    String flavor = ShortTypeHandling.castToString(callSites[14].callGetProperty(callSites[15].call(callSites[16].callGetProperty(this.variant.get()), Integer.valueOf(i))));
                    callSites[17].call(buffer, callSites[18].call(callSites[19].call(callSites[20].call(flavor, Integer.valueOf(0))), callSites[21].call(flavor, ScriptBytecodeAdapter.createRange(Integer.valueOf(1), Integer.valueOf(-1), true))));
                    i = DefaultTypeTransformation.intUnbox(callSites[22].call(Integer.valueOf(i)));
                }
            }
            String name = ShortTypeHandling.castToString(callSites[33].call(buffer));
            flavorsName.set(name);
            callSites[34].call(TLogger.class, callSites[35].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{(String) flavorsName.get()}, new String[]{"productFlavorsName: ", ""}));
        } catch (Exception e) {
            callSites[36].call(TLogger.class, callSites[37].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{callSites[38].call(e)}, new String[]{"no configs for productFlavors: ", ""}));
            flavorsName.set("");
        }
        callSites[39].callCurrent(this, this.project.get(), (String) flavorsName.get());
        callSites[40].call(TLogger.class, callSites[41].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{callSites[42].callGroovyObjectGetProperty(this)}, new String[]{"upgradeEnable:", ""}));
        // the version check runs unless upgradeEnable is set to something other than true
        if (BytecodeInterface8.isOrigZ() && !__$stMC && !BytecodeInterface8.disabledStandardMetaClass()) {
            boolean checkVersion = ScriptBytecodeAdapter.compareEqual(null, callSites[48].callGroovyObjectGetProperty(this)) || ScriptBytecodeAdapter.compareEqual(Boolean.TRUE, callSites[49].callGroovyObjectGetProperty(this));
            if (checkVersion) {
                callSites[50].call(this.project.get(), new TpnsPlugin$_holderManifest_closure2$_closure4$_closure5(this, getThisObject(), this.variant, flavorsName, this.project));
            } else {
                callSites[51].call(TLogger.class, callSites[52].callGroovyObjectGetProperty(this), "don't check TPNS version");
            }
        } else {
            boolean checkVersion = ScriptBytecodeAdapter.compareEqual(null, callSites[43].callGroovyObjectGetProperty(this)) || ScriptBytecodeAdapter.compareEqual(Boolean.TRUE, callSites[44].callGroovyObjectGetProperty(this));
            if (checkVersion) {
                callSites[45].call(this.project.get(), new TpnsPlugin$_holderManifest_closure2$_closure4$_closure5(this, getThisObject(), this.variant, flavorsName, this.project));
            } else {
                callSites[46].call(TLogger.class, callSites[47].callGroovyObjectGetProperty(this), "don't check TPNS version");
            }
        }
        callSites[53].call(TLogger.class, callSites[54].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{callSites[55].call(callSites[56].callGroovyObjectGetProperty(this))}, new String[]{"gradleVersion: ", ""}));
        Object processorTask;
        if (ScriptBytecodeAdapter.compareGreaterThan(callSites[57].call(callSites[58].callGroovyObjectGetProperty(this), callSites[59].callGroovyObjectGetProperty(this)), Integer.valueOf(0))) {
            processorTask = callSites[60].call(callSites[61].callGetProperty(output));
        } else {
            processorTask = callSites[62].callGetProperty(output);
        }
        callSites[63].call(TLogger.class, callSites[64].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{processorTask}, new String[]{"processorTask: ", ""}));
        callSites[65].call(TLogger.class, callSites[66].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{callSites[67].callGetProperty(this.mergedFlavor.get())}, new String[]{"origin manifestPlaceholders:  ", ""}));
        boolean hasKeys;
        if (BytecodeInterface8.isOrigZ() && !__$stMC && !BytecodeInterface8.disabledStandardMetaClass()) {
            hasKeys = !DefaultTypeTransformation.booleanUnbox(callSites[78].callCurrent(this, callSites[79].callGroovyObjectGetProperty(this))) && !DefaultTypeTransformation.booleanUnbox(callSites[80].callCurrent(this, callSites[81].callGroovyObjectGetProperty(this))) ? true : false;
            if (hasKeys) {
                callSites[82].call(callSites[83].callGetProperty(this.mergedFlavor.get()), "XG_ACCESS_ID", callSites[84].callGroovyObjectGetProperty(this));
                callSites[85].call(callSites[86].callGetProperty(this.mergedFlavor.get()), "XG_ACCESS_KEY", callSites[87].callGroovyObjectGetProperty(this));
            }
        } else {
            hasKeys = !DefaultTypeTransformation.booleanUnbox(callSites[68].callCurrent(this, callSites[69].callGroovyObjectGetProperty(this))) && !DefaultTypeTransformation.booleanUnbox(callSites[70].callCurrent(this, callSites[71].callGroovyObjectGetProperty(this))) ? true : false;
            if (hasKeys) {
                callSites[72].call(callSites[73].callGetProperty(this.mergedFlavor.get()), "XG_ACCESS_ID", callSites[74].callGroovyObjectGetProperty(this));
                callSites[75].call(callSites[76].callGetProperty(this.mergedFlavor.get()), "XG_ACCESS_KEY", callSites[77].callGroovyObjectGetProperty(this));
            }
        }
        boolean hasHuaweiAppId = !DefaultTypeTransformation.booleanUnbox(callSites[88].callCurrent(this, callSites[89].callGroovyObjectGetProperty(this)));
        if (hasHuaweiAppId) {
            callSites[90].call(callSites[91].callGetProperty(this.mergedFlavor.get()), "HW_APPID", callSites[92].callGroovyObjectGetProperty(this));
        }
        if (BytecodeInterface8.isOrigZ() && !__$stMC && !BytecodeInterface8.disabledStandardMetaClass()) {
            hasKeys = !DefaultTypeTransformation.booleanUnbox(callSites[103].callCurrent(this, callSites[104].callGroovyObjectGetProperty(this))) && !DefaultTypeTransformation.booleanUnbox(callSites[105].callCurrent(this, callSites[106].callGroovyObjectGetProperty(this))) ? true : false;
            if (hasKeys) {
                callSites[107].call(callSites[108].callGetProperty(this.mergedFlavor.get()), "VIVO_APPID", callSites[109].callGroovyObjectGetProperty(this));
                callSites[110].call(callSites[111].callGetProperty(this.mergedFlavor.get()), "VIVO_APPKEY", callSites[112].callGroovyObjectGetProperty(this));
            }
        } else {
            hasKeys = !DefaultTypeTransformation.booleanUnbox(callSites[93].callCurrent(this, callSites[94].callGroovyObjectGetProperty(this))) && !DefaultTypeTransformation.booleanUnbox(callSites[95].callCurrent(this, callSites[96].callGroovyObjectGetProperty(this))) ? true : false;
            if (hasKeys) {
                callSites[97].call(callSites[98].callGetProperty(this.mergedFlavor.get()), "VIVO_APPID", callSites[99].callGroovyObjectGetProperty(this));
                callSites[100].call(callSites[101].callGetProperty(this.mergedFlavor.get()), "VIVO_APPKEY", callSites[102].callGroovyObjectGetProperty(this));
            }
        }
        callSites[113].call(TLogger.class, callSites[114].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{callSites[115].callGetProperty(this.mergedFlavor.get())}, new String[]{"add tpns default manifestPlaceholders:  ", ""}));
        callSites[116].call(processorTask, new TpnsPlugin$_holderManifest_closure2$_closure4$_closure6(this, getThisObject(), this.project));
        return callSites[117].call(processorTask, new TpnsPlugin$_holderManifest_closure2$_closure4$_closure7(this, getThisObject(), this.variant, flavorsName, this.project));
    }

    private static void $createCallSiteArray_1(String[] strArr) {
        strArr[0] = "applicationId";
        strArr[1] = "info";
        strArr[2] = "TAG";
        strArr[3] = "appId";
        strArr[4] = "<$constructor$>";
        strArr[5] = "info";
        strArr[6] = "TAG";
        strArr[7] = "productFlavors";
        strArr[8] = "append";
        strArr[9] = "name";
        strArr[10] = "getAt";
        strArr[11] = "productFlavors";
        strArr[12] = "size";
        strArr[13] = "productFlavors";
        strArr[14] = "name";
        strArr[15] = "getAt";
        strArr[16] = "productFlavors";
        strArr[17] = "append";
        strArr[18] = "plus";
        strArr[19] = "toUpperCase";
        strArr[20] = "getAt";
        strArr[21] = "getAt";
        strArr[22] = "next";
        strArr[23] = "size";
        strArr[24] = "productFlavors";
        strArr[25] = "name";
        strArr[26] = "getAt";
        strArr[27] = "productFlavors";
        strArr[28] = "append";
        strArr[29] = "plus";
        strArr[30] = "toUpperCase";
        strArr[31] = "getAt";
        strArr[32] = "getAt";
        strArr[33] = "toString";
        strArr[34] = "info";
        strArr[35] = "TAG";
        strArr[36] = "warn";
        strArr[37] = "TAG";
        strArr[38] = "getMessage";
        strArr[39] = "initData";
        strArr[40] = "info";
        strArr[41] = "TAG";
        strArr[42] = "upgradeEnable";
        strArr[43] = "upgradeEnable";
        strArr[44] = "upgradeEnable";
        strArr[45] = "afterEvaluate";
        strArr[46] = "info";
        strArr[47] = "TAG";
        strArr[48] = "upgradeEnable";
        strArr[49] = "upgradeEnable";
        strArr[50] = "afterEvaluate";
        strArr[51] = "info";
        strArr[52] = "TAG";
        strArr[53] = "info";
        strArr[54] = "TAG";
        strArr[55] = "get";
        strArr[56] = "gradleVersion";
        strArr[57] = "compareTo";
        strArr[58] = "gradleVersion";
        strArr[59] = "version4_6";
        strArr[60] = "getOrNull";
        strArr[61] = "processManifestProvider";
        strArr[62] = "processManifest";
        strArr[63] = "info";
        strArr[64] = "TAG";
        strArr[65] = "info";
        strArr[66] = "TAG";
        strArr[67] = "manifestPlaceholders";
        strArr[68] = "isNull";
        strArr[69] = "accessId";
        strArr[70] = "isNull";
        strArr[71] = "accessKey";
        strArr[72] = "put";
        strArr[73] = "manifestPlaceholders";
        strArr[74] = "accessId";
        strArr[75] = "put";
        strArr[76] = "manifestPlaceholders";
        strArr[77] = "accessKey";
        strArr[78] = "isNull";
        strArr[79] = "accessId";
        strArr[80] = "isNull";
        strArr[81] = "accessKey";
        strArr[82] = "put";
        strArr[83] = "manifestPlaceholders";
        strArr[84] = "accessId";
        strArr[85] = "put";
        strArr[86] = "manifestPlaceholders";
        strArr[87] = "accessKey";
        strArr[88] = "isNull";
        strArr[89] = "huaweiAppId";
        strArr[90] = "put";
        strArr[91] = "manifestPlaceholders";
        strArr[92] = "huaweiAppId";
        strArr[93] = "isNull";
        strArr[94] = "vivoAppId";
        strArr[95] = "isNull";
        strArr[96] = "vivoAppKey";
        strArr[97] = "put";
        strArr[98] = "manifestPlaceholders";
        strArr[99] = "vivoAppId";
        strArr[100] = "put";
        strArr[101] = "manifestPlaceholders";
        strArr[102] = "vivoAppKey";
        strArr[103] = "isNull";
        strArr[104] = "vivoAppId";
        strArr[105] = "isNull";
        strArr[106] = "vivoAppKey";
        strArr[107] = "put";
        strArr[108] = "manifestPlaceholders";
        strArr[109] = "vivoAppId";
        strArr[110] = "put";
        strArr[111] = "manifestPlaceholders";
        strArr[112] = "vivoAppKey";
        strArr[113] = "info";
        strArr[114] = "TAG";
        strArr[115] = "manifestPlaceholders";
        strArr[116] = "doFirst";
        strArr[117] = "doLast";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] strArr = new String[118];
        $createCallSiteArray_1(strArr);
        return new CallSiteArray(TpnsPlugin$_holderManifest_closure2$_closure4.class, strArr);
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

    @Generated
    public Object getVariant() {
        $getCallSiteArray();
        return this.variant.get();
    }

    @Generated
    public Object getMergedFlavor() {
        $getCallSiteArray();
        return this.mergedFlavor.get();
    }

    public MetaClass $getStaticMetaClass() {
        if (getClass() != TpnsPlugin$_holderManifest_closure2$_closure4.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = ClassInfo.getClassInfo(TpnsPlugin$_holderManifest_closure2$_closure4.class);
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
