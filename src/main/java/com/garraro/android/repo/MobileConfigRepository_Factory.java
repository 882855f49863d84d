/*
 * Builds MobileConfigRepository objects through constructor injection. get resolves the AppState
 * and MobileConfigSPAO providers and passes the two values to newInstance, which calls the
 * repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.model.AppState;
import com.garraro.android.persistence.room.spao.MobileConfigSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileConfigRepository_Factory implements Factory<MobileConfigRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<MobileConfigSPAO> mobileConfigSPAOProvider;

  public MobileConfigRepository_Factory(Provider<AppState> appStateProvider,
      Provider<MobileConfigSPAO> mobileConfigSPAOProvider) {
    this.appStateProvider = appStateProvider;
    this.mobileConfigSPAOProvider = mobileConfigSPAOProvider;
  }

  @Override
  public MobileConfigRepository get() {
    // Nothing is cached here, so each get call constructs a new repository unless a scope is
    // applied around this factory.
    return newInstance(appStateProvider.get(), mobileConfigSPAOProvider.get());
  }

  public static MobileConfigRepository_Factory create(Provider<AppState> appStateProvider,
      Provider<MobileConfigSPAO> mobileConfigSPAOProvider) {
    return new MobileConfigRepository_Factory(appStateProvider, mobileConfigSPAOProvider);
  }

  /**
   * Can be used without any providers when both arguments are already at hand.
   */
  public static MobileConfigRepository newInstance(AppState appState,
      MobileConfigSPAO mobileConfigSPAO) {
    return new MobileConfigRepository(appState, mobileConfigSPAO);
  }
}
