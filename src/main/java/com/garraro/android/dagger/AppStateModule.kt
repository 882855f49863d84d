/*
 * Supplies the singleton AppState by calling get on the injected AppStateProvider once; later
 * injections reuse it.
 */
package com.garraro.android.dagger

import com.garraro.android.model.AppState

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppStateModule {

    @Provides
    @Singleton
    fun provideAppState(provider: AppStateProvider): AppState {
        return provider.get()
    }
}
