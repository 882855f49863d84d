/*
 * Assembles a ClimateFactorViewModelUtil from two injected inputs: climate factor view model
 * resources and a FloodRiskViewModelUtil. Both arrive as Providers stored at construction. get()
 * resolves them and passes both to AndroidModule.INSTANCE. Java evaluates arguments left to right,
 * so the resources are resolved first and the flood risk util second. A null result from the
 * module becomes a NullPointerException.
 */
package com.garraro.android.dagger;

import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModelUtil;
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModelResources;
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideClimateFactorViewModelUtilFactory implements Factory<ClimateFactorViewModelUtil> {
  /**
   * Resolved first in get(). If this Provider throws, the flood risk Provider is never asked.
   */
  private final Provider<ClimateFactorViewModelResources> resourcesProvider;

  private final Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider;

  /**
   * Parameter order matches create() and the module method: resources first, then the flood risk
   * util.
   */
  public AndroidModule_ProvideClimateFactorViewModelUtilFactory(
      Provider<ClimateFactorViewModelResources> resourcesProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider) {
    this.resourcesProvider = resourcesProvider;
    this.floodRiskViewModelUtilProvider = floodRiskViewModelUtilProvider;
  }

  @Override
  public ClimateFactorViewModelUtil get() {
    return provideClimateFactorViewModelUtil(resourcesProvider.get(), floodRiskViewModelUtilProvider.get());
  }

  public static AndroidModule_ProvideClimateFactorViewModelUtilFactory create(
      Provider<ClimateFactorViewModelResources> resourcesProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider) {
    return new AndroidModule_ProvideClimateFactorViewModelUtilFactory(resourcesProvider, floodRiskViewModelUtilProvider);
  }

  public static ClimateFactorViewModelUtil provideClimateFactorViewModelUtil(
      ClimateFactorViewModelResources resources, FloodRiskViewModelUtil floodRiskViewModelUtil) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideClimateFactorViewModelUtil(resources, floodRiskViewModelUtil));
  }
}
