package com.garraro.android.util.extensions

import androidx.lifecycle.LifecycleOwner

/**
 * Set value to null onDestroy.
 */
fun <T : Any> LifecycleOwner.nullOnDestroy(): NullOnDestroy<T> = NullOnDestroyImpl()
