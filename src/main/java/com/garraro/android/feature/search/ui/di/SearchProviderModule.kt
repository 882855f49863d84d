/*
 * Registers a Dagger provider that builds HomeMarkerViewModelResources from the Android Resources
 * supplied by the graph.
 */
package com.garraro.android.feature.search.ui.di

import android.content.res.Resources

import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModelResources

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object SearchProviderModule {
    /**
     * Singleton scope makes the component create one instance and reuse it for every injection,
     * and Resources must be available in the same graph.
     */
    @Provides
    @Singleton
    fun provideHomeMarkerViewModelResources(resources: Resources): HomeMarkerViewModelResources {
        return HomeMarkerViewModelResources(resources)
    }
}
