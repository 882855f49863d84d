/*
 * Names the JVM class for this file's top-level code, which holds a private log tag.
 */
@file:JvmName("RentalSearchFilterFormViewModelKt")

package com.garraro.android.core.viewmodel

private const val LOG_TAG = "RentalSearchFilterFormViewModel"
