/*
 * Holds a file-private log tag under a fixed JVM class name.
 */
@file:JvmName("AccountConfirmationViewModelKt")

package com.garraro.android.viewmodel

private const val LOG_TAG = "AccountConfirmationViewModel"
