/*
 * Dagger members injector that takes a Bouncer from its provider and assigns it to the view's
 * bouncer field. A Dagger component supplies the provider through the constructor or through
 * create.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MortgageCalculatorBreakdownGraphView_MembersInjector implements MembersInjector<MortgageCalculatorBreakdownGraphView> {
  private final Provider<Bouncer> bouncerProvider;

  public MortgageCalculatorBreakdownGraphView_MembersInjector(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<MortgageCalculatorBreakdownGraphView> create(
      Provider<Bouncer> bouncerProvider) {
    return new MortgageCalculatorBreakdownGraphView_MembersInjector(bouncerProvider);
  }

  @Override
  public void injectMembers(MortgageCalculatorBreakdownGraphView instance) {
    // Calls the provider on each injection; whether views share one Bouncer depends on the
    // provider's scope.
    injectBouncer(instance, bouncerProvider.get());
  }

  // Static so generated code can inject the field without an injector instance, which requires
  // bouncer to be visible within the package.
  public static void injectBouncer(MortgageCalculatorBreakdownGraphView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
