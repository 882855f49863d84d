/*
 * Sets a SashView's bouncer field from a Bouncer provider: injectMembers asks the provider for an
 * instance and hands it to injectBouncer, which writes the field directly.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SashView_MembersInjector implements MembersInjector<SashView> {
  private final Provider<Bouncer> bouncerProvider;

  public SashView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<SashView> create(Provider<Bouncer> bouncerProvider) {
    return new SashView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(SashView instance) {
    // Asks the provider on every injection instead of caching an instance here.
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(SashView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
