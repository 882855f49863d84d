/*
 * Builds SignInNudgeViewModel instances from a Bouncer provider; get fetches a Bouncer on every
 * call and passes it to newInstance, which invokes the constructor, while create simply wraps the
 * constructor.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInNudgeViewModel_Factory implements Factory<SignInNudgeViewModel> {
  private final Provider<Bouncer> bouncerProvider;

  public SignInNudgeViewModel_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SignInNudgeViewModel get() {
    return newInstance(bouncerProvider.get());
  }

  public static SignInNudgeViewModel_Factory create(Provider<Bouncer> bouncerProvider) {
    return new SignInNudgeViewModel_Factory(bouncerProvider);
  }

  /**
   * Bypasses providers when a Bouncer is already available.
   */
  public static SignInNudgeViewModel newInstance(Bouncer bouncer) {
    return new SignInNudgeViewModel(bouncer);
  }
}
