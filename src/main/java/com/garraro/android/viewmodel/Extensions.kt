package com.garraro.android.viewmodel

import androidx.lifecycle.LiveData

/**
 * Returns the same instance, only typed as read-only LiveData.
 */
inline fun <T> LiveData<T>.asLiveData(): LiveData<T> = this
