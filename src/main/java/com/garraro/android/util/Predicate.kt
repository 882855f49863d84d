/*
 * A single-method test that reports whether a value meets a condition.
 */
package com.garraro.android.util

interface Predicate<T> {
    fun test(obj: T): Boolean
}
