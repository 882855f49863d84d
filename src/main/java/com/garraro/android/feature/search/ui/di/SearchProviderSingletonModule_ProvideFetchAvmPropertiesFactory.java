/*
 * Supplies FetchAvmProperties to the graph. get takes a FetchAvmPropertiesImpl from the held
 * provider and passes it through the singleton module's provideFetchAvmProperties, whose return
 * value is what callers receive.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.FetchAvmProperties;
import com.garraro.android.feature.search.data.logic.FetchAvmPropertiesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds FetchAvmProperties to FetchAvmPropertiesImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideFetchAvmPropertiesFactory implements Factory<FetchAvmProperties> {
  // Asked again on every get call. This class keeps no instance, so whether the same object comes
  // back depends entirely on this provider.
  private final Provider<FetchAvmPropertiesImpl> implProvider;

  public SearchProviderSingletonModule_ProvideFetchAvmPropertiesFactory(
      Provider<FetchAvmPropertiesImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link FetchAvmProperties} instance.
   */
  public static SearchProviderSingletonModule_ProvideFetchAvmPropertiesFactory create(
      Provider<FetchAvmPropertiesImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideFetchAvmPropertiesFactory(implProvider);
  }

  /**
   * Returns a {@link FetchAvmProperties} instance.
   */
  public static FetchAvmProperties provideFetchAvmProperties(FetchAvmPropertiesImpl impl) {
    // Callable without a factory instance when the impl is already at hand. If the module method
    // returns null, it fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideFetchAvmProperties(impl));
  }

  @Override
  public FetchAvmProperties get() {
    return provideFetchAvmProperties(implProvider.get());
  }
}
