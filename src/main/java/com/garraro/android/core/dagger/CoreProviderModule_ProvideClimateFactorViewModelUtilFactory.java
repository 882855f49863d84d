/*
 * Assembles a ClimateFactorViewModelUtil from two inputs, the climate-factor resources and a
 * FloodRiskViewModelUtil, so it sits downstream of the factories for those types. get() resolves
 * both providers, then hands them to the module's provide method, which must return non-null. Only
 * the two providers are stored, so every get() rebuilds the utility and requests both inputs
 * again.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModelUtil;
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModelResources;
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideClimateFactorViewModelUtilFactory implements Factory<ClimateFactorViewModelUtil> {
  private final Provider<ClimateFactorViewModelResources> resourcesProvider;

  /**
   * Whether this yields a shared or a fresh FloodRiskViewModelUtil depends on the provider passed
   * in; this class does no caching of its own.
   */
  private final Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider;

  public CoreProviderModule_ProvideClimateFactorViewModelUtilFactory(
      Provider<ClimateFactorViewModelResources> resourcesProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider) {
    this.resourcesProvider = resourcesProvider;
    this.floodRiskViewModelUtilProvider = floodRiskViewModelUtilProvider;
  }

  @Override
  public ClimateFactorViewModelUtil get() {
    // The argument order matches the module method's parameters: resources first, flood util
    // second.
    return provideClimateFactorViewModelUtil(resourcesProvider.get(), floodRiskViewModelUtilProvider.get());
  }

  public static CoreProviderModule_ProvideClimateFactorViewModelUtilFactory create(
      Provider<ClimateFactorViewModelResources> resourcesProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider) {
    return new CoreProviderModule_ProvideClimateFactorViewModelUtilFactory(resourcesProvider, floodRiskViewModelUtilProvider);
  }

  public static ClimateFactorViewModelUtil provideClimateFactorViewModelUtil(
      ClimateFactorViewModelResources resources, FloodRiskViewModelUtil floodRiskViewModelUtil) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideClimateFactorViewModelUtil(resources, floodRiskViewModelUtil));
  }
}
