/*
 * Builds HomeMarkerViewModelResources for Dagger from an Android Resources object. get() takes
 * Resources from resourcesProvider and passes it to the module's
 * provideHomeMarkerViewModelResources. The static method does the same for a caller that already
 * holds Resources.
 */
package com.garraro.android.feature.search.ui.di;

import android.content.res.Resources;

import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModelResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the HomeMarkerViewModelResources from provideHomeMarkerViewModelResources using the Resources. Nothing is cached here, so each
 * get() calls the module again.
 */
public final class SearchProviderSingletonModule_ProvideHomeMarkerViewModelResourcesFactory implements Factory<HomeMarkerViewModelResources> {
  /**
   * Queried on every get(), so each call works from whatever Resources the provider returns at
   * that moment.
   */
  private final Provider<Resources> resourcesProvider;

  public SearchProviderSingletonModule_ProvideHomeMarkerViewModelResourcesFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeMarkerViewModelResources get() {
    return provideHomeMarkerViewModelResources(resourcesProvider.get());
  }

  public static SearchProviderSingletonModule_ProvideHomeMarkerViewModelResourcesFactory create(
      Provider<Resources> resourcesProvider) {
    return new SearchProviderSingletonModule_ProvideHomeMarkerViewModelResourcesFactory(resourcesProvider);
  }

  public static HomeMarkerViewModelResources provideHomeMarkerViewModelResources(Resources resources) {
    // The module result is null-checked, and a null throws here instead of reaching the view
    // model.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideHomeMarkerViewModelResources(resources));
  }
}
