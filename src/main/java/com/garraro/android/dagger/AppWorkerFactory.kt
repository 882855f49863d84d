/*
 * Lets WorkManager build workers through Dagger. The injected map links worker classes to
 * providers of ChildWorkerFactory. createWorker picks the entry whose key is the requested class
 * or a subclass of it, then asks that factory for the worker. It returns null when nothing
 * matches.
 */
package com.garraro.android.dagger

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class AppWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val factoryProvider =
            workerFactories.entries.find {
                // A worker class that cannot be loaded matches no factory
                try {
                    // isAssignableFrom is called on the requested class, so a key equal to it or
                    // extending it matches, and find keeps the first such entry in map iteration
                    // order.
                    Class.forName(workerClassName).isAssignableFrom(it.key)
                } catch (e: Exception) {
                    false
                }
            }?.value ?: return null

        return factoryProvider.get().create(appContext, workerParameters)
    }
}
