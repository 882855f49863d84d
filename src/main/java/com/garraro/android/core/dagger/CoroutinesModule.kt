package com.garraro.android.core.dagger

import dagger.Binds
import dagger.Module

/**
 * Binds coroutine support.
 */
@Module
abstract class CoroutinesModule {
    /**
     * Binds coroutine dispatcher provider.
     */
    @Binds
    abstract fun bindDispatcherProvider(impl: DefaultDispatcherProvider): DispatcherProvider
}
