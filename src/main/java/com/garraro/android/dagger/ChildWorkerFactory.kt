/*
 * Builds one kind of ListenableWorker; AppWorkerFactory picks an implementation from its injected
 * map.
 */
package com.garraro.android.dagger

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
