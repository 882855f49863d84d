package com.garraro.android.core.util.idlingResource

import androidx.test.espresso.IdlingResource
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This implementation is an example of a simple IdlingResource that is
 * used by Espresso to signal states when performing tests.
 */
class SimpleIdlingResource : IdlingResource {
    /**
     * Random suffix keeps names distinct across instances, so several can be registered together.
     */
    private val _uuid = UUID.randomUUID().toString()
    override fun getName() = "${javaClass.simpleName} $_uuid"

    // Idle by default
    private val _isIdleNow = AtomicBoolean(true)
    override fun isIdleNow() = _isIdleNow.get()

    private var _callback: IdlingResource.ResourceCallback? = null
    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        _callback = callback
    }

    /**
     * Sets the new idle state and notifies the registered callback when becoming idle.
     *
     * @param isIdleNow false if there are work items being processed currently
     */
    fun setIdleState(isIdleNow: Boolean) {
        _isIdleNow.set(isIdleNow)

        if (isIdleNow) {
            // Fires on every true, even if already idle; false never notifies, and nothing fires
            // before a callback is registered.
            _callback?.onTransitionToIdle()
        }
    }
}
