/*
 * Adapts the provideHomeMarkerViewModelResources method on SearchProviderModule's INSTANCE to
 * Dagger's Factory interface. Each get() resolves Android Resources and forwards them to that
 * module method.
 */
package com.garraro.android.feature.search.ui.di;

import android.content.res.Resources;

import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModelResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchProviderModule_ProvideHomeMarkerViewModelResourcesFactory implements Factory<HomeMarkerViewModelResources> {
  private final Provider<Resources> resourcesProvider;

  public SearchProviderModule_ProvideHomeMarkerViewModelResourcesFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeMarkerViewModelResources get() {
    return provideHomeMarkerViewModelResources(resourcesProvider.get());
  }

  public static SearchProviderModule_ProvideHomeMarkerViewModelResourcesFactory create(
      Provider<Resources> resourcesProvider) {
    return new SearchProviderModule_ProvideHomeMarkerViewModelResourcesFactory(resourcesProvider);
  }

  /**
   * Can be called without a factory. checkNotNullFromProvides makes a null return from the module
   * method fail at once with a NullPointerException, so a null value never enters the graph.
   */
  public static HomeMarkerViewModelResources provideHomeMarkerViewModelResources(Resources resources) {
    return Preconditions.checkNotNullFromProvides(SearchProviderModule.INSTANCE.provideHomeMarkerViewModelResources(resources));
  }
}
