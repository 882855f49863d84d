/*
 * A marker annotation for functions, kept at runtime so reflection can detect it.
 */
package com.garraro.android.core.net.retrofit

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ObjectGraphResponse
