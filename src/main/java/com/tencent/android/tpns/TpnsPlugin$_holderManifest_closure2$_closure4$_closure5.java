package com.tencent.android.tpns;

import com.tencent.android.tpns.versions.updates.DependencyUpdatesTask;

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
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;
import org.gradle.api.Project;
import org.gradle.api.Task;

public final class TpnsPlugin$_holderManifest_closure2$_closure4$_closure5 extends Closure implements GeneratedClosure {
   private static SoftReference $callSiteArray;
   private static ClassInfo $staticClassInfo;
   private Reference variant;
   private Reference productFlavorsName;
   private Reference project;
   public static transient boolean __$stMC;

   public TpnsPlugin$_holderManifest_closure2$_closure4$_closure5(Object _outerInstance, Object _thisObject, Reference variant, Reference productFlavorsName, Reference project) {
      $getCallSiteArray();
      super(_outerInstance, _thisObject);
      this.variant = variant;
      this.productFlavorsName = productFlavorsName;
      this.project = project;
   }

   @Generated
   public Object doCall() {
      $getCallSiteArray();
      return this.doCall((Object)null);
   }

   public Object doCall(Object it) {
      CallSite[] sites = $getCallSiteArray();

      try {
         String buildTypeName = ShortTypeHandling.castToString(sites[0].callGetProperty(sites[1].callGetProperty(this.variant.get())));
         // build type name with its first letter in upper case
         String buildType = ShortTypeHandling.castToString(sites[2].call(sites[3].call(sites[4].call(buildTypeName, 0)), sites[5].call(buildTypeName, ScriptBytecodeAdapter.createRange(1, -1, true))));
         sites[6].call(TLogger.class, sites[7].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{buildType, this.productFlavorsName.get()}, new String[]{"buildTypeName: ", ", productFlavorsName: ", ""}));
         if (!DefaultTypeTransformation.booleanUnbox(sites[8].callCurrent(this, this.productFlavorsName.get()))) {
            buildType = ShortTypeHandling.castToString(sites[9].call(this.productFlavorsName.get(), buildType));
         }

         if (ScriptBytecodeAdapter.compareEqual((Object)null, sites[10].call(sites[11].callGetProperty(this.project.get()), "checkTPNS"))) {
            sites[12].call(sites[13].callGetProperty(this.project.get()), "checkTPNS", DependencyUpdatesTask.class);
         }

         Task jar_pb_task = (Task)ScriptBytecodeAdapter.castToType(sites[14].call(sites[15].callGetProperty(this.project.get()), "preBuild"), Task.class);
         Task collect_task = (Task)ScriptBytecodeAdapter.castToType(sites[16].call(sites[17].callGetProperty(this.project.get()), "checkTPNS"), Task.class);
         sites[18].call(jar_pb_task, collect_task);
         return sites[19].call(TLogger.class, sites[20].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{buildType}, new String[]{"|----------------add assemble", " dependsOn checkTPNS------------------|"}));
      } catch (Exception e) {
         return sites[21].call(TLogger.class, sites[22].callGroovyObjectGetProperty(this), new GStringImpl(new Object[]{sites[23].call(e)}, new String[]{"unexpected for: ", ""}));
      }
   }

   public MetaClass $getStaticMetaClass() {
      if (this.getClass() != TpnsPlugin$_holderManifest_closure2$_closure4$_closure5.class) {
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
   public Object getVariant() {
      $getCallSiteArray();
      return this.variant.get();
   }

   @Generated
   public String getProductFlavorsName() {
      $getCallSiteArray();
      return ShortTypeHandling.castToString(this.productFlavorsName.get());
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
      String[] names = new String[24];
      $createCallSiteArray_1(names);
      return new CallSiteArray(TpnsPlugin$_holderManifest_closure2$_closure4$_closure5.class, names);
   }

   private static void $createCallSiteArray_1(String[] names) {
      names[0] = "name";
      names[1] = "buildType";
      names[2] = "plus";
      names[3] = "toUpperCase";
      names[4] = "getAt";
      names[5] = "getAt";
      names[6] = "info";
      names[7] = "TAG";
      names[8] = "isNull";
      names[9] = "plus";
      names[10] = "findByName";
      names[11] = "tasks";
      names[12] = "register";
      names[13] = "tasks";
      names[14] = "findByName";
      names[15] = "tasks";
      names[16] = "findByName";
      names[17] = "tasks";
      names[18] = "dependsOn";
      names[19] = "info";
      names[20] = "TAG";
      names[21] = "warn";
      names[22] = "TAG";
      names[23] = "getMessage";
   }
}
