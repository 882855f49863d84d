/*
 * Fills the bouncer field of a TourOptionsView with a Bouncer taken from a provider.
 */
package com.garraro.android.view.controller;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourOptionsView_MembersInjector implements MembersInjector<TourOptionsView> {
  private final Provider<Bouncer> bouncerProvider;

  public TourOptionsView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<TourOptionsView> create(Provider<Bouncer> bouncerProvider) {
    return new TourOptionsView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(TourOptionsView instance) {
    // Gets a value from the provider at each injection and hands it to injectBouncer.
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(TourOptionsView instance, Bouncer bouncer) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.bouncer = bouncer;
  }
}
