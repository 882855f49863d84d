package com.garraro.android.view;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the bouncer field of a HomeCardDetailsView from a Provider of Bouncer; each injectMembers
 * call takes one Bouncer from the provider and assigns it.
 */
public final class HomeCardDetailsView_MembersInjector implements MembersInjector<HomeCardDetailsView> {
  private final Provider<Bouncer> bouncerProvider;

  public HomeCardDetailsView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<HomeCardDetailsView> create(Provider<Bouncer> bouncerProvider) {
    return new HomeCardDetailsView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(HomeCardDetailsView instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Writes straight into the protected field, so this class must stay in the view's package.
   */
  public static void injectBouncer(HomeCardDetailsView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
