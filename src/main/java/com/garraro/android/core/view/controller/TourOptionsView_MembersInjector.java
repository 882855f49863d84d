/*
 * Fills the bouncer field of a TourOptionsView. injectMembers pulls a Bouncer from the stored
 * provider and hands it to the static injectBouncer, which assigns the field.
 */
package com.garraro.android.core.view.controller;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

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
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(TourOptionsView instance, Bouncer bouncer) {
    // The field is written directly, so it has to stay visible to this package and not be private.
    instance.bouncer = bouncer;
  }
}
