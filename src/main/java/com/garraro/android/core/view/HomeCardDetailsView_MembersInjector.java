/*
 * Dagger members injector that sets the bouncer field of a HomeCardDetailsView from its Provider.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCardDetailsView_MembersInjector implements MembersInjector<HomeCardDetailsView> {
  private final Provider<Bouncer> bouncerProvider;

  public HomeCardDetailsView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<HomeCardDetailsView> create(Provider<Bouncer> bouncerProvider) {
    return new HomeCardDetailsView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(HomeCardDetailsView instance) {
    // get is called on every injection. Whether it returns a shared instance depends on the
    // binding's scope.
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Assigns the field directly, so that field must not be private.
   */
  public static void injectBouncer(HomeCardDetailsView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
