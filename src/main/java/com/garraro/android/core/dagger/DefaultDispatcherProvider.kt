/*
 * Answers DispatcherProvider with the standard kotlinx Dispatchers, read once when the provider is
 * constructed.
 */
package com.garraro.android.core.dagger

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Provides main, main immediate, default and IO coroutine dispatchers.
 */
class DefaultDispatcherProvider @Inject constructor() : DispatcherProvider {
    override val main: MainCoroutineDispatcher = Dispatchers.Main
    /**
     * mainImmediate runs a block at once when the caller is already on the main thread, instead of
     * posting it to run later.
     */
    override val mainImmediate: MainCoroutineDispatcher = Dispatchers.Main.immediate
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
}
