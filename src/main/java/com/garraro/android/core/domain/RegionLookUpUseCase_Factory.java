/*
 * Supplies RegionLookUpUseCase instances backed by a ResolveRegion dependency, kept as a provider
 * and resolved once per get() call to build a new use case.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.modules.searchData.ResolveRegion;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegionLookUpUseCase_Factory implements Factory<RegionLookUpUseCase> {
  private final Provider<ResolveRegion> resolveRegionProvider;

  public RegionLookUpUseCase_Factory(Provider<ResolveRegion> resolveRegionProvider) {
    this.resolveRegionProvider = resolveRegionProvider;
  }

  @Override
  public RegionLookUpUseCase get() {
    // ResolveRegion is requested from its provider only now, so it is never created if get() is
    // never called.
    return newInstance(resolveRegionProvider.get());
  }

  public static RegionLookUpUseCase_Factory create(
      Provider<ResolveRegion> resolveRegionProvider) {
    return new RegionLookUpUseCase_Factory(resolveRegionProvider);
  }

  public static RegionLookUpUseCase newInstance(ResolveRegion resolveRegion) {
    return new RegionLookUpUseCase(resolveRegion);
  }
}
