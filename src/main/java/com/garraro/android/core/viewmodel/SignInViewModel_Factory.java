/*
 * Builds SignInViewModel instances from a Bouncer provider: get takes a fresh Bouncer from the
 * provider each time and hands it to newInstance, which calls the constructor; create wraps the
 * constructor statically.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<Bouncer> bouncerProvider;

  public SignInViewModel_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(bouncerProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<Bouncer> bouncerProvider) {
    return new SignInViewModel_Factory(bouncerProvider);
  }

  /**
   * Direct construction from a given Bouncer.
   */
  public static SignInViewModel newInstance(Bouncer bouncer) {
    return new SignInViewModel(bouncer);
  }
}
