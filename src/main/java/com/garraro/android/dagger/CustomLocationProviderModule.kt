/*
 * Exposes the singleton AppState as CustomLocationProvider, so both types resolve to one object.
 */
package com.garraro.android.dagger

import com.garraro.android.model.AppState
import com.garraro.android.repo.CustomLocationProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object CustomLocationProviderModule {

    @Provides
    @Singleton
    fun provideCustomLocationProvider(appState: AppState): CustomLocationProvider = appState
}
