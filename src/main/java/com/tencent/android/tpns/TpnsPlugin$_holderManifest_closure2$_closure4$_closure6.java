package com.tencent.android.tpns;

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;
import org.gradle.api.Project;
import org.gradle.api.internal.provider.DefaultProperty;

public final class TpnsPlugin$_holderManifest_closure2$_closure4$_closure6 extends Closure implements GeneratedClosure {
   private static SoftReference $callSiteArray;
   private static ClassInfo $staticClassInfo;
   private Reference project;
   public static transient boolean __$stMC;

   public TpnsPlugin$_holderManifest_closure2$_closure4$_closure6(Object _outerInstance, Object _thisObject, Reference project) {
      $getCallSiteArray();
      super(_outerInstance, _thisObject);
      this.project = project;
   }

   public Object doCall(Object it) {
      CallSite[] sites = $getCallSiteArray();
      Object applicationId = sites[0].callGroovyObjectGetProperty(this);
      sites[1].call(TLogger.class, sites[2].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{applicationId, it}, new String[]{"doFirst, applicationId: ", ", task: ", ""}));

      try {
         // newer Gradle versions hand the application id over as a lazy property
         if (!(applicationId instanceof String) && ScriptBytecodeAdapter.compareGreaterThan(sites[3].call(sites[4].callGroovyObjectGetProperty(this), sites[5].callGroovyObjectGetProperty(this)), 0) && applicationId instanceof DefaultProperty) {
            applicationId = sites[6].call(sites[7].callGroovyObjectGetProperty(this));
            sites[8].call(TLogger.class, sites[9].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{applicationId}, new String[]{"doFirst applicationId is DefaultProperty, value: ", ""}));
         }
      } catch (Exception e) {
         sites[10].call(TLogger.class, sites[11].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[12].call(e)}, new String[]{"unexpected for: ", ""}));
         applicationId = sites[13].callGroovyObjectGetProperty(this);
      }

      ScriptBytecodeAdapter.setGroovyObjectProperty(sites[14].call(sites[15].callGroovyObjectGetProperty(this), applicationId), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "channelEnable");
      ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(sites[16].call(sites[17].callGroovyObjectGetProperty(this), applicationId)), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "huaweiAppId");
      ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(sites[18].call(sites[19].callGroovyObjectGetProperty(this), applicationId)), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "vivoAppId");
      ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(sites[20].call(sites[21].callGroovyObjectGetProperty(this), applicationId)), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "vivoAppKey");
      ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(sites[22].call(sites[23].callGroovyObjectGetProperty(this), applicationId)), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "xiaomiAppId");
      ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(sites[24].call(sites[25].callGroovyObjectGetProperty(this), applicationId)), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "xiaomiAppKey");
      ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(sites[26].call(sites[27].callGroovyObjectGetProperty(this), applicationId)), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "meizuAppId");
      ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(sites[28].call(sites[29].callGroovyObjectGetProperty(this), applicationId)), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "meizuAppKey");
      ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(sites[30].call(sites[31].callGroovyObjectGetProperty(this), applicationId)), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "oppoAppId");
      ScriptBytecodeAdapter.setGroovyObjectProperty(ShortTypeHandling.castToString(sites[32].call(sites[33].callGroovyObjectGetProperty(this), applicationId)), TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, this, "oppoAppKey");
      sites[34].call(TLogger.class, sites[35].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[36].callGroovyObjectGetProperty(this)}, new String[]{"|---------channelEnable, ", ""}));
      sites[37].call(TLogger.class, sites[38].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[39].callGroovyObjectGetProperty(this)}, new String[]{"|---------huaweiAppId, ", ""}));
      sites[40].call(TLogger.class, sites[41].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[42].callGroovyObjectGetProperty(this)}, new String[]{"|---------vivoAppId, ", ""}));
      sites[43].call(TLogger.class, sites[44].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[45].callGroovyObjectGetProperty(this)}, new String[]{"|---------vivoAppKey, ", ""}));
      sites[46].call(TLogger.class, sites[47].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[48].callGroovyObjectGetProperty(this)}, new String[]{"|---------xiaomiAppId, ", ""}));
      sites[49].call(TLogger.class, sites[50].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[51].callGroovyObjectGetProperty(this)}, new String[]{"|---------xiaomiAppKey, ", ""}));
      sites[52].call(TLogger.class, sites[53].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[54].callGroovyObjectGetProperty(this)}, new String[]{"|---------meizuAppId, ", ""}));
      sites[55].call(TLogger.class, sites[56].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[57].callGroovyObjectGetProperty(this)}, new String[]{"|---------meizuAppKey, ", ""}));
      sites[58].call(TLogger.class, sites[59].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[60].callGroovyObjectGetProperty(this)}, new String[]{"|---------oppoAppId, ", ""}));
      sites[61].call(TLogger.class, sites[62].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[63].callGroovyObjectGetProperty(this)}, new String[]{"|---------oppoAppKey, ", ""}));
      Object dependencies = sites[64].callGetProperty(sites[65].call(sites[66].callGetProperty(this.project.get()), "implementation"));
      boolean stMC = TpnsPlugin$_holderManifest_closure2$_closure4$_closure6$_closure8.__$stMC;
      return sites[67].call(dependencies, new TpnsPlugin$_holderManifest_closure2$_closure4$_closure6$_closure8(this, ((Closure)this).getThisObject()));
   }

   public MetaClass $getStaticMetaClass() {
      if (this.getClass() != TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class) {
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

   @Generated
   public Project getProject() {
      $getCallSiteArray();
      return (Project)ScriptBytecodeAdapter.castToType(this.project.get(), Project.class);
   }

   private static CallSite[] $getCallSiteArray() {
      Object cached = $callSiteArray;
      if ($callSiteArray == null || (cached = ((SoftReference)cached).get()) == null) {
         cached = $createCallSiteArray();
         $callSiteArray = new SoftReference((CallSiteArray)cached);
      }

      return ((CallSiteArray)cached).array;
   }

   private static CallSiteArray $createCallSiteArray() {
      String[] names = new String[68];
      $createCallSiteArray_1(names);
      return new CallSiteArray(TpnsPlugin$_holderManifest_closure2$_closure4$_closure6.class, names);
   }

   private static void $createCallSiteArray_1(String[] names) {
      names[0] = "applicationId";
      names[1] = "info";
      names[2] = "TAG";
      names[3] = "compareTo";
      names[4] = "gradleVersion";
      names[5] = "version5_6";
      names[6] = "get";
      names[7] = "applicationId";
      names[8] = "info";
      names[9] = "TAG";
      names[10] = "warn";
      names[11] = "TAG";
      names[12] = "getMessage";
      names[13] = "applicationId";
      names[14] = "get";
      names[15] = "channelMap";
      names[16] = "get";
      names[17] = "huaweiAppIdMap";
      names[18] = "get";
      names[19] = "vivoAppIdMap";
      names[20] = "get";
      names[21] = "vivoAppKeyMap";
      names[22] = "get";
      names[23] = "xiaomiAppIdMap";
      names[24] = "get";
      names[25] = "xiaomiAppKeyMap";
      names[26] = "get";
      names[27] = "meizuAppIdMap";
      names[28] = "get";
      names[29] = "meizuAppKeyMap";
      names[30] = "get";
      names[31] = "oppoAppIdMap";
      names[32] = "get";
      names[33] = "oppoAppKeyMap";
      names[34] = "info";
      names[35] = "TAG";
      names[36] = "channelEnable";
      names[37] = "info";
      names[38] = "TAG";
      names[39] = "huaweiAppId";
      names[40] = "info";
      names[41] = "TAG";
      names[42] = "vivoAppId";
      names[43] = "info";
      names[44] = "TAG";
      names[45] = "vivoAppKey";
      names[46] = "info";
      names[47] = "TAG";
      names[48] = "xiaomiAppId";
      names[49] = "info";
      names[50] = "TAG";
      names[51] = "xiaomiAppKey";
      names[52] = "info";
      names[53] = "TAG";
      names[54] = "meizuAppId";
      names[55] = "info";
      names[56] = "TAG";
      names[57] = "meizuAppKey";
      names[58] = "info";
      names[59] = "TAG";
      names[60] = "oppoAppId";
      names[61] = "info";
      names[62] = "TAG";
      names[63] = "oppoAppKey";
      names[64] = "dependencies";
      names[65] = "getByName";
      names[66] = "configurations";
      names[67] = "all";
   }
}
