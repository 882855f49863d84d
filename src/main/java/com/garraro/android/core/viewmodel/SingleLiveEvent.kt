package com.garraro.android.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that sends updates only for one subscriber at a time
 * This will emit just once to one observer, not more than one
 */
class SingleLiveEvent<T> : MutableLiveData<T?>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {

        // Observe the internal MutableLiveData
        super.observe(owner) {
            // Only the first wrapped observer to run consumes the pending flag, and the others
            // skip this value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(t: T?) {
        // The flag is set before dispatch, because super.setValue notifies active observers
        // synchronously.
        pending.set(true)
        super.setValue(t)
    }

    // Used for cases where T is Object.
    fun call() {
        // This emits null purely as a signal.
        value = null
    }
}
