/*
 * Declares a parameterless marker annotation that can be applied only to functions.
 */
package com.garraro.android.domain.model

@Target(AnnotationTarget.FUNCTION)
annotation class ResponseEntityResponse
