/*
 * Marker annotation for functions, retained at runtime so reflection can find it.
 */
package com.garraro.feature.askredfin.data.service

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseEntityResponse
