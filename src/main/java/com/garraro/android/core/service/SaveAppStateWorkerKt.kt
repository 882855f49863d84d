/*
 * Input-data key shared by the requester and the worker.
 */
package com.garraro.android.core.service

const val KEY_ACTION = "SaveAppStateWorker.Action"
