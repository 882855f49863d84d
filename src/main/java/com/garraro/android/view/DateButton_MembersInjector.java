/*
 * Dagger members injector that sets a DateButton's bouncer field from a Provider.
 */
package com.garraro.android.view;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DateButton_MembersInjector implements MembersInjector<DateButton> {
  private final Provider<Bouncer> bouncerProvider;

  public DateButton_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<DateButton> create(Provider<Bouncer> bouncerProvider) {
    return new DateButton_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(DateButton instance) {
    // Asks the provider for a Bouncer on each call, so the provider's scoping decides whether
    // instances are shared.
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectBouncer(DateButton instance, Bouncer bouncer) {
    // Writes the field directly, so DateButton.bouncer must be accessible from this package.
    instance.bouncer = bouncer;
  }
}
