/*
 * Read-only observation interface that mirrors LiveData's observer methods without any way to
 * post; both processors implement it and return it from asLiveEvent.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

interface LiveEvent<T> {

    fun hasActiveObservers(): Boolean

    fun hasObservers(): Boolean

    fun observe(owner: LifecycleOwner, observer: Observer<T>)

    fun observeForever(observer: Observer<T>)

    fun removeObserver(observer: Observer<T>)

    fun removeObservers(owner: LifecycleOwner)
}
