/*
 * Wraps Android Resources into a ClimateFactorViewModelResources. get() resolves Resources, and
 * the static provide method forwards it to CoreProviderModule.INSTANCE. That same static method
 * can be called directly with a Resources instance, skipping the provider.
 */
package com.garraro.android.core.dagger;

import android.content.res.Resources;

import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModelResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideClimateFactorViewModelResourcesFactory implements Factory<ClimateFactorViewModelResources> {
  /**
   * Resolved lazily on every get(), never in the constructor.
   */
  private final Provider<Resources> resourcesProvider;

  public CoreProviderModule_ProvideClimateFactorViewModelResourcesFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ClimateFactorViewModelResources get() {
    return provideClimateFactorViewModelResources(resourcesProvider.get());
  }

  public static CoreProviderModule_ProvideClimateFactorViewModelResourcesFactory create(
      Provider<Resources> resourcesProvider) {
    return new CoreProviderModule_ProvideClimateFactorViewModelResourcesFactory(resourcesProvider);
  }

  public static ClimateFactorViewModelResources provideClimateFactorViewModelResources(
      Resources resources) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here, instead of letting null flow into view models.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideClimateFactorViewModelResources(resources));
  }
}
