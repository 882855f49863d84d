/*
 * A Dagger MembersInjector that fills DatePickerView's bouncer field. create wraps a Provider of
 * Bouncer. injectMembers asks the provider for an instance on each call and passes it to the
 * static injectBouncer, which assigns the field directly, so that field needs package or protected
 * access.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  public static void injectBouncer(DatePickerView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
