package com.garraro.android.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * This is a limited interface to [LiveData] intended for uses where continuing messages to new
 * subscribers is not desired. All subscribers will only receive messages published after their
 * subscription. It also provides limited methods to remove observers explicitly.
 */
interface LiveEvent<T> {
    fun hasObservers(): Boolean

    fun hasActiveObservers(): Boolean

    fun observe(owner: LifecycleOwner, observer: Observer<T>)

    /**
     * With no owner, the observer stays attached until it is removed explicitly.
     */
    fun observeForever(observer: Observer<T>)

    fun removeObserver(observer: Observer<T>)

    fun removeObservers(owner: LifecycleOwner)
}
