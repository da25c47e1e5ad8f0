/*
 * Rebuilds a g_2 for a c_2 from the Kotlin Metadata annotation on its class. d1 and d2 give a name
 * resolver and a proto, k0_2.g turns these into a descriptor, and k_2 wraps it.
 */
package app.reflect.jvm

import ca.v_2

import g8.g_2

import j8.k0_2
import j8.k_2

import j9.i_2

import kotlin.Metadata

import n9.e_2
import n9.f_2

import o7.c_2

import p8.v0_2

fun <R> c_2<out R>.reflect(): g_2<R>? {
  // Each missing piece returns null rather than throwing: no Metadata annotation, an empty d1, or
  // a null descriptor.
  val annotation = javaClass.getAnnotation(Metadata::class.java) ?: return null
  val pair = n9.g_2.j(annotation.d1.takeUnless { it.isEmpty() } ?: return null, annotation.d2)
  val nameResolver: f_2 = pair.a()
  val proto: i_2 = pair.b()
  val metadataVersion = e_2(annotation.mv, annotation.xi and 8 != 0)

  val descriptor: v0_2 =
          k0_2
                  .g(
                          javaClass,
                          proto,
                          nameResolver,
                          l9.g_2(proto.f0()),
                          metadataVersion,
                          v_2::n
                  ) ?: return null
  return k_2(j8.b_2.d, descriptor) as g_2<R>
}
