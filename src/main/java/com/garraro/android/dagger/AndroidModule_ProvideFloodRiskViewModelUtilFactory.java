/*
 * Builds a FloodRiskViewModelUtil from FloodRiskViewModelResources. get() resolves the resources
 * Provider on every call and hands the result to
 * AndroidModule.INSTANCE.provideFloodRiskViewModelUtil(), and a null return throws
 * NullPointerException. The util produced here has the type of the second argument that
 * provideClimateFactorViewModelUtil expects.
 */
package com.garraro.android.dagger;

import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModelResources;
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideFloodRiskViewModelUtilFactory implements Factory<FloodRiskViewModelUtil> {
  /**
   * Called again on each get(), so any reuse of resources depends on what the Provider returns,
   * not on this factory.
   */
  private final Provider<FloodRiskViewModelResources> resourcesProvider;

  public AndroidModule_ProvideFloodRiskViewModelUtilFactory(
      Provider<FloodRiskViewModelResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FloodRiskViewModelUtil get() {
    return provideFloodRiskViewModelUtil(resourcesProvider.get());
  }

  public static AndroidModule_ProvideFloodRiskViewModelUtilFactory create(
      Provider<FloodRiskViewModelResources> resourcesProvider) {
    return new AndroidModule_ProvideFloodRiskViewModelUtilFactory(resourcesProvider);
  }

  public static FloodRiskViewModelUtil provideFloodRiskViewModelUtil(
      FloodRiskViewModelResources resources) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideFloodRiskViewModelUtil(resources));
  }
}
