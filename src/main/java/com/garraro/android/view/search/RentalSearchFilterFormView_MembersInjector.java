/*
 * Fills the three dependency fields of a RentalSearchFilterFormView from Dagger providers, in the
 * order factory, app state, bouncer. injectMembers calls each provider once per injection. The
 * static inject methods each assign one field and can be used on their own.
 */
package com.garraro.android.view.search;

import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.viewmodel.RentalSearchFilterFormViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentalSearchFilterFormView_MembersInjector implements MembersInjector<RentalSearchFilterFormView> {
  private final Provider<RentalSearchFilterFormViewModel.Factory> factoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RentalSearchFilterFormView_MembersInjector(
      Provider<RentalSearchFilterFormViewModel.Factory> factoryProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<RentalSearchFilterFormView> create(
      Provider<RentalSearchFilterFormViewModel.Factory> factoryProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider) {
    return new RentalSearchFilterFormView_MembersInjector(factoryProvider, appStateProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(RentalSearchFilterFormView instance) {
    // A provider that throws here leaves the later fields unassigned.
    injectFactory(instance, factoryProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * These write the view's fields directly, so those fields must be non-private and visible from
   * this package.
   */
  public static void injectFactory(RentalSearchFilterFormView instance,
      RentalSearchFilterFormViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppState(RentalSearchFilterFormView instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(RentalSearchFilterFormView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
