/*
 * Internal Hilt early entry point exposing the HiltWorkerFactory that creates WorkManager workers
 * with injected dependencies.
 */
package com.garraro.android.core

import androidx.hilt.work.HiltWorkerFactory

import dagger.hilt.android.EarlyEntryPoint

@EarlyEntryPoint
internal interface HiltWorkerFactoryEntryPoint {
    val hiltWorkerFactory: HiltWorkerFactory
}
