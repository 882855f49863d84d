/*
 * Produces a FloodRiskViewModelUtil from a FloodRiskViewModelResources. get() resolves the
 * resources, and the static provide method delegates to CoreProviderModule.INSTANCE and rejects
 * null. The result is one of the two inputs the ClimateFactorViewModelUtil factory requests, so
 * the flood util is built before the overall climate-factor util.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModelResources;
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideFloodRiskViewModelUtilFactory implements Factory<FloodRiskViewModelUtil> {
  private final Provider<FloodRiskViewModelResources> resourcesProvider;

  public CoreProviderModule_ProvideFloodRiskViewModelUtilFactory(
      Provider<FloodRiskViewModelResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FloodRiskViewModelUtil get() {
    // Resolving the provider here, not in the constructor, defers building the resources until a
    // util is actually needed.
    return provideFloodRiskViewModelUtil(resourcesProvider.get());
  }

  public static CoreProviderModule_ProvideFloodRiskViewModelUtilFactory create(
      Provider<FloodRiskViewModelResources> resourcesProvider) {
    return new CoreProviderModule_ProvideFloodRiskViewModelUtilFactory(resourcesProvider);
  }

  public static FloodRiskViewModelUtil provideFloodRiskViewModelUtil(
      FloodRiskViewModelResources resources) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideFloodRiskViewModelUtil(resources));
  }
}
