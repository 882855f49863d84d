/*
 * Dagger members injector for DateButton: injectMembers asks the provider for a Bouncer on each
 * call and writes it straight into the view's bouncer field, so the field is set only after
 * construction.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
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
    injectBouncer(instance, bouncerProvider.get());
  }

  // Static, so the field can be injected without creating an injector instance.
  public static void injectBouncer(DateButton instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
