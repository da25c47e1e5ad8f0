/*
 * Computes a d_2 for a classifier or type: a d_2 is returned as is, and a p_2 uses the erasure of
 * its first bound that passes the filter, else of p7.w_2.R(upperBounds), else Any::class. Any
 * other classifier throws a0_2.
 */
package app.reflect.jvm

import g8.d_2
import g8.e_2
import g8.o_2
import g8.p_2

import j8.a0_2
import j8.w_2

import p8.f_2

fun e_2.jvmErasure(): d_2<*> =
        when (this) {
            is d_2<*> -> this
            // prefer the first upper bound that is a real class (not an interface or annotation)
            is p_2 -> (upperBounds.firstOrNull {
                val descriptor = (it as w_2).i().J0().o()
                val classDescriptor = descriptor as? p8.e_2
                classDescriptor != null && classDescriptor.h() != f_2.INTERFACE && classDescriptor.h() != f_2.ANNOTATION_CLASS
            } ?: p7.w_2.R(upperBounds))?.jvmErasure
                    ?: Any::class
            else -> throw a0_2("Cannot calculate JVM erasure for type: $this")
        }

/**
 * Also throws a0_2 when c() returns null.
 */
val o_2.jvmErasure: d_2<*>
    get() = c()?.jvmErasure() ?: throw a0_2("Cannot calculate JVM erasure for type: $this")
