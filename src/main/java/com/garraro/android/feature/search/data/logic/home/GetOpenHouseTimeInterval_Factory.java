/*
 * Supplies GetOpenHouseTimeInterval objects for Dagger. The factory stores a LoginManager provider
 * and resolves it only when an instance is requested.
 */
package com.garraro.android.feature.search.data.logic.home;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOpenHouseTimeInterval_Factory implements Factory<GetOpenHouseTimeInterval> {
  private final Provider<LoginManager> loginManagerProvider;

  public GetOpenHouseTimeInterval_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetOpenHouseTimeInterval get() {
    // Each call asks the provider for a LoginManager and wraps it in a new
    // GetOpenHouseTimeInterval. Nothing is cached between calls.
    return newInstance(loginManagerProvider.get());
  }

  public static GetOpenHouseTimeInterval_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new GetOpenHouseTimeInterval_Factory(loginManagerProvider);
  }

  /**
   * Lets callers that already hold a LoginManager skip the provider.
   */
  public static GetOpenHouseTimeInterval newInstance(LoginManager loginManager) {
    return new GetOpenHouseTimeInterval(loginManager);
  }
}
