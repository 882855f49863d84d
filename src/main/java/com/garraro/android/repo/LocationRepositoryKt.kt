/*
 * Defines the shared 10,000 ms timeout for one-shot location requests.
 */
@file:JvmName("LocationRepositoryKt")

package com.garraro.android.repo

const val SINGLE_LOCATION_REQUEST_TIMEOUT_MILLIS: Long = 10_000
