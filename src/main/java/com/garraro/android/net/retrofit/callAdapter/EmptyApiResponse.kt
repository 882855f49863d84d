package com.garraro.android.net.retrofit.callAdapter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Marks an API function whose response is read by [RedfinRxJavaCallAdapterFactory]
 * when it picks the call adapter for a [io.reactivex.rxjava3.core.Completable] return type.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class EmptyApiResponse
