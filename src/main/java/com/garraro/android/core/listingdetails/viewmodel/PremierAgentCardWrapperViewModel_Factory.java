/*
 * Builds PremierAgentCardWrapperViewModel from eight providers: the current home, five nested view
 * model factories, an event manager and a tracker. The providers are stored at construction. Each
 * get resolves all eight in a fixed order and passes the values to newInstance, which calls the
 * view model constructor. Nothing is cached, so the home and every other dependency are fetched
 * again on each get.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremierAgentCardWrapperViewModel_Factory implements Factory<PremierAgentCardWrapperViewModel> {
  /**
   * The home is itself injected through a provider, so the home a new view model receives is
   * whatever that provider returns at the moment get runs.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<AaqLdpViewModel.Factory> aaqLdpViewModelFactoryProvider;

  private final Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider;

  private final Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider;

  private final Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider;

  private final Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  /**
   * Only assigns the fields. No provider is called and no argument is checked for null here.
   */
  public PremierAgentCardWrapperViewModel_Factory(Provider<IHome> homeProvider,
      Provider<AaqLdpViewModel.Factory> aaqLdpViewModelFactoryProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    this.homeProvider = homeProvider;
    this.aaqLdpViewModelFactoryProvider = aaqLdpViewModelFactoryProvider;
    this.premierLdpViewModelFactoryProvider = premierLdpViewModelFactoryProvider;
    this.tourDatePickerViewModelFactoryProvider = tourDatePickerViewModelFactoryProvider;
    this.unifiedTourViewModelFactoryProvider = unifiedTourViewModelFactoryProvider;
    this.askAQuestionViewModelFactoryProvider = askAQuestionViewModelFactoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
  }

  @Override
  public PremierAgentCardWrapperViewModel get() {
    // Resolves the eight providers left to right, once each per call. The parameter types are all
    // distinct, so a misordered argument fails to compile.
    return newInstance(homeProvider.get(), aaqLdpViewModelFactoryProvider.get(), premierLdpViewModelFactoryProvider.get(), tourDatePickerViewModelFactoryProvider.get(), unifiedTourViewModelFactoryProvider.get(), askAQuestionViewModelFactoryProvider.get(), eventManagerProvider.get(), listingDetailsTrackerProvider.get());
  }

  /**
   * Returns a new factory on each call; it does not reuse a shared instance.
   */
  public static PremierAgentCardWrapperViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<AaqLdpViewModel.Factory> aaqLdpViewModelFactoryProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    return new PremierAgentCardWrapperViewModel_Factory(homeProvider, aaqLdpViewModelFactoryProvider, premierLdpViewModelFactoryProvider, tourDatePickerViewModelFactoryProvider, unifiedTourViewModelFactoryProvider, askAQuestionViewModelFactoryProvider, eventManagerProvider, listingDetailsTrackerProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, skipping the providers. The
   * argument order must follow the PremierAgentCardWrapperViewModel constructor.
   */
  public static PremierAgentCardWrapperViewModel newInstance(IHome home,
      AaqLdpViewModel.Factory aaqLdpViewModelFactory,
      PremierLdpViewModel.Factory premierLdpViewModelFactory,
      TourDatePickerViewModel.Factory tourDatePickerViewModelFactory,
      UnifiedTourViewModel.Factory unifiedTourViewModelFactory,
      AskAQuestionViewModel.Factory askAQuestionViewModelFactory,
      ListingDetailsEventManager eventManager, ListingDetailsTracker listingDetailsTracker) {
    // Passes every argument straight through unchanged. A change to the constructor signature must
    // also be made here, in get and in the constructor above.
    return new PremierAgentCardWrapperViewModel(home, aaqLdpViewModelFactory, premierLdpViewModelFactory, tourDatePickerViewModelFactory, unifiedTourViewModelFactory, askAQuestionViewModelFactory, eventManager, listingDetailsTracker);
  }
}
