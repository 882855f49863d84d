package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * This is a variant of the stock [MediatorLiveData] class whose sources are mapped into a
 * [LiveState] that always holds a value.
 */
class LiveStateProcessor<T : Any>(initialValue: T) : LiveState<T>(initialValue) {

    /**
     * Keyed by source LiveData, so each source is held at most once.
     */
    private val sources: MutableMap<LiveData<*>, Source<*, T>> = mutableMapOf()

    public override fun setValue(value: T) {
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    /**
     * Only posts the value if the current input does not equal to the value quantity we intend to
     * post.
     */
    fun postIfNotDuplicate(newValue: T) {
        // Compares with the current value, not with one still pending from an earlier postValue.
        if (value != newValue) {
            postValue(newValue)
        }
    }

    /**
     * Sources are observed only while this has active observers; onInactive unplugs them again.
     */
    override fun onActive() {
        for ((_, value) in sources) {
            value.plug()
        }
    }

    override fun onInactive() {
        for ((_, value) in sources) {
            value.unplug()
        }
    }

    /**
     * Adds the given [LiveData] as a source in which the values supplied to this object as the
     * result of this source is mapped by the [mapper] provided.
     *
     * Note: `null` values produced by [mapper] are ignored.
     */
    fun <S> addSource(
        sourceLiveData: LiveData<S>,
        mapper: (S) -> T
    ) {
        val newSource = Source(this, sourceLiveData, mapper)
        val existing = sources[sourceLiveData]
        if (existing != null) {
            // Re-adding with the same mapper instance does nothing; any other mapper, even an
            // equal one, throws.
            if (existing.predicate !== mapper) {
                // Referential equals (===) remains as is and does not use equals() since it's
                // treated as to whether or not the element is intentionally identical.
                throw IllegalArgumentException("This source was already added with a different " +
                    "mapper.")
            }
            return
        }
        sources[sourceLiveData] = newSource
        // onActive has already run when observers are active, so a new source must be plugged
        // here.
        if (hasActiveObservers()) {
            newSource.plug()
        }
    }

    fun <S> removeSource(toRemote: LiveData<S>) {
        // Removing a source that was never added does nothing.
        val source = sources.remove(toRemote)
        source?.unplug()
    }

    private inner class Source<S, T : Any>(
        val mediatorLiveData: LiveStateProcessor<T>,
        val sourceLiveData: LiveData<S>,
        val predicate: (S) -> T
    ) : Observer<S> {

        fun plug() {
            sourceLiveData.observeForever(this)
        }

        fun unplug() {
            sourceLiveData.removeObserver(this)
        }

        override fun onChanged(value: S) {
            predicate(value)?.let {
                mediatorLiveData.value = it
            }
        }
    }
}
