/*
 * Fills the bouncer field of a ProminentMediaButtonsView. injectMembers asks the provider for a
 * Bouncer on every call and passes it to the static injectBouncer. Code that already holds a
 * Bouncer can call injectBouncer directly, without the provider.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProminentMediaButtonsView_MembersInjector implements MembersInjector<ProminentMediaButtonsView> {
  private final Provider<Bouncer> bouncerProvider;

  public ProminentMediaButtonsView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<ProminentMediaButtonsView> create(
      Provider<Bouncer> bouncerProvider) {
    return new ProminentMediaButtonsView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(ProminentMediaButtonsView instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(ProminentMediaButtonsView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
