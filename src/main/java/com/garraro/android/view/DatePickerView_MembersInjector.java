/*
 * Implements Dagger's MembersInjector for DatePickerView, filling its bouncer field from a
 * Provider. injectMembers asks the provider once per call.
 */
package com.garraro.android.view;

import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatePickerView_MembersInjector implements MembersInjector<DatePickerView> {
  private final Provider<Bouncer> bouncerProvider;

  public DatePickerView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<DatePickerView> create(Provider<Bouncer> bouncerProvider) {
    return new DatePickerView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(DatePickerView instance) {
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Assigns the field directly. This works only because bouncer is protected and this class is in
   * the same package.
   */
  public static void injectBouncer(DatePickerView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
