/*
 * Exposes a ResolveRegionImpl as the ResolveRegion interface: get asks the stored provider for an
 * implementation and passes it to SearchProviderSingletonModule.INSTANCE.provideResolveRegion.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.ResolveRegion;
import com.garraro.android.feature.search.data.logic.ResolveRegionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideResolveRegionFactory implements Factory<ResolveRegion> {
  private final Provider<ResolveRegionImpl> implProvider;

  public SearchProviderSingletonModule_ProvideResolveRegionFactory(
      Provider<ResolveRegionImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link ResolveRegion} instance.
   */
  public static SearchProviderSingletonModule_ProvideResolveRegionFactory create(
      Provider<ResolveRegionImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideResolveRegionFactory(implProvider);
  }

  /**
   * Returns a {@link ResolveRegion} instance.
   */
  public static ResolveRegion provideResolveRegion(ResolveRegionImpl impl) {
    // The static method can also be called directly with an instance, bypassing the provider; on
    // both paths a null from the module ends in a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideResolveRegion(impl));
  }

  @Override
  public ResolveRegion get() {
    // Every get repeats the provider lookup and the module call; this class keeps no reference to
    // earlier results.
    return provideResolveRegion(implProvider.get());
  }
}
