/*
 * Fills a RentalSearchFilterFormView's view-model factory and AppState fields from two providers
 * stored at construction. injectMembers takes one value from each provider per call, factory
 * first, and assigns it through a static setter that writes the field directly. create wraps the
 * constructor.
 */
package com.garraro.android.core.view.search;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.viewmodel.RentalSearchFilterFormViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RentalSearchFilterFormView_MembersInjector implements MembersInjector<RentalSearchFilterFormView> {
  private final Provider<RentalSearchFilterFormViewModel.Factory> factoryProvider;

  private final Provider<AppState> appStateProvider;

  public RentalSearchFilterFormView_MembersInjector(
      Provider<RentalSearchFilterFormViewModel.Factory> factoryProvider,
      Provider<AppState> appStateProvider) {
    this.factoryProvider = factoryProvider;
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<RentalSearchFilterFormView> create(
      Provider<RentalSearchFilterFormViewModel.Factory> factoryProvider,
      Provider<AppState> appStateProvider) {
    return new RentalSearchFilterFormView_MembersInjector(factoryProvider, appStateProvider);
  }

  @Override
  public void injectMembers(RentalSearchFilterFormView instance) {
    // Values are fetched on every call, so two views share an object only if the provider returns
    // the same one.
    injectFactory(instance, factoryProvider.get());
    injectAppState(instance, appStateProvider.get());
  }

  public static void injectFactory(RentalSearchFilterFormView instance,
      RentalSearchFilterFormViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppState(RentalSearchFilterFormView instance, AppState appState) {
    instance.appState = appState;
  }
}
