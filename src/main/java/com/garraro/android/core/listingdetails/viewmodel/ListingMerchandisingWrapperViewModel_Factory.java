/*
 * Builds ListingMerchandisingWrapperViewModel instances from eight providers, one of them Android
 * Resources. The constructor and create() only keep the providers. Each get() pulls a value from
 * every provider and hands them to newInstance(), so each call gives a new view model. The wrapper
 * receives a ListingMerchandisingViewModel.Factory rather than a ready
 * ListingMerchandisingViewModel, which leaves creating the inner view model to the wrapper.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.viewmodel.ListingMerchandisingViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListingMerchandisingWrapperViewModel_Factory implements Factory<ListingMerchandisingWrapperViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  /**
   * Provides the factory object itself, not a merchandising view model, and is resolved anew on
   * each get().
   */
  private final Provider<ListingMerchandisingViewModel.Factory> listingMerchandisingViewModelFactoryProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Supplies Android Resources as the sixth constructor argument.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  /**
   * Only stores the providers, so nothing is created until get(). The order here must match
   * create(), newInstance() and the view model constructor, because values are passed by position.
   */
  public ListingMerchandisingWrapperViewModel_Factory(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingMerchandisingViewModel.Factory> listingMerchandisingViewModelFactoryProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<Resources> resourcesProvider, Provider<AppState> appStateProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.listingMerchandisingViewModelFactoryProvider = listingMerchandisingViewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appStateProvider = appStateProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
  }

  /**
   * Resolves providers left to right in field order. A provider that throws aborts creation before
   * the view model constructor is reached.
   */
  @Override
  public ListingMerchandisingWrapperViewModel get() {
    return newInstance(ldpStateHolderProvider.get(), listingMerchandisingViewModelFactoryProvider.get(), trackerProvider.get(), eventManagerProvider.get(), bouncerProvider.get(), resourcesProvider.get(), appStateProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get());
  }

  /**
   * Makes a fresh factory on every call with the same effect as the constructor; unlike the
   * KeyModule factories, no instance is shared.
   */
  public static ListingMerchandisingWrapperViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingMerchandisingViewModel.Factory> listingMerchandisingViewModelFactoryProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<Resources> resourcesProvider, Provider<AppState> appStateProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    return new ListingMerchandisingWrapperViewModel_Factory(ldpStateHolderProvider, listingMerchandisingViewModelFactoryProvider, trackerProvider, eventManagerProvider, bouncerProvider, resourcesProvider, appStateProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider);
  }

  /**
   * Forwards all eight arguments unchanged and in order to the
   * ListingMerchandisingWrapperViewModel constructor, letting callers build the view model from
   * values they already hold.
   */
  public static ListingMerchandisingWrapperViewModel newInstance(LDPStateHolder ldpStateHolder,
      ListingMerchandisingViewModel.Factory listingMerchandisingViewModelFactory,
      ListingDetailsTracker tracker, ListingDetailsEventManager eventManager, Bouncer bouncer,
      Resources resources, AppState appState,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase) {
    return new ListingMerchandisingWrapperViewModel(ldpStateHolder, listingMerchandisingViewModelFactory, tracker, eventManager, bouncer, resources, appState, shouldShowRoundedButtonsOnLdpUseCase);
  }
}
