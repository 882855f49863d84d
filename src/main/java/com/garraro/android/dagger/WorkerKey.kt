/*
 * Dagger map key naming a worker class. It marks functions and keeps runtime retention, so it can
 * key entries in AppWorkerFactory's map.
 */
package com.garraro.android.dagger

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WorkerKey(val value: KClass<out ListenableWorker>)
