/*
 * Returns the o_2's Java Type: the w_2's g(), or v_2.f when that is null.
 */
package app.reflect.jvm

import g8.o_2
import g8.v_2

import j8.w_2

import java.lang.reflect.Type

fun o_2.javaType(): Type = (this as w_2).g() ?: v_2.f(this)
