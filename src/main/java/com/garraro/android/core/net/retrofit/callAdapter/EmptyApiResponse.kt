/*
 * Marker for functions; annotated Completable methods bypass the empty-response Single wrapping.
 */
package com.garraro.android.core.net.retrofit.callAdapter

@Target(AnnotationTarget.FUNCTION)
annotation class EmptyApiResponse
