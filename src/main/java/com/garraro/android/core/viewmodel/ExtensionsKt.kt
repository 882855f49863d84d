/*
 * Returns the same object, typed as a read-only LiveData.
 */
@file:JvmName("ExtensionsKt")

package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.asLiveData(): LiveData<T> = this
