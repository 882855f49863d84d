package com.garraro.android.net.retrofit

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotation applied to api methods whose responses are unwrapped from the
 * [com.garraro.android.net.RedfinApiView]: global errors and field errors are raised, and the payload is returned.
 */
@Target(AnnotationTarget.FUNCTION) @Retention(AnnotationRetention.RUNTIME) annotation class RedfinApiViewResponse
