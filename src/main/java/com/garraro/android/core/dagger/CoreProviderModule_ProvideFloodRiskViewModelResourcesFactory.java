/*
 * Turns Android Resources into a FloodRiskViewModelResources. get() resolves Resources and
 * forwards it to the module method through the static provideFloodRiskViewModelResources, which
 * throws if the module returns null. Its product is the type the FloodRiskViewModelUtil factory
 * asks for.
 */
package com.garraro.android.core.dagger;

import android.content.res.Resources;

import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModelResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideFloodRiskViewModelResourcesFactory implements Factory<FloodRiskViewModelResources> {
  private final Provider<Resources> resourcesProvider;

  public CoreProviderModule_ProvideFloodRiskViewModelResourcesFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FloodRiskViewModelResources get() {
    return provideFloodRiskViewModelResources(resourcesProvider.get());
  }

  public static CoreProviderModule_ProvideFloodRiskViewModelResourcesFactory create(
      Provider<Resources> resourcesProvider) {
    return new CoreProviderModule_ProvideFloodRiskViewModelResourcesFactory(resourcesProvider);
  }

  /**
   * Can be called directly with an existing Resources to build the wrapper without going through a
   * Provider.
   */
  public static FloodRiskViewModelResources provideFloodRiskViewModelResources(Resources resources) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideFloodRiskViewModelResources(resources));
  }
}
