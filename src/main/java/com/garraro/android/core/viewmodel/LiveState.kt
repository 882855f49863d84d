package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData

/**
 * Sometimes, our site will interact with LiveData in a way that it should never
 * be without data, but the backing [LiveData] interface does not provide this
 * as assurance.
 *
 * This Kotlin implementation of [LiveData] uses the [value] property to provide
 * access to the hidden data of our [LiveData] implementation, abstracting it
 * from the ubiquitous and potentially confusing `null` value.
 */
abstract class LiveState<T : Any>(initialValue: T) : LiveData<T>(initialValue) {

    override fun getValue(): T {
        // The constructor stores a non-null initial value and T : Any keeps Kotlin callers from
        // setting null, so the assertion holds.
        return super.getValue()!!
    }

    fun asLiveState(): LiveState<T> = this
}
