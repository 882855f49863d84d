/*
 * Fills the one injected Bouncer field of a HomeSquareCardView. create() wraps a single provider,
 * and each injectMembers call takes a fresh value from it and writes it straight into the view's
 * package-visible field.
 */
package com.garraro.android.view;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * A null value is stored without a check; setData later hands it to the card data.
   */
  public static void injectBouncer(HomeSquareCardView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
