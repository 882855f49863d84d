package com.garraro.android.core.util.extensions

import androidx.lifecycle.LifecycleOwner

// Returns a new [NullOnDestroy] holder.
fun <T> LifecycleOwner.nullOnDestroy(): NullOnDestroy<T> = NullOnDestroyImpl()
