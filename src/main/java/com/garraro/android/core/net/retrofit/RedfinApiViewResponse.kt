/*
 * A function marker kept at runtime, so it stays visible through reflection on service methods.
 */
package com.garraro.android.core.net.retrofit

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RedfinApiViewResponse
