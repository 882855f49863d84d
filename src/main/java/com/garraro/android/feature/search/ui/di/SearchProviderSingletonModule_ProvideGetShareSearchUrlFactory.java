/*
 * Supplies GetShareSearchUrl to Dagger. get() pulls a GetShareSearchUrlImpl from implProvider and
 * passes it to SearchProviderSingletonModule's provideGetShareSearchUrl. The static
 * provideGetShareSearchUrl runs the same module call with a given impl and needs no factory
 * instance.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetShareSearchUrl;
import com.garraro.android.feature.search.data.logic.GetShareSearchUrlImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetShareSearchUrl to GetShareSearchUrlImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetShareSearchUrlFactory implements Factory<GetShareSearchUrl> {
  // Each get() asks this provider for a fresh lookup. The factory holds no result.
  private final Provider<GetShareSearchUrlImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetShareSearchUrlFactory(
      Provider<GetShareSearchUrlImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetShareSearchUrl} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetShareSearchUrlFactory create(
      Provider<GetShareSearchUrlImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetShareSearchUrlFactory(implProvider);
  }

  /**
   * Returns a {@link GetShareSearchUrl} instance.
   */
  public static GetShareSearchUrl provideGetShareSearchUrl(GetShareSearchUrlImpl impl) {
    // Throws if the module method yields null, so the failure shows up at provision time.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetShareSearchUrl(impl));
  }

  @Override
  public GetShareSearchUrl get() {
    return provideGetShareSearchUrl(implProvider.get());
  }
}
