/*
 * Supplies ExecuteSchoolSearch to the dependency graph. Each get asks the held provider for an
 * ExecuteSchoolSearchImpl and passes it to the singleton module's provideExecuteSchoolSearch,
 * whose result is the value handed out.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.modules.searchData.ExecuteSchoolSearch;
import com.garraro.android.feature.search.data.logic.ExecuteSchoolSearchImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds ExecuteSchoolSearch to ExecuteSchoolSearchImpl through the module method and holds only the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideExecuteSchoolSearchFactory implements Factory<ExecuteSchoolSearch> {
  // Nothing is cached here: every get asks this provider again, so how often an implementation is
  // reused depends on the provider passed in.
  private final Provider<ExecuteSchoolSearchImpl> implProvider;

  public SearchProviderSingletonModule_ProvideExecuteSchoolSearchFactory(
      Provider<ExecuteSchoolSearchImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Returns a factory to create a {@link ExecuteSchoolSearch} instance.
   */
  public static SearchProviderSingletonModule_ProvideExecuteSchoolSearchFactory create(
      Provider<ExecuteSchoolSearchImpl> implProvider) {
    return new SearchProviderSingletonModule_ProvideExecuteSchoolSearchFactory(implProvider);
  }

  /**
   * Returns a {@link ExecuteSchoolSearch} instance.
   */
  public static ExecuteSchoolSearch provideExecuteSchoolSearch(ExecuteSchoolSearchImpl impl) {
    // Static, so a caller that already holds an impl can skip the factory object. A null from the
    // module method stops here with a NullPointerException and never enters the graph.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideExecuteSchoolSearch(impl));
  }

  @Override
  public ExecuteSchoolSearch get() {
    return provideExecuteSchoolSearch(implProvider.get());
  }
}
