/*
 * Creates PropertyHistoryUseCase objects for Dagger. Its only dependency is a LoginManager, which
 * is fetched from its provider on each get() and passed to newInstance().
 */
package com.garraro.android.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyHistoryUseCase_Factory implements Factory<PropertyHistoryUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public PropertyHistoryUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PropertyHistoryUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static PropertyHistoryUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new PropertyHistoryUseCase_Factory(loginManagerProvider);
  }

  /**
   * Constructs a use case straight from a LoginManager, without touching any provider.
   */
  public static PropertyHistoryUseCase newInstance(LoginManager loginManager) {
    return new PropertyHistoryUseCase(loginManager);
  }
}
