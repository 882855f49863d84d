package com.garraro.android.net.retrofit

/**
 * Marks a Retrofit method whose response should be handled as an object graph response.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ObjectGraphResponse
