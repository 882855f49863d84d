/*
 * Exposes AppState as a singleton, taken once from AppStateProvider's get().
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.model.AppState
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppStateModule {

    @Provides
    @Singleton
    fun provideAppState(provider: AppStateProvider): AppState = provider.get()
}
