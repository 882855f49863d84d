/*
 * Builds SetSearchParamForActiveQuery objects, each wrapping an ApplyToActiveSearchParameters. The
 * factory stores only the provider. The dependency is obtained when get() runs and handed to
 * newInstance, which calls the constructor.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSearchParamForActiveQuery_Factory implements Factory<SetSearchParamForActiveQuery> {
  private final Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider;

  public SetSearchParamForActiveQuery_Factory(
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider) {
    this.applyToActiveSearchParametersProvider = applyToActiveSearchParametersProvider;
  }

  /**
   * Every call asks the provider again and returns a fresh SetSearchParamForActiveQuery. Whether
   * two calls share the dependency is decided by the provider.
   */
  @Override
  public SetSearchParamForActiveQuery get() {
    return newInstance(applyToActiveSearchParametersProvider.get());
  }

  public static SetSearchParamForActiveQuery_Factory create(
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider) {
    return new SetSearchParamForActiveQuery_Factory(applyToActiveSearchParametersProvider);
  }

  public static SetSearchParamForActiveQuery newInstance(
      ApplyToActiveSearchParameters applyToActiveSearchParameters) {
    return new SetSearchParamForActiveQuery(applyToActiveSearchParameters);
  }
}
