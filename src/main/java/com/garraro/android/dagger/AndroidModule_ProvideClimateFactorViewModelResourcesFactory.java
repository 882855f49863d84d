/*
 * Wraps Android Resources into ClimateFactorViewModelResources for injection. get() takes
 * Resources from its Provider and hands them to
 * AndroidModule.INSTANCE.provideClimateFactorViewModelResources(), then returns the result once it
 * passes the null check. Its output type is the resources input that
 * provideClimateFactorViewModelUtil takes.
 */
package com.garraro.android.dagger;

import android.content.res.Resources;

import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModelResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideClimateFactorViewModelResourcesFactory implements Factory<ClimateFactorViewModelResources> {
  private final Provider<Resources> resourcesProvider;

  public AndroidModule_ProvideClimateFactorViewModelResourcesFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ClimateFactorViewModelResources get() {
    return provideClimateFactorViewModelResources(resourcesProvider.get());
  }

  public static AndroidModule_ProvideClimateFactorViewModelResourcesFactory create(
      Provider<Resources> resourcesProvider) {
    return new AndroidModule_ProvideClimateFactorViewModelResourcesFactory(resourcesProvider);
  }

  /**
   * Static entry point for callers that already hold Resources. It adds nothing beyond the
   * NullPointerException on a null module result.
   */
  public static ClimateFactorViewModelResources provideClimateFactorViewModelResources(
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideClimateFactorViewModelResources(resources));
  }
}
