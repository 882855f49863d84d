package com.garraro.android.core.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.garraro.android.core.util.Multimap
import com.garraro.android.logging.Logger

/**
 * This is a customized version of [LiveData] intended for uses where continuing messages to new
 * subscribers is not desired. All subscribers will only receive messages published after their
 * subscription. It also provides limited methods to remove observers explicitly.
 */
class LiveEventProcessor<T> : LiveEvent<T> {

    /**
     * Internal implementation of LiveData that provides observers with changes. Since this class
     * provides method that implement different behavior with respect to notifying observers, we use
     * composition rather than inheritance.
     */
    private val internalLiveData: MutableLiveData<T> = MutableLiveData()

    /**
     * A backing map of subscribes and wrapped subscribes. We need this to be able to hand out
     * subscribers back to clients that they can later unsubscribe.
     */
    private val observerMap: MutableMap<Observer<T>, SealedObserverWrapper<T>> = mutableMapOf()

    /**
     * Keeps track of lifecycle owners and observers associated with them. We use this for explicit
     * removal of observers tied to lifecycle owners. This becomes useful in the case where
     * [LifecycleOwner] intends to subscribe to the same [Observer] with [observe] multiple times
     * with potentially different options, but does not explicitly remove them in the event of their
     * own [onDestroy] invocation.
     */
    private val ownerMap: Multimap<LifecycleOwner, Observer<T>> = Multimap()

    /**
     * Initializes the [internalLiveData] live data by setting the value to null immediately. This
     * resolves the scenario that does not call for [onActive] to be invoked because of remaining
     * subscribers that were paused to but resumed again.
     */
    init {
        // setValue throws off the main thread, so postValue is the fallback. Either way the held
        // value lets each new wrapper's first onChanged be this replay, which the seal swallows.
        runCatching {
            // Our internal live data needs to have a value in order for the active state to ever
            // take effect. By default, this will be null, however, it should have no real effect
            // because the "message" are not intended to be persisted and the delivery of what is
            // actually set to the internal live data does not matter.
            internalLiveData.value = null
        }.onFailure { throwable ->
            Logger.exception(
                "LiveEventProcessor",
                "Error occurred setting internalLiveData value immediately." +
                    " Attempting to postValue.",
                throwable,
                false
            )
            // This will be an async call (on potentially the wrong thread) but may help the case
            // where we cannot set the value from outside of the main thread.
            internalLiveData.postValue(null)
        }
    }

    /**
     * Simple shortcut to [postEvent]. The value that is provided is the same value that is
     * delivered to [observe] clients when [onChanged] is invoked on their subscribed [Observer]s.
     * Usually an event of type [T] implemented by various classes.
     */
    operator fun plusAssign(value: T) {
        // Goes through postValue, so several events posted before the main thread runs collapse
        // into the last one.
        postEvent(value)
    }

    /**
     * Returns true if this LiveData has observers.
     *
     * If this LiveEventProcessor is a composition of another [LiveData] object, this can cause
     * issues when pausing/resuming the subscription lifecycle. See documentation of
     * [LiveData.hasObservers] for more details.
     */
    override fun hasObservers() = internalLiveData.hasObservers()

    /**
     * Returns true if this LiveData has active observers.
     *
     * If this LiveEventProcessor is a composition of another [LiveData] object, this can cause
     * issues when pausing/resuming the subscription lifecycle. See documentation of
     * [LiveData.hasActiveObservers] for more details.
     */
    override fun hasActiveObservers() = internalLiveData.hasActiveObservers()

    /**
     * Adds the given observer to the observers list within the lifespan of the given owner. The
     * events are dispatched on the main thread.
     *
     * The observer will only receive events if the owner is in Lifecycle.State.STARTED or
     * Lifecycle.State.RESUMED state (active).
     *
     * If the owner moves to the Lifecycle.State.DESTROYED state, the observer will automatically be
     * removed.
     *
     * When data changes while the owner is not active, it will not receive any updates. If it
     * becomes active again, it will receive the last available data automatically.
     *
     * LiveData keeps a strong reference to the observer and the owner as long as the given owner is
     * not destroyed. When it is destroyed, LiveData removes references to the observer &amp; the
     * owner.
     *
     * [Observer] objects that have already been added to the [LiveEventProcessor] will simply be
     * ignored, effectively acting as an idempotent invocation. If the same [Observer] is attached
     * to multiple [LifecycleOwner] objects, those subscribers will be treated independently, and
     * discarding one does not imply the intent to discard the other (opposite of the [Observer] is
     * attached only once and the same [LifecycleOwner] is the only owner that attaches it).
     */
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        if (observerMap.containsKey(observer) && ownerMap.containsKey(owner)) {
            // If the observerMap contains observer and the ownerMap does not contain the owner, that
            // means this is a potentially different onwer. However, even if this first case is
            // satisfied, we still may be prematurely exiting without attaching the observer if that
            // same observer was attached to a different owner, and now we're registering for this new
            // owner. That's why both are checked together, to ensure that the same observer for the
            // same owner is not already registered so as to keep this function idempotent.
            return
        }

        // A fresh wrapper starts sealed, so the value already held by internalLiveData is not
        // delivered to this observer.
        val sealedObserverWrapper = SealedObserverWrapper(observer)
        // Replaces any wrapper stored for this observer, so removeObserver acts on the most recent
        // registration.
        observerMap[observer] = sealedObserverWrapper
        ownerMap.put(owner, sealedObserverWrapper)
        // Each call adds a lifecycle observer; on destroy it clears every registration this class
        // keeps for the owner.
        owner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    removeObservers(owner)
                }
            }
        )
        internalLiveData.observe(owner, sealedObserverWrapper)
    }

    /**
     * Adds the given observer to the observers list without an owner.
     *
     * As long as the object is not removed by [removeObserver] or [removeObservers], it will
     * continue to receive any [Observer.onChanged] events.
     */
    override fun observeForever(observer: Observer<T>) {
        // Note: Unlike observe(observer:owner), we don't care if the observer was already attached.
        val sealedObserverWrapper = SealedObserverWrapper(observer)
        observerMap[observer] = sealedObserverWrapper
        // observeForever dispatches the held value at once, and the sealed wrapper swallows it.
        internalLiveData.observeForever(sealedObserverWrapper)
    }

    /**
     * Removes the given observer from the observers list.
     */
    override fun removeObserver(observer: Observer<T>) {
        // Unknown observers are ignored. The wrapper is removed, not the caller's observer,
        // because internalLiveData only ever holds wrappers.
        val sealedObserverWrapper = observerMap[observer]
        if (sealedObserverWrapper != null) {
            internalLiveData.removeObserver(sealedObserverWrapper)
            observerMap.remove(observer)
            ownerMap.removeElement(observer)
        }
    }

    /**
     * Removes all observers that are tied to the given [LifecycleOwner].
     */
    override fun removeObservers(owner: LifecycleOwner) {
        // Clears this class's bookkeeping for the owner first; internalLiveData then drops
        // whatever is still bound to that owner.
        // ownerMap holds the wrappers, so each is dropped by identity; the same observer under
        // another owner keeps its own wrapper.
        ownerMap[owner]?.let { wrappers ->
            for (wrapper in wrappers.toList()) {
                observerMap.values.removeAll { it === wrapper }
                ownerMap.removeElement(wrapper)
            }
        }
        internalLiveData.removeObservers(owner)
    }

    /**
     * Sets the value. If there are active observers, the value will be dispatched to them.
     */
    fun postEvent(value: T?) = internalLiveData.postValue(value)

    /**
     * Exposes only the observing side, so holders of the result cannot post events.
     */
    fun asLiveEvent(): LiveEvent<T> = this

    /**
     * Swallows exactly the first onChanged it receives, which is normally the held value replayed
     * on attachment, and forwards every later change to the wrapped observer.
     */
    private class SealedObserverWrapper<T>(private val observer: Observer<T>) : Observer<T> {
        // Because we're wrapping the observer to ignore the first message, we choose to start off
        // as true so we can utilize the onChange to set it to false, given that that's when it
        // should be used.
        private var isSealed = true
        override fun onChanged(t: T) {
            // If in a sealed state, we should not trigger an event, and unseal
            // it so we can trigger one next time (so long as we're not unsealing
            // due to a removeObserver call, but that should be taken care of
            // as well when its removed).
            if (isSealed) {
                // The wrapper never reseals, so a later registration needs a new wrapper, which
                // observe and observeForever always create.
                isSealed = false
                return
            }
            observer.onChanged(t)
        }
    }
}
