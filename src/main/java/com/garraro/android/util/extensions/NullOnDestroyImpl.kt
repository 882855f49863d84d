/*
 * Property delegate that keeps a value until its lifecycle owner reaches ON_DESTROY, then clears
 * it. Each set registers the delegate as an observer of the owner's lifecycle; reading before any
 * set or after destruction throws.
 */
package com.garraro.android.util.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

private class NullOnDestroyImpl<T> : NullOnDestroy<T> {
    private var value: T? = null

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T {
        return value ?: throw Throwable("Value is null")
    }

    override fun setValue(thisRef: LifecycleOwner, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            value = null
        }
    }
}
