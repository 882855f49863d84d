/*
 * Dagger members injector that sets the bouncer field of a HomeSquareCardView from its Provider.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeSquareCardView_MembersInjector implements MembersInjector<HomeSquareCardView> {
  private final Provider<Bouncer> bouncerProvider;

  public HomeSquareCardView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<HomeSquareCardView> create(Provider<Bouncer> bouncerProvider) {
    return new HomeSquareCardView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(HomeSquareCardView instance) {
    // get is called on every injection. Whether it returns a shared instance depends on the
    // binding's scope.
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Assigns the field directly, so that field must not be private.
   */
  public static void injectBouncer(HomeSquareCardView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
