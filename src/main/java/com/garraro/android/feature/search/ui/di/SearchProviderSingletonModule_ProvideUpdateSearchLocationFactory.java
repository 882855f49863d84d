/*
 * Turns an UpdateSearchLocationImpl from the stored provider into the UpdateSearchLocation
 * interface by calling provideUpdateSearchLocation on SearchProviderSingletonModule.INSTANCE
 * inside get, with nothing resolved before get runs.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.UpdateSearchLocation;
import com.garraro.android.feature.search.data.logic.UpdateSearchLocationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideUpdateSearchLocationFactory implements Factory<UpdateSearchLocation> {
  private final Provider<UpdateSearchLocationImpl> implProvider;

  public SearchProviderSingletonModule_ProvideUpdateSearchLocationFactory(
      Provider<UpdateSearchLocationImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create an {@link UpdateSearchLocation} instance.
   */
  public static SearchProviderSingletonModule_ProvideUpdateSearchLocationFactory create(
      Provider<UpdateSearchLocationImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideUpdateSearchLocationFactory(implProvider);
  }

  /**
   * Returns an {@link UpdateSearchLocation} instance.
   */
  public static UpdateSearchLocation provideUpdateSearchLocation(UpdateSearchLocationImpl impl) {
    // checkNotNullFromProvides guarantees a non-null return; a null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideUpdateSearchLocation(impl));
  }

  @Override
  public UpdateSearchLocation get() {
    // The provider is consulted on every call, so any reuse of one instance across calls must come
    // from that provider, not from this class.
    return provideUpdateSearchLocation(implProvider.get());
  }
}
