package com.garraro.android.core.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.garraro.android.core.util.Multimap

/**
 * This is a customized version of [LiveData] intended for uses where continuing messages to new
 * subscribers is not desired. All subscribers will only receive messages published after their
 * subscription. It also provides limited methods to remove observers explicitly.
 */
class LiveEventProcessorVariant<T> : LiveEvent<T> {

    /**
     * Internal implementation of LiveData that provides observers with changes. Since this class
     * provides method that implement different behavior with respect to notifying observers, we use
     * composition rather than inheritance.
     */
    private val _liveData: MutableLiveData<Event<T>> = MutableLiveData()

    private val currentObservers: MutableList<Observer<T>> = mutableListOf()

    private val currentOwners: Multimap<LifecycleOwner, Observer<T>> = Multimap()

    /**
     * Last Event fanned out by _observer, so a re-attached _observer does not deliver it again.
     */
    private var lastDelivered: Event<T>? = null

    /**
     * Only observer on _liveData. It fans each Event out to the observers captured when that Event
     * was posted, so later subscribers miss it and null data is never forwarded.
     */
    private val _observer: Observer<Event<T>> = Observer { event ->
        if (event === lastDelivered) return@Observer
        lastDelivered = event
        // Important to catch a list of the current observers so that we aren't accidentally
        // interfacing with objects that are mutating the currentObservers object.
        currentObservers
            // Make a defensive copy to avoid concurrent modifications while iterating over.
            .toList()
            // Only invoke for observers in that event that are in fact still in current observers.
            .filter { observer ->
                event?.activeObservers?.contains(observer) == true
            }
            // Forward onChanged message
            .forEach { observer ->
                event?.data?.let {
                    observer.onChanged(it)
                }
            }
    }

    override fun hasObservers(): Boolean = _liveData.hasObservers()

    override fun hasActiveObservers(): Boolean = _liveData.hasActiveObservers()

    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        if (currentOwners.containsKey(owner) && currentObservers.contains(observer)) {
            // Idempotence check: ignores duplicates calls when clients attaches multiple times.
            return
        }

        // LiveData throws if one observer is observed with a different owner, so _observer is
        // detached before it is rebound to this owner.
        if (_liveData.hasObservers()) {
            // Observers can technically be added that may not have lifecycle owners, so we need to
            // remove the single observer in order to be able to differentiate between multiple
            // owners and how they may or may not be active. But before we register, if there are
            // any, then we can remove from the live data since we will re-register (just in case
            // some custom observers may not have been associated with an owner before).
            _liveData.removeObserver(_observer)
        }

        // Register a single observer for this live data that a single generic use case can rely on.
        _liveData.observe(owner, _observer)

        // Added after attaching _observer; a replayed last Event not yet delivered lists only
        // earlier observers, so this observer does not receive it.
        currentObservers += observer
        currentOwners.put(owner, observer)

        owner.lifecycle.addObserver(
            object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    removeObservers(owner)
                }
            }
        )
    }

    override fun observeForever(observer: Observer<T>) {
        // Register a single event observer for this live data and then register raw observers. That
        // way events can deliver to targets that will otherwise miss ability to see them normally.
        _liveData.removeObserver(_observer)
        _liveData.observeForever(_observer)
        // Not recorded in currentOwners, so only removeObserver detaches it.
        currentObservers += observer
    }

    override fun removeObserver(observer: Observer<T>) {
        currentObservers.remove(observer)
        currentOwners.removeElement(observer)
        // Detaches _observer once nobody is left, so hasObservers reports false.
        if (currentObservers.isEmpty()) {
            _liveData.removeObserver(_observer)
        }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        currentOwners[owner]?.let { observers ->
            for (observer in observers) {
                removeObserver(observer)
            }
        }
        _liveData.removeObservers(owner)
        if (currentObservers.isNotEmpty() && !_liveData.hasObservers()) {
            // Rebinds _observer to the latest remaining owner, or forever when only observers
            // without an owner are left.
            val remainingOwner = currentOwners.keys.lastOrNull()
            if (remainingOwner != null) {
                _liveData.observe(remainingOwner, _observer)
            } else {
                _liveData.observeForever(_observer)
            }
        }
    }

    /**
     * Captures the current observers now; delivery happens later on the main thread, and posts
     * made before it runs collapse into the last one.
     */
    fun postEvent(value: T? = null) {
        _liveData.postValue(
            Event(
                activeObservers = currentObservers.toList(),
                data = value
            )
        )
    }

    fun asLiveEvent(): LiveEvent<T> = this

    private data class Event<T>(
        val activeObservers: List<Observer<T>>,
        val data: T?
    )
}
