package com.garraro.android.core.util.extensions

import androidx.lifecycle.LifecycleOwner

// Returns a new [NullOnDestroy] holder. The holder clears itself on the destroy of the owner it is
// set on; [owner] names that owner at callers that pass it and is not read.
fun <T> LifecycleOwner.nullOnDestroy(owner: LifecycleOwner = this): NullOnDestroy<T> = NullOnDestroyImpl()
