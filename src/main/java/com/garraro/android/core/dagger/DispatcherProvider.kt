package com.garraro.android.core.dagger

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides main, main immediate, default and IO coroutine dispatchers.
 */
interface DispatcherProvider {
    /**
     * Inject this instead of using Dispatchers directly so implementations can swap dispatchers.
     */
    val main: CoroutineDispatcher
    val mainImmediate: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
