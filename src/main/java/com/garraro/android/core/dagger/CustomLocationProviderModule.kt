/*
 * Exposes the singleton AppState as the CustomLocationProvider, so consumers of that interface
 * receive the AppState object itself.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.model.AppState
import com.garraro.android.core.repo.CustomLocationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CustomLocationProviderModule {

    @Provides
    @Singleton
    fun provideCustomLocationProvider(appState: AppState): CustomLocationProvider = appState
}
