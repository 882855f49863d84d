/*
 * Resolves UpdateSearchFilterFlyoutStateImpl through its provider and returns it as
 * UpdateSearchFilterFlyoutState via
 * SearchProviderSingletonModule.INSTANCE.provideUpdateSearchFilterFlyoutState. The constructor and
 * create only capture the provider, and the implementation is requested on each get call.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.UpdateSearchFilterFlyoutState;
import com.garraro.android.feature.search.data.logic.UpdateSearchFilterFlyoutStateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideUpdateSearchFilterFlyoutStateFactory implements Factory<UpdateSearchFilterFlyoutState> {
  private final Provider<UpdateSearchFilterFlyoutStateImpl> implProvider;

  public SearchProviderSingletonModule_ProvideUpdateSearchFilterFlyoutStateFactory(
      Provider<UpdateSearchFilterFlyoutStateImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create an {@link UpdateSearchFilterFlyoutState} instance.
   */
  public static SearchProviderSingletonModule_ProvideUpdateSearchFilterFlyoutStateFactory create(
      Provider<UpdateSearchFilterFlyoutStateImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideUpdateSearchFilterFlyoutStateFactory(implProvider);
  }

  /**
   * Returns an {@link UpdateSearchFilterFlyoutState} instance.
   */
  public static UpdateSearchFilterFlyoutState provideUpdateSearchFilterFlyoutState(
      UpdateSearchFilterFlyoutStateImpl impl) {
    // Shared by get and by any caller that already holds an implementation; both routes go through
    // the same null check, which throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideUpdateSearchFilterFlyoutState(impl));
  }

  @Override
  public UpdateSearchFilterFlyoutState get() {
    // No caching happens here, so each get yields whatever the provider and the module return for
    // that call.
    return provideUpdateSearchFilterFlyoutState(implProvider.get());
  }
}
