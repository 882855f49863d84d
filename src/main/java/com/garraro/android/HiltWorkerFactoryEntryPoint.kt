/*
 * Exposes Hilt's worker factory through an early entry point for WorkManager.
 */
package com.garraro.android

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.android.EarlyEntryPoint

@EarlyEntryPoint
internal interface HiltWorkerFactoryEntryPoint {
    val hiltWorkerFactory: HiltWorkerFactory
}
