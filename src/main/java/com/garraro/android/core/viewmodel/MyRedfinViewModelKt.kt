/*
 * Holds a private log tag constant visible only within this file.
 */
@file:JvmName("MyRedfinViewModelKt")

package com.garraro.android.core.viewmodel

private const val LOG_TAG = "MyRedfinViewModel"
