/*
 * Produces an UpdateCurrentSearchParams by handing an ApplyToActiveSearchParameters, obtained from
 * the stored provider, to provideUpdateCurrentSearchParams on
 * SearchProviderSingletonModule.INSTANCE. The implementation type has a different name from the
 * interface it is exposed as, and in this class the module method is the only link between the
 * two.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.UpdateCurrentSearchParams;
import com.garraro.android.feature.search.data.logic.ApplyToActiveSearchParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideUpdateCurrentSearchParamsFactory implements Factory<UpdateCurrentSearchParams> {
  private final Provider<ApplyToActiveSearchParameters> implProvider;

  public SearchProviderSingletonModule_ProvideUpdateCurrentSearchParamsFactory(
      Provider<ApplyToActiveSearchParameters> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create an {@link UpdateCurrentSearchParams} instance.
   */
  public static SearchProviderSingletonModule_ProvideUpdateCurrentSearchParamsFactory create(
      Provider<ApplyToActiveSearchParameters> implProvider) {
    return new SearchProviderSingletonModule_ProvideUpdateCurrentSearchParamsFactory(implProvider);
  }

  /**
   * Returns an {@link UpdateCurrentSearchParams} instance.
   */
  public static UpdateCurrentSearchParams provideUpdateCurrentSearchParams(
      ApplyToActiveSearchParameters parameters) {
    // The parameter is named parameters but holds the ApplyToActiveSearchParameters instance; the
    // module's result is checked, and a null one raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideUpdateCurrentSearchParams(parameters));
  }

  @Override
  public UpdateCurrentSearchParams get() {
    return provideUpdateCurrentSearchParams(implProvider.get());
  }
}
