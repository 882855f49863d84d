/*
 * Supplies PropertyHistoryUseCase instances whose single dependency, a LoginManager, is held as a
 * provider and resolved again on each get() call.
 */
package com.garraro.android.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
   * Being static, this lets code that already holds a LoginManager build the use case directly,
   * without any provider.
   */
  public static PropertyHistoryUseCase newInstance(LoginManager loginManager) {
    return new PropertyHistoryUseCase(loginManager);
  }
}
