/*
 * Builds PtcFlowData from a Bouncer and a LoginManager, each taken from its provider only when get
 * runs; construction just stores the two providers.
 */
package com.garraro.android.core.feature.tourCheckout.partner.util;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PtcFlowData_Factory implements Factory<PtcFlowData> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PtcFlowData_Factory(Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PtcFlowData get() {
    // The Bouncer is resolved before the LoginManager, and every call returns a new PtcFlowData.
    return newInstance(bouncerProvider.get(), loginManagerProvider.get());
  }

  public static PtcFlowData_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PtcFlowData_Factory(bouncerProvider, loginManagerProvider);
  }

  /**
   * Usable directly when both dependencies are already built.
   */
  public static PtcFlowData newInstance(Bouncer bouncer, LoginManager loginManager) {
    return new PtcFlowData(bouncer, loginManager);
  }
}
