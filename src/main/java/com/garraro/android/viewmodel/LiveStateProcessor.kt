package com.garraro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observable mediator and a value processor.
 * It merges multiple LiveData source into a single observable LiveState with the ability to
 * mutate the LiveData value.
 *
 * Use cases uncover different methods of mutability.
 * To use immediately, use [setValue] and [postValue] methods.
 * If the value is used as a mediator, use [addSource].
 * If the value needs to be deduplicated, use [postIfNotDuplicate]. For example, see [PasswordResetViewModel].
 *
 * @param initialValue a stable value to trigger a first update of observers.
 */
class LiveStateProcessor<T : Any>(initialValue: T) : LiveState<T>(initialValue) {

    /**
     * Widens the protected LiveData mutators to public; a posted value reaches observers later, on
     * the main thread.
     */
    override fun postValue(value: T) {
        super.postValue(value)
    }

    /**
     * Posts [newValue] to the processor only if it is a different value than the one accessible in
     * the [value] property.
     */
    fun postIfNotDuplicate(newValue: T) {
        // Compares with the value already set, so a value posted but not yet delivered is not seen
        // here.
        if (value != newValue) {
            postValue(newValue)
        }
    }

    /**
     * Must be called on the main thread; observers are notified before this returns.
     */
    override fun setValue(value: T) {
        super.setValue(value)
    }
    private val sources = mutableMapOf<LiveData<*>, Source<*, T>>()

    /**
     * Sources are observed only while this has active observers, so an idle processor holds no
     * observers on them.
     */
    override fun onActive() {
        sources.forEach { (_, source) -> source.plug() }
    }

    override fun onInactive() {
        sources.forEach { (_, source) -> source.unplug() }
    }

    /**
     * Start listening to [sourceLiveData] as a source.
     *
     * @param mapper Used to convert the output of the source data into the [T] type of the
     * LiveState.
     *
     * @throws IllegalArgumentException If same source has been already added with different mapper.
     */
    fun <S> addSource(
        sourceLiveData: LiveData<S>,
        mapper: (S) -> T?
    ) {
        val newSource = Source(this, sourceLiveData, mapper)
        val existingSource = sources[sourceLiveData]
        if (existingSource != null) {
            // We may have already had this source added with the same mapper. In that case, we don't do anything.
            if (existingSource.predicate != mapper) {
                throw IllegalArgumentException("This source was already added with a different mapper.")
            }
            return
        }

        sources[sourceLiveData] = newSource
        // When there are no active observers, onActive plugs it later.
        if (hasActiveObservers()) {
            newSource.plug()
        }
    }

    /**
     * Stop listening to a previously added source.
     */
    fun <S> removeSource(toRemote: LiveData<S>) {
        // Removing a source that was never added does nothing.
        sources.remove(toRemote)?.unplug()
    }

    /**
     * Bridges one source to the processor; predicate is the mapper given to addSource.
     */
    private class Source<S, T : Any>(
        val mediatorLiveData: LiveStateProcessor<T>,
        val sourceLiveData: LiveData<S>,
        val predicate: (S) -> T?
    ) : Observer<S> {
        fun plug() {
            sourceLiveData.observeForever(this)
        }

        fun unplug() {
            sourceLiveData.removeObserver(this)
        }

        override fun onChanged(sourceValue: S) {
            // A null result from the mapper skips the update and keeps the previous value.
            predicate(sourceValue)?.let {
                mediatorLiveData.value = it
            }
        }
    }
}
