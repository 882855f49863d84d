/*
 * Sets the JVM class name that holds this file's top-level log tag constant.
 */
@file:JvmName("SignInNudgeViewModelKt")

package com.garraro.android.viewmodel

private const val LOG_TAG = "SignInNudgeViewModel"
