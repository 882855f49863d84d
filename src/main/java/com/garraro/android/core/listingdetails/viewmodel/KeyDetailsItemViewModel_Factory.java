/*
 * Builds KeyDetailsItemViewModel objects from four providers: the home, a URL use case, a
 * VisibilityHelper and the listing-details event manager. The constructor and create only keep the
 * providers. Each get call resolves all four in constructor order and hands them to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get yields a new view
 * model, though the dependencies it receives may be shared if their bindings are scoped.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyDetailsItemViewModel_Factory implements Factory<KeyDetailsItemViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  public KeyDetailsItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider) {
    this.homeProvider = homeProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public KeyDetailsItemViewModel get() {
    // All four parameter types differ, so a misordered argument fails to compile. A provider that
    // throws aborts construction and the exception leaves get unchanged.
    return newInstance(homeProvider.get(), redfinUrlUseCaseProvider.get(), visibilityHelperProvider.get(), eventManagerProvider.get());
  }

  public static KeyDetailsItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider) {
    return new KeyDetailsItemViewModel_Factory(homeProvider, redfinUrlUseCaseProvider, visibilityHelperProvider, eventManagerProvider);
  }

  /**
   * Direct construction path used by get. A new dependency has to be added here, in the fields, in
   * both constructor and create, and in get, kept in the same order.
   */
  public static KeyDetailsItemViewModel newInstance(IHome home,
      RedfinUrlUseCase redfinUrlUseCase, VisibilityHelper visibilityHelper,
      ListingDetailsEventManager eventManager) {
    return new KeyDetailsItemViewModel(home, redfinUrlUseCase, visibilityHelper, eventManager);
  }
}
