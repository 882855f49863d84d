/*
 * Produces FloodRiskViewModelResources from Android Resources. get() pulls Resources from the
 * stored Provider and forwards them to AndroidModule.INSTANCE, throwing NullPointerException on a
 * null result. Its output type is the input of provideFloodRiskViewModelUtil.
 */
package com.garraro.android.dagger;

import android.content.res.Resources;

import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModelResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideFloodRiskViewModelResourcesFactory implements Factory<FloodRiskViewModelResources> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Stores the Provider only, so no Resources are read until get().
   */
  public AndroidModule_ProvideFloodRiskViewModelResourcesFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FloodRiskViewModelResources get() {
    return provideFloodRiskViewModelResources(resourcesProvider.get());
  }

  public static AndroidModule_ProvideFloodRiskViewModelResourcesFactory create(
      Provider<Resources> resourcesProvider) {
    return new AndroidModule_ProvideFloodRiskViewModelResourcesFactory(resourcesProvider);
  }

  /**
   * Static form for callers that already have Resources in hand.
   */
  public static FloodRiskViewModelResources provideFloodRiskViewModelResources(Resources resources) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideFloodRiskViewModelResources(resources));
  }
}
