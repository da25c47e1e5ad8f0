package com.tencent.android.tpns;

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;
import groovy.util.XmlParser;
import groovy.xml.XmlUtil;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;
import org.gradle.api.Project;

public final class TpnsPlugin$_holderManifest_closure2$_closure4$_closure7
extends Closure
implements GeneratedClosure {
    private static SoftReference $callSiteArray;
    private static ClassInfo $staticClassInfo;
    private Reference variant;
    private Reference productFlavorsName;
    private Reference project;
    public static transient boolean __$stMC;

    public TpnsPlugin$_holderManifest_closure2$_closure4$_closure7(Object _outerInstance, Object _thisObject, Reference variant, Reference productFlavorsName, Reference project) {
        super(_outerInstance, _thisObject);
        TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.$getCallSiteArray();
        this.variant = variant;
        this.productFlavorsName = productFlavorsName;
        this.project = project;
    }

    public Object doCall(Object it) {
        try {
            CallSite[] callSiteArray = TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.$getCallSiteArray();
            Integer zero = 0;
            callSiteArray[0].call(TLogger.class, callSiteArray[1].callGroovyObjectGetProperty(this),
                    new GStringImpl(new Object[]{callSiteArray[2].callGroovyObjectGetProperty(this)},
                    new String[]{"doLast, applicationID: ", ""}));

            // the manifest output directory is looked up differently depending on the Gradle version
            Object manifestDir;
            if (ScriptBytecodeAdapter.compareGreaterThan(callSiteArray[3].call(
                    callSiteArray[4].callGroovyObjectGetProperty(this), callSiteArray[5].callGroovyObjectGetProperty(this)), zero)) {
                try {
                    manifestDir = callSiteArray[6].call(it);
                } catch (Exception e) {
                    manifestDir = callSiteArray[7].call(it);
                }
            } else {
                manifestDir = callSiteArray[8].callGroovyObjectGetProperty(this);
            }
            callSiteArray[9].call(TLogger.class, callSiteArray[10].callGroovyObjectGetProperty(this),
                    new GStringImpl(new Object[]{manifestDir, callSiteArray[11].callGetProperty(manifestDir)},
                    new String[]{"directory: ", ", class: ", ""}));

            Object srcManifestFile = null;
            Object manifestText;
            try {
                try {
                    srcManifestFile = new GStringImpl(new Object[]{manifestDir}, new String[]{"", "/AndroidManifest.xml"});
                    manifestText = callSiteArray[12].call(callSiteArray[13].callConstructor(File.class, srcManifestFile));
                } catch (Exception e) {
                    // the directory may be a provider that has to be resolved to a file first
                    srcManifestFile = new GStringImpl(new Object[]{callSiteArray[14].call(callSiteArray[15].call(manifestDir))},
                            new String[]{"", "/AndroidManifest.xml"});
                    manifestText = callSiteArray[16].call(callSiteArray[17].callConstructor(File.class, srcManifestFile));
                }
            } catch (Throwable t) {
                callSiteArray[20].call(TLogger.class, callSiteArray[21].callGroovyObjectGetProperty(this),
                        new GStringImpl(new Object[]{srcManifestFile}, new String[]{"srcManifestFile: ", ""}));
                throw t;
            }
            callSiteArray[18].call(TLogger.class, callSiteArray[19].callGroovyObjectGetProperty(this),
                    new GStringImpl(new Object[]{srcManifestFile}, new String[]{"srcManifestFile: ", ""}));

            Object manifest = callSiteArray[22].call(
                    callSiteArray[23].callConstructor(XmlParser.class, Boolean.FALSE, Boolean.FALSE), manifestText);
            if (!DefaultTypeTransformation.booleanUnbox(callSiteArray[24].callCurrent(this, callSiteArray[25].callGroovyObjectGetProperty(this)))) {
                callSiteArray[26].callCurrent(this, callSiteArray[27].callGetProperty(manifest),
                        callSiteArray[28].callGetProperty(TConstant.class), callSiteArray[29].callGroovyObjectGetProperty(this));
                callSiteArray[30].callCurrent(this, manifest);
            }
            if (!DefaultTypeTransformation.booleanUnbox(callSiteArray[31].callCurrent(this, callSiteArray[32].callGroovyObjectGetProperty(this)))) {
                callSiteArray[33].callCurrent(this, callSiteArray[34].callGetProperty(manifest),
                        callSiteArray[35].callGetProperty(TConstant.class), callSiteArray[36].callGroovyObjectGetProperty(this));
            }
            if (DefaultTypeTransformation.booleanUnbox(callSiteArray[37].callGroovyObjectGetProperty(this))) {
                callSiteArray[38].callCurrent(this, callSiteArray[39].callGetProperty(manifest),
                        callSiteArray[40].callGetProperty(TConstant.class), "true");
                if (!DefaultTypeTransformation.booleanUnbox(callSiteArray[41].callCurrent(this, callSiteArray[42].callGroovyObjectGetProperty(this)))) {
                    callSiteArray[43].callCurrent(this, callSiteArray[44].callGetProperty(manifest),
                            callSiteArray[45].callGetProperty(TConstant.class), callSiteArray[46].callGroovyObjectGetProperty(this));
                }
                // each vendor channel is written only when both its id and key are set
                if (!DefaultTypeTransformation.booleanUnbox(callSiteArray[47].callCurrent(this, callSiteArray[48].callGroovyObjectGetProperty(this)))
                        && !DefaultTypeTransformation.booleanUnbox(callSiteArray[49].callCurrent(this, callSiteArray[50].callGroovyObjectGetProperty(this)))) {
                    callSiteArray[51].callCurrent(this, callSiteArray[52].callGetProperty(manifest),
                            callSiteArray[53].callGetProperty(TConstant.class), callSiteArray[54].callGroovyObjectGetProperty(this));
                    callSiteArray[55].callCurrent(this, callSiteArray[56].callGetProperty(manifest),
                            callSiteArray[57].callGetProperty(TConstant.class), callSiteArray[58].callGroovyObjectGetProperty(this));
                }
                if (!DefaultTypeTransformation.booleanUnbox(callSiteArray[71].callCurrent(this, callSiteArray[72].callGroovyObjectGetProperty(this)))
                        && !DefaultTypeTransformation.booleanUnbox(callSiteArray[73].callCurrent(this, callSiteArray[74].callGroovyObjectGetProperty(this)))) {
                    callSiteArray[75].callCurrent(this, callSiteArray[76].callGetProperty(manifest),
                            callSiteArray[77].callGetProperty(TConstant.class), callSiteArray[78].callGroovyObjectGetProperty(this));
                    callSiteArray[79].callCurrent(this, callSiteArray[80].callGetProperty(manifest),
                            callSiteArray[81].callGetProperty(TConstant.class), callSiteArray[82].callGroovyObjectGetProperty(this));
                }
                if (!DefaultTypeTransformation.booleanUnbox(callSiteArray[95].callCurrent(this, callSiteArray[96].callGroovyObjectGetProperty(this)))
                        && !DefaultTypeTransformation.booleanUnbox(callSiteArray[97].callCurrent(this, callSiteArray[98].callGroovyObjectGetProperty(this)))) {
                    callSiteArray[99].callCurrent(this, callSiteArray[100].callGetProperty(manifest),
                            callSiteArray[101].callGetProperty(TConstant.class), callSiteArray[102].callGroovyObjectGetProperty(this));
                    callSiteArray[103].callCurrent(this, callSiteArray[104].callGetProperty(manifest),
                            callSiteArray[105].callGetProperty(TConstant.class), callSiteArray[106].callGroovyObjectGetProperty(this));
                }
                if (!DefaultTypeTransformation.booleanUnbox(callSiteArray[119].callCurrent(this, callSiteArray[120].callGroovyObjectGetProperty(this)))
                        && !DefaultTypeTransformation.booleanUnbox(callSiteArray[121].callCurrent(this, callSiteArray[122].callGroovyObjectGetProperty(this)))) {
                    callSiteArray[123].callCurrent(this, callSiteArray[124].callGetProperty(manifest),
                            callSiteArray[125].callGetProperty(TConstant.class), callSiteArray[126].callGroovyObjectGetProperty(this));
                    callSiteArray[127].callCurrent(this, callSiteArray[128].callGetProperty(manifest),
                            callSiteArray[129].callGetProperty(TConstant.class), callSiteArray[130].callGroovyObjectGetProperty(this));
                }
            } else {
                callSiteArray[143].callCurrent(this, callSiteArray[144].callGetProperty(manifest),
                        callSiteArray[145].callGetProperty(TConstant.class), "false");
            }

            Object manifestXml = callSiteArray[146].call(XmlUtil.class, manifest);
            if (ScriptBytecodeAdapter.compareGreaterThan(callSiteArray[147].call(
                    callSiteArray[148].callGroovyObjectGetProperty(this), callSiteArray[149].callGroovyObjectGetProperty(this)), zero)) {
                Object buildType = ShortTypeHandling.castToString(
                        callSiteArray[150].callGetProperty(callSiteArray[151].callGetProperty(this.variant.get())));
                callSiteArray[152].call(TLogger.class, callSiteArray[153].callGroovyObjectGetProperty(this),
                        new GStringImpl(new Object[]{buildType, this.productFlavorsName.get()},
                        new String[]{"buildTypeName: ", ", productFlavorsName: ", ""}));
                if (!DefaultTypeTransformation.booleanUnbox(callSiteArray[154].callCurrent(this, this.productFlavorsName.get()))) {
                    // flavor name followed by the build type name with its first letter upper-cased
                    String capitalized = ShortTypeHandling.castToString(callSiteArray[155].call(
                            callSiteArray[156].call(callSiteArray[157].call(buildType, zero)),
                            callSiteArray[158].call(buildType, ScriptBytecodeAdapter.createRange(Integer.valueOf(1), Integer.valueOf(-1), true))));
                    buildType = callSiteArray[159].call(this.productFlavorsName.get(), capitalized);
                }
                callSiteArray[160].call(TLogger.class, callSiteArray[161].callGroovyObjectGetProperty(this),
                        new GStringImpl(new Object[]{buildType}, new String[]{"buildType: ", ""}));
                callSiteArray[162].call(TLogger.class, callSiteArray[163].callGroovyObjectGetProperty(this),
                        new GStringImpl(new Object[]{callSiteArray[164].callGetProperty(this.project.get()), buildType},
                        new String[]{"", "/intermediates/merged_manifests/", "/AndroidManifest.xml"}));
                return callSiteArray[165].call(callSiteArray[166].callConstructor(File.class,
                        new GStringImpl(new Object[]{callSiteArray[167].callGetProperty(this.project.get()), buildType},
                        new String[]{"", "/intermediates/merged_manifests/", "/AndroidManifest.xml"})), manifestXml);
            }
            return callSiteArray[168].call(callSiteArray[169].callConstructor(File.class, srcManifestFile), manifestXml);
        } catch (Throwable t) {
            throw TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.rethrow(t);
        }
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] arrstring = new String[170];
        TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.$createCallSiteArray_1(arrstring);
        return new CallSiteArray(TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.class, arrstring);
    }

    private static void $createCallSiteArray_1(String[] arrstring) {
        arrstring[0] = "info";
        arrstring[1] = "TAG";
        arrstring[2] = "applicationId";
        arrstring[3] = "compareTo";
        arrstring[4] = "gradleVersion";
        arrstring[5] = "version4_6";
        arrstring[6] = "getBundleManifestOutputDirectory";
        arrstring[7] = "getMultiApkManifestOutputDirectory";
        arrstring[8] = "manifestOutputDirectory";
        arrstring[9] = "info";
        arrstring[10] = "TAG";
        arrstring[11] = "class";
        arrstring[12] = "getText";
        arrstring[13] = "<$constructor$>";
        arrstring[14] = "get";
        arrstring[15] = "getAsFile";
        arrstring[16] = "getText";
        arrstring[17] = "<$constructor$>";
        arrstring[18] = "info";
        arrstring[19] = "TAG";
        arrstring[20] = "info";
        arrstring[21] = "TAG";
        arrstring[22] = "parseText";
        arrstring[23] = "<$constructor$>";
        arrstring[24] = "isNull";
        arrstring[25] = "accessId";
        arrstring[26] = "updateMetaData";
        arrstring[27] = "application";
        arrstring[28] = "TPNS_ACCESS_ID";
        arrstring[29] = "accessId";
        arrstring[30] = "injectServerConfig";
        arrstring[31] = "isNull";
        arrstring[32] = "accessKey";
        arrstring[33] = "updateMetaData";
        arrstring[34] = "application";
        arrstring[35] = "TPNS_ACCESS_KEY";
        arrstring[36] = "accessKey";
        arrstring[37] = "channelEnable";
        arrstring[38] = "updateMetaData";
        arrstring[39] = "application";
        arrstring[40] = "ENABLE_OTHERPUSH";
        arrstring[41] = "isNull";
        arrstring[42] = "huaweiAppId";
        arrstring[43] = "updateMetaData";
        arrstring[44] = "application";
        arrstring[45] = "HW_APPID";
        arrstring[46] = "huaweiAppId";
        arrstring[47] = "isNull";
        arrstring[48] = "vivoAppId";
        arrstring[49] = "isNull";
        arrstring[50] = "vivoAppKey";
        arrstring[51] = "updateMetaData";
        arrstring[52] = "application";
        arrstring[53] = "VIVO_APPID";
        arrstring[54] = "vivoAppId";
        arrstring[55] = "updateMetaData";
        arrstring[56] = "application";
        arrstring[57] = "VIVO_APPKEY";
        arrstring[58] = "vivoAppKey";
        arrstring[59] = "isNull";
        arrstring[60] = "vivoAppId";
        arrstring[61] = "isNull";
        arrstring[62] = "vivoAppKey";
        arrstring[63] = "updateMetaData";
        arrstring[64] = "application";
        arrstring[65] = "VIVO_APPID";
        arrstring[66] = "vivoAppId";
        arrstring[67] = "updateMetaData";
        arrstring[68] = "application";
        arrstring[69] = "VIVO_APPKEY";
        arrstring[70] = "vivoAppKey";
        arrstring[71] = "isNull";
        arrstring[72] = "xiaomiAppId";
        arrstring[73] = "isNull";
        arrstring[74] = "xiaomiAppKey";
        arrstring[75] = "updateMetaData";
        arrstring[76] = "application";
        arrstring[77] = "XIAOMI_APPID";
        arrstring[78] = "xiaomiAppId";
        arrstring[79] = "updateMetaData";
        arrstring[80] = "application";
        arrstring[81] = "XIAOMI_APPKEY";
        arrstring[82] = "xiaomiAppKey";
        arrstring[83] = "isNull";
        arrstring[84] = "xiaomiAppId";
        arrstring[85] = "isNull";
        arrstring[86] = "xiaomiAppKey";
        arrstring[87] = "updateMetaData";
        arrstring[88] = "application";
        arrstring[89] = "XIAOMI_APPID";
        arrstring[90] = "xiaomiAppId";
        arrstring[91] = "updateMetaData";
        arrstring[92] = "application";
        arrstring[93] = "XIAOMI_APPKEY";
        arrstring[94] = "xiaomiAppKey";
        arrstring[95] = "isNull";
        arrstring[96] = "oppoAppId";
        arrstring[97] = "isNull";
        arrstring[98] = "oppoAppKey";
        arrstring[99] = "updateMetaData";
        arrstring[100] = "application";
        arrstring[101] = "OPPO_APPID";
        arrstring[102] = "oppoAppId";
        arrstring[103] = "updateMetaData";
        arrstring[104] = "application";
        arrstring[105] = "OPPO_APPKEY";
        arrstring[106] = "oppoAppKey";
        arrstring[107] = "isNull";
        arrstring[108] = "oppoAppId";
        arrstring[109] = "isNull";
        arrstring[110] = "oppoAppKey";
        arrstring[111] = "updateMetaData";
        arrstring[112] = "application";
        arrstring[113] = "OPPO_APPID";
        arrstring[114] = "oppoAppId";
        arrstring[115] = "updateMetaData";
        arrstring[116] = "application";
        arrstring[117] = "OPPO_APPKEY";
        arrstring[118] = "oppoAppKey";
        arrstring[119] = "isNull";
        arrstring[120] = "meizuAppId";
        arrstring[121] = "isNull";
        arrstring[122] = "meizuAppKey";
        arrstring[123] = "updateMetaData";
        arrstring[124] = "application";
        arrstring[125] = "MEIZU_APPID";
        arrstring[126] = "meizuAppId";
        arrstring[127] = "updateMetaData";
        arrstring[128] = "application";
        arrstring[129] = "MEIZU_APPKEY";
        arrstring[130] = "meizuAppKey";
        arrstring[131] = "isNull";
        arrstring[132] = "meizuAppId";
        arrstring[133] = "isNull";
        arrstring[134] = "meizuAppKey";
        arrstring[135] = "updateMetaData";
        arrstring[136] = "application";
        arrstring[137] = "MEIZU_APPID";
        arrstring[138] = "meizuAppId";
        arrstring[139] = "updateMetaData";
        arrstring[140] = "application";
        arrstring[141] = "MEIZU_APPKEY";
        arrstring[142] = "meizuAppKey";
        arrstring[143] = "updateMetaData";
        arrstring[144] = "application";
        arrstring[145] = "ENABLE_OTHERPUSH";
        arrstring[146] = "serialize";
        arrstring[147] = "compareTo";
        arrstring[148] = "gradleVersion";
        arrstring[149] = "version4_6";
        arrstring[150] = "name";
        arrstring[151] = "buildType";
        arrstring[152] = "info";
        arrstring[153] = "TAG";
        arrstring[154] = "isNull";
        arrstring[155] = "plus";
        arrstring[156] = "toUpperCase";
        arrstring[157] = "getAt";
        arrstring[158] = "getAt";
        arrstring[159] = "plus";
        arrstring[160] = "info";
        arrstring[161] = "TAG";
        arrstring[162] = "info";
        arrstring[163] = "TAG";
        arrstring[164] = "buildDir";
        arrstring[165] = "write";
        arrstring[166] = "<$constructor$>";
        arrstring[167] = "buildDir";
        arrstring[168] = "write";
        arrstring[169] = "<$constructor$>";
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        SoftReference softReference = $callSiteArray;
        if (softReference == null || (callSiteArray = (CallSiteArray) softReference.get()) == null) {
            callSiteArray = TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.$createCallSiteArray();
            $callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }

    public MetaClass $getStaticMetaClass() {
        if (TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.class != TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            $staticClassInfo = classInfo = ClassInfo.getClassInfo(TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.class);
        }
        return classInfo.getMetaClass();
    }

    @Generated
    public Object getVariant() {
        TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.$getCallSiteArray();
        return this.variant.get();
    }

    @Generated
    public String getProductFlavorsName() {
        TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.$getCallSiteArray();
        return ShortTypeHandling.castToString(this.productFlavorsName.get());
    }

    @Generated
    public Project getProject() {
        TpnsPlugin$_holderManifest_closure2$_closure4$_closure7.$getCallSiteArray();
        return (Project)ScriptBytecodeAdapter.castToType(this.project.get(), Project.class);
    }

    // lets checked exceptions from dynamic calls pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
