/*
 * Backs a property delegated from a LifecycleOwner. Each set stores the value and registers this
 * object as an observer of the owner's lifecycle, and ON_DESTROY clears it, so reads after
 * destruction throw.
 */
package com.garraro.android.core.util.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

internal class NullOnDestroyImpl<T>: NullOnDestroy<T> {
    private var value: T? = null

    override fun getValue(
        thisRef: LifecycleOwner,
        property: KProperty<*>
    ): T {
        // A read before any set, or after ON_DESTROY, has no value, so it throws instead of
        // returning null.
        return value ?: throw Throwable("Value is null")
    }

    override fun setValue(
        thisRef: LifecycleOwner,
        property: KProperty<*>,
        value: T
    ) {
        this.value = value
        thisRef.lifecycle.addObserver(this)
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.value = null
        }
    }
}
