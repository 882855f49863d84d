/*
 * Supplies UpdateSearchSortState by resolving UpdateSearchSortStateImpl from the stored provider
 * and passing it through provideUpdateSearchSortState on SearchProviderSingletonModule.INSTANCE.
 * create is a static shortcut for the constructor, and neither resolves the implementation, which
 * happens only inside get.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.UpdateSearchSortState;
import com.garraro.android.feature.search.data.logic.UpdateSearchSortStateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideUpdateSearchSortStateFactory implements Factory<UpdateSearchSortState> {
  private final Provider<UpdateSearchSortStateImpl> implProvider;

  public SearchProviderSingletonModule_ProvideUpdateSearchSortStateFactory(
      Provider<UpdateSearchSortStateImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create an {@link UpdateSearchSortState} instance.
   */
  public static SearchProviderSingletonModule_ProvideUpdateSearchSortStateFactory create(
      Provider<UpdateSearchSortStateImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideUpdateSearchSortStateFactory(implProvider);
  }

  /**
   * Returns an {@link UpdateSearchSortState} instance.
   */
  public static UpdateSearchSortState provideUpdateSearchSortState(UpdateSearchSortStateImpl impl) {
    // Callers that already hold an implementation can use this directly; a null result from the
    // module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideUpdateSearchSortState(impl));
  }

  @Override
  public UpdateSearchSortState get() {
    // Because get does both steps on every call, two calls give the same object only if the
    // provider and the module return it.
    return provideUpdateSearchSortState(implProvider.get());
  }
}
