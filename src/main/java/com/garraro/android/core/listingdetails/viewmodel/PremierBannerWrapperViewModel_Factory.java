/*
 * Builds PremierBannerWrapperViewModel from seven providers: the home, four nested view model
 * factories, an event manager and a tracker. The providers are kept unresolved until get, which
 * fetches each once in constructor order and forwards the values to newInstance. The result is
 * never cached, so each get yields a new view model built from freshly resolved values.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremierBannerWrapperViewModel_Factory implements Factory<PremierBannerWrapperViewModel> {
  /**
   * The home is obtained through a provider, so it is read anew on every get rather than fixed
   * when the factory is made.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider;

  private final Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider;

  private final Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider;

  private final Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  /**
   * Assigns the seven providers as given. It performs no resolution or null checks, so failures
   * surface later, in get.
   */
  public PremierBannerWrapperViewModel_Factory(Provider<IHome> homeProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    this.homeProvider = homeProvider;
    this.premierLdpViewModelFactoryProvider = premierLdpViewModelFactoryProvider;
    this.tourDatePickerViewModelFactoryProvider = tourDatePickerViewModelFactoryProvider;
    this.unifiedTourViewModelFactoryProvider = unifiedTourViewModelFactoryProvider;
    this.askAQuestionViewModelFactoryProvider = askAQuestionViewModelFactoryProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
  }

  @Override
  public PremierBannerWrapperViewModel get() {
    // Resolves the providers in constructor order, one call each. Because all seven parameter
    // types differ, a swapped argument cannot compile.
    return newInstance(homeProvider.get(), premierLdpViewModelFactoryProvider.get(), tourDatePickerViewModelFactoryProvider.get(), unifiedTourViewModelFactoryProvider.get(), askAQuestionViewModelFactoryProvider.get(), listingDetailsEventManagerProvider.get(), listingDetailsTrackerProvider.get());
  }

  /**
   * Works the same as the constructor and gives a distinct factory on every call.
   */
  public static PremierBannerWrapperViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    return new PremierBannerWrapperViewModel_Factory(homeProvider, premierLdpViewModelFactoryProvider, tourDatePickerViewModelFactoryProvider, unifiedTourViewModelFactoryProvider, askAQuestionViewModelFactoryProvider, listingDetailsEventManagerProvider, listingDetailsTrackerProvider);
  }

  /**
   * Builds the view model directly from resolved values, which suits tests or manual wiring. Its
   * parameter order mirrors the PremierBannerWrapperViewModel constructor.
   */
  public static PremierBannerWrapperViewModel newInstance(IHome home,
      PremierLdpViewModel.Factory premierLdpViewModelFactory,
      TourDatePickerViewModel.Factory tourDatePickerViewModelFactory,
      UnifiedTourViewModel.Factory unifiedTourViewModelFactory,
      AskAQuestionViewModel.Factory askAQuestionViewModelFactory,
      ListingDetailsEventManager listingDetailsEventManager,
      ListingDetailsTracker listingDetailsTracker) {
    // Forwards every argument unchanged. Changing the constructor also requires changing this
    // method, get and the factory constructor.
    return new PremierBannerWrapperViewModel(home, premierLdpViewModelFactory, tourDatePickerViewModelFactory, unifiedTourViewModelFactory, askAQuestionViewModelFactory, listingDetailsEventManager, listingDetailsTracker);
  }
}
