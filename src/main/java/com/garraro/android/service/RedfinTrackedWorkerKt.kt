/*
 * Section name shared by every worker impression sent from RedfinTrackedWorker.
 */
@file:JvmName("RedfinTrackedWorkerKt")

package com.garraro.android.service

internal const val WORKER_SECTION = "android_worker"
