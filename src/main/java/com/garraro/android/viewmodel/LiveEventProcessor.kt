package com.garraro.android.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garraro.android.logging.Logger
import com.garraro.android.util.Multimap

/**
 * A LiveEventProcessor is a LiveEvent whose observers only receive values posted after they subscribe,
 * even if observeForever is called on it or if content has already been set.
 *
 * Adding an observer triggers the given callback on the next onChanged event.
 *
 * This class also takes care of lifecycle management. Remember to call removeObserver(observer) once you are done.
 */

class LiveEventProcessor<T> : LiveEvent<T> {

    private val internalLiveData = MutableLiveData<T>()
    private val observerMap = mutableMapOf<Observer<T>, SealedObserverWrapper<T>>()
    private val ownerMap = Multimap<LifecycleOwner, Observer<T>>()

    /**
     * Setting a value up front gives every later observer one dispatch on registration, which the
     * sealed wrapper swallows. Without a value there is no such dispatch, and the seal would eat
     * the first real event. setValue throws off the main thread, so postValue is the fallback.
     */
    init {
        try {
            internalLiveData.value = null
        } catch (t: Throwable) {
            Logger.exception(
                "LiveEventProcessor",
                "Error occurred setting internalLiveData value immediately. Attempting to postValue.",
                t,
                false
            )
            internalLiveData.postValue(null)
        }
    }

    /**
     * `processor += value` behaves the same as postEvent(value).
     */
    operator fun plusAssign(value: T) = postEvent(value)

    override fun hasObservers(): Boolean = internalLiveData.hasObservers()

    override fun hasActiveObservers(): Boolean = internalLiveData.hasActiveObservers()

    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // Both the observer and the owner must already be known for the call to be skipped. The
        // pair itself is not checked.
        if (observerMap.containsKey(observer) && ownerMap.containsKey(owner)) return
        SealedObserverWrapper(observer).also {
            observerMap.put(observer, it)
            ownerMap.put(owner, it)
        }.also {
            owner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    // When the owner is destroyed, all of its observers are detached.
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        removeObservers(owner)
                    }
                }
            )
            internalLiveData.observe(owner, it)
        }
    }

    override fun observeForever(observer: Observer<T>) {
        SealedObserverWrapper(observer).also {
            observerMap[observer] = it
            internalLiveData.observeForever(it)
        }
    }

    override fun removeObserver(observer: Observer<T>) {
        // An unknown observer is ignored.
        val wrappedObserver = observerMap[observer]
        wrappedObserver?.let {
            internalLiveData.removeObserver(it)
            observerMap.remove(observer)
            ownerMap.removeElement(observer)
        }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        // ownerMap holds the wrappers, so each is dropped by identity; the same observer under
        // another owner keeps its own wrapper.
        ownerMap[owner]?.let {
            for (wrapper in it.toList()) {
                observerMap.values.removeAll { value -> value === wrapper }
                ownerMap.removeElement(wrapper)
            }
        }

        internalLiveData.removeObservers(owner)
    }

    /**
     * postValue dispatches later on the main thread. Several posts before that dispatch collapse
     * to the last value.
     */
    fun postEvent(value: T) = internalLiveData.postValue(value)

    fun asLiveEvent(): LiveEvent<T> = this

    private class SealedObserverWrapper<T>(
        private val observer: Observer<T>
    ) : Observer<T> {
        /**
         * Starts sealed so the registration dispatch is dropped, and only later values reach the
         * wrapped observer.
         */
        private var isSealed = true

        override fun onChanged(value: T) {
            // This first event should be ignored because it would be triggered when the observer is added
            if (isSealed) {
                isSealed = false
            } else { // This is a valid observation.
                observer.onChanged(value)
            }
        }
    }
}
