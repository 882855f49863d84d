/*
 * Delivers each posted value only to observers that were registered when it was posted. It does
 * this by copying the observer list into an Event and routing every value through one shared
 * internal observer on a MutableLiveData. observe attaches that shared observer to the latest
 * owner and records the owner in a multimap, so the owner's destroy callback can remove its
 * observers. The internal observer skips an Event it has already delivered, so a re-attachment
 * that replays the current value does not deliver it twice.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.garraro.android.util.Multimap

/**
 * A LiveEvent where a posted value is only delivered to the observers that were registered when it was posted.
 *
 * This class also takes care of lifecycle management. Remember to call removeObserver(observer) once you are done.
 */
class LiveEventProcessorVariant<T> : LiveEvent<T> {

    /**
     * activeObservers is a copy taken at post time, so observers registered later are never in it.
     */
    private data class Event<T>(
        val activeObservers: List<Observer<T>>,
        val data: T?
    )

    private val currentObservers = mutableListOf<Observer<T>>()
    private val currentOwners = Multimap<LifecycleOwner, Observer<T>>()

    private val _liveData = MutableLiveData<Event<T>>()

    override fun hasObservers(): Boolean = _liveData.hasObservers()

    override fun hasActiveObservers(): Boolean = _liveData.hasActiveObservers()

    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        if (currentOwners.containsKey(owner) && currentObservers.contains(observer)) return
        /**
         * Only the one _observer is ever attached; it is detached and re-attached so it follows
         * the newest owner's lifecycle.
         */
        if (_liveData.hasObservers()) _liveData.removeObserver(_observer)
        _liveData.observe(owner, _observer)
        currentObservers.add(observer)
        currentOwners.put(owner, observer)

        owner.lifecycle.addObserver(
            object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() = removeObservers(owner)
            }
        )
    }

    override fun observeForever(observer: Observer<T>) {
        _liveData.observeForever(_observer)
        currentObservers.add(observer)
    }

    override fun removeObserver(observer: Observer<T>) {
        currentObservers.remove(observer)
        currentOwners.removeElement(observer)
        // The shared observer stays attached until the last recorded observer is removed.
        if (currentObservers.isEmpty()) _liveData.removeObserver(_observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        currentOwners[owner]?.let { observers ->
            observers.forEach { removeObserver(it) }
        }
        _liveData.removeObservers(owner)
    }

    /**
     * A null value is still wrapped in an Event but never reaches observers, because delivery
     * skips null data.
     */
    fun postEvent(value: T? = null) = _liveData.postValue(
        Event(
            currentObservers.toList(),
            value
        )
    )

    fun asLiveEvent(): LiveEvent<T> = this

    private var lastDelivered: Event<T>? = null

    private val _observer =
        Observer<Event<T>> { event ->
            if (event === lastDelivered) return@Observer
            lastDelivered = event
            // Iterating current observers filtered by the snapshot means an observer removed after
            // the post receives nothing.
            currentObservers.toList().forEach { observer ->
                if (event.activeObservers.contains(observer)) event.data?.let { observer.onChanged(it) }
            }
        }
}
