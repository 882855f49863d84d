/*
 * Supplies GetSearchFilterFlyoutState to the dependency graph. get obtains a
 * GetSearchFilterFlyoutStateImpl from the held provider and passes it to the singleton module's
 * provideGetSearchFilterFlyoutState, whose result becomes the returned value.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.GetSearchFilterFlyoutState;
import com.garraro.android.feature.search.data.logic.GetSearchFilterFlyoutStateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds GetSearchFilterFlyoutState to GetSearchFilterFlyoutStateImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideGetSearchFilterFlyoutStateFactory implements Factory<GetSearchFilterFlyoutState> {
  // Called afresh on every get because the factory caches nothing. Whether callers share one
  // flyout-state object therefore depends only on this provider.
  private final Provider<GetSearchFilterFlyoutStateImpl> implProvider;

  public SearchProviderSingletonModule_ProvideGetSearchFilterFlyoutStateFactory(
      Provider<GetSearchFilterFlyoutStateImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link GetSearchFilterFlyoutState} instance.
   */
  public static SearchProviderSingletonModule_ProvideGetSearchFilterFlyoutStateFactory create(
      Provider<GetSearchFilterFlyoutStateImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideGetSearchFilterFlyoutStateFactory(implProvider);
  }

  /**
   * Returns a {@link GetSearchFilterFlyoutState} instance.
   */
  public static GetSearchFilterFlyoutState provideGetSearchFilterFlyoutState(GetSearchFilterFlyoutStateImpl impl) {
    // Usable statically with an impl already in hand. If the module method hands back null, a
    // NullPointerException is thrown here rather than a null reaching the injected code.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideGetSearchFilterFlyoutState(impl));
  }

  @Override
  public GetSearchFilterFlyoutState get() {
    return provideGetSearchFilterFlyoutState(implProvider.get());
  }
}
