/*
 * Builds KeyListingLdpAgentInfoCardViewModel for Dagger. Unlike the about-this-home and tour view
 * models, it takes no caller arguments and so implements Factory directly. Its seven providers
 * cover the home, a HomeDetailsViewModel.Factory, the agent-info use case, a tracker, the login
 * manager, the bouncer and the event manager. get resolves all of them and passes them to
 * newInstance, the only constructor call, and the Hilt map bindings for this view model are keyed
 * by its class.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.keyListings.analytics.KeyListingLdpAgentInfoCardTracker;
import com.garraro.android.core.feature.ldp.keyListings.domain.GetKeyListingAgentInfoUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyListingLdpAgentInfoCardViewModel_Factory implements Factory<KeyListingLdpAgentInfoCardViewModel> {
  /**
   * The home comes from a provider rather than a call argument, so whatever graph builds this
   * factory must be able to supply an IHome.
   */
  private final Provider<IHome> homeProvider;

  /**
   * A provider of HomeDetailsViewModel.Factory rather than of the view model, so what the card
   * view model receives is the factory object.
   */
  private final Provider<HomeDetailsViewModel.Factory> factoryProvider;

  private final Provider<GetKeyListingAgentInfoUseCase> getKeyListingAgentInfoUseCaseProvider;

  private final Provider<KeyListingLdpAgentInfoCardTracker> keyListingLdpAgentInfoCardTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  public KeyListingLdpAgentInfoCardViewModel_Factory(Provider<IHome> homeProvider,
      Provider<HomeDetailsViewModel.Factory> factoryProvider,
      Provider<GetKeyListingAgentInfoUseCase> getKeyListingAgentInfoUseCaseProvider,
      Provider<KeyListingLdpAgentInfoCardTracker> keyListingLdpAgentInfoCardTrackerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider) {
    this.homeProvider = homeProvider;
    this.factoryProvider = factoryProvider;
    this.getKeyListingAgentInfoUseCaseProvider = getKeyListingAgentInfoUseCaseProvider;
    this.keyListingLdpAgentInfoCardTrackerProvider = keyListingLdpAgentInfoCardTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public KeyListingLdpAgentInfoCardViewModel get() {
    // All seven providers are read in constructor order on every call and nothing is cached, so
    // two calls produce two separate view models.
    return newInstance(homeProvider.get(), factoryProvider.get(), getKeyListingAgentInfoUseCaseProvider.get(), keyListingLdpAgentInfoCardTrackerProvider.get(), loginManagerProvider.get(), bouncerProvider.get(), eventManagerProvider.get());
  }

  public static KeyListingLdpAgentInfoCardViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<HomeDetailsViewModel.Factory> factoryProvider,
      Provider<GetKeyListingAgentInfoUseCase> getKeyListingAgentInfoUseCaseProvider,
      Provider<KeyListingLdpAgentInfoCardTracker> keyListingLdpAgentInfoCardTrackerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider) {
    return new KeyListingLdpAgentInfoCardViewModel_Factory(homeProvider, factoryProvider, getKeyListingAgentInfoUseCaseProvider, keyListingLdpAgentInfoCardTrackerProvider, loginManagerProvider, bouncerProvider, eventManagerProvider);
  }

  /**
   * Direct constructor route that takes the seven concrete dependencies.
   */
  public static KeyListingLdpAgentInfoCardViewModel newInstance(IHome home,
      HomeDetailsViewModel.Factory factory,
      GetKeyListingAgentInfoUseCase getKeyListingAgentInfoUseCase,
      KeyListingLdpAgentInfoCardTracker keyListingLdpAgentInfoCardTracker,
      LoginManager loginManager, Bouncer bouncer, ListingDetailsEventManager eventManager) {
    return new KeyListingLdpAgentInfoCardViewModel(home, factory, getKeyListingAgentInfoUseCase, keyListingLdpAgentInfoCardTracker, loginManager, bouncer, eventManager);
  }
}
