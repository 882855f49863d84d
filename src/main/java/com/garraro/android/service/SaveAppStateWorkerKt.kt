/*
 * Input-data key under which the requester stores, and the worker reads, the Action name.
 */
@file:JvmName("SaveAppStateWorkerKt")

package com.garraro.android.service

const val KEY_ACTION = "SaveAppStateWorker.Action"
