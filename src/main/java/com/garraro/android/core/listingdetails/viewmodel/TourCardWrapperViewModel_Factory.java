/*
 * Builds TourCardWrapperViewModel instances for Dagger from fourteen dependencies, each held as a
 * Provider. The constructor and create() only store the providers. Nothing is resolved until get()
 * runs, which pulls one value from every provider and passes them to newInstance(), the plain
 * constructor call. Six of the dependencies are factories for other view model types, and they are
 * handed over as objects without being called here.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.tourCheckout.GetFormattedNextTourTime;
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourCardWrapperViewModel_Factory implements Factory<TourCardWrapperViewModel> {
  /**
   * Supplies the IHome listing the view model is built for. It is fetched again on each get(), so
   * which home each instance sees depends on this provider's binding.
   */
  private final Provider<IHome> homeProvider;

  /**
   * This field and the five after it hold factories for other view model types. They are only
   * resolved and passed to the constructor, never invoked in this class.
   */
  private final Provider<BuilderTourLdpViewModel.Factory> builderTourLdpViewModelFactoryProvider;

  private final Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider;

  private final Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider;

  private final Provider<TourLdpViewModel.Factory> tourLdpViewModelFactoryProvider;

  private final Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider;

  private final Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider;

  /**
   * The remaining providers supply a login manager, an event manager, use cases, a next-tour-time
   * formatter and a tracker, all forwarded unchanged.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider;

  private final Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  /**
   * Each parameter has a distinct Provider type, so assigning one to the wrong field fails to
   * compile instead of silently misrouting a dependency.
   */
  public TourCardWrapperViewModel_Factory(
      Provider<IHome> homeProvider,
      Provider<BuilderTourLdpViewModel.Factory> builderTourLdpViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<TourLdpViewModel.Factory> tourLdpViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    this.homeProvider = homeProvider;
    this.builderTourLdpViewModelFactoryProvider = builderTourLdpViewModelFactoryProvider;
    this.tourDatePickerViewModelFactoryProvider = tourDatePickerViewModelFactoryProvider;
    this.premierLdpViewModelFactoryProvider = premierLdpViewModelFactoryProvider;
    this.tourLdpViewModelFactoryProvider = tourLdpViewModelFactoryProvider;
    this.unifiedTourViewModelFactoryProvider = unifiedTourViewModelFactoryProvider;
    this.askAQuestionViewModelFactoryProvider = askAQuestionViewModelFactoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.getScheduleTourCtaCopyUseCaseProvider = getScheduleTourCtaCopyUseCaseProvider;
    this.getFormattedNextTourTimeProvider = getFormattedNextTourTimeProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
  }

  @Override
  public TourCardWrapperViewModel get() {
    // Arguments are evaluated left to right, so each provider is called exactly once per get() in
    // field order, and every call yields a new view model. Whether the dependencies are fresh or
    // shared is decided by the providers, not here.
    return newInstance(homeProvider.get(), builderTourLdpViewModelFactoryProvider.get(), tourDatePickerViewModelFactoryProvider.get(), premierLdpViewModelFactoryProvider.get(), tourLdpViewModelFactoryProvider.get(), unifiedTourViewModelFactoryProvider.get(), askAQuestionViewModelFactoryProvider.get(), loginManagerProvider.get(), eventManagerProvider.get(), tourUseCaseProvider.get(), homeUseCaseProvider.get(), getScheduleTourCtaCopyUseCaseProvider.get(), getFormattedNextTourTimeProvider.get(), listingDetailsTrackerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. No provider is touched until get() runs, so
   * building the factory costs nothing even when the view model is never created.
   */
  public static TourCardWrapperViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<BuilderTourLdpViewModel.Factory> builderTourLdpViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<TourLdpViewModel.Factory> tourLdpViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    return new TourCardWrapperViewModel_Factory(homeProvider, builderTourLdpViewModelFactoryProvider, tourDatePickerViewModelFactoryProvider, premierLdpViewModelFactoryProvider, tourLdpViewModelFactoryProvider, unifiedTourViewModelFactoryProvider, askAQuestionViewModelFactoryProvider, loginManagerProvider, eventManagerProvider, tourUseCaseProvider, homeUseCaseProvider, getScheduleTourCtaCopyUseCaseProvider, getFormattedNextTourTimeProvider, listingDetailsTrackerProvider);
  }

  /**
   * Lets callers skip providers by passing already resolved values, in the same positional order
   * get() uses. Here the formatter is named time and the tracker is named tracker, but they keep
   * their places. Because every parameter type differs, swapping two arguments is a compile error.
   */
  public static TourCardWrapperViewModel newInstance(IHome home,
      BuilderTourLdpViewModel.Factory builderTourLdpViewModelFactory,
      TourDatePickerViewModel.Factory tourDatePickerViewModelFactory,
      PremierLdpViewModel.Factory premierLdpViewModelFactory,
      TourLdpViewModel.Factory tourLdpViewModelFactory,
      UnifiedTourViewModel.Factory unifiedTourViewModelFactory,
      AskAQuestionViewModel.Factory askAQuestionViewModelFactory, LoginManager loginManager,
      ListingDetailsEventManager eventManager, TourUseCase tourUseCase, HomeUseCase homeUseCase,
      GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase, GetFormattedNextTourTime time,
      ListingDetailsTracker tracker) {
    return new TourCardWrapperViewModel(home, builderTourLdpViewModelFactory, tourDatePickerViewModelFactory, premierLdpViewModelFactory, tourLdpViewModelFactory, unifiedTourViewModelFactory, askAQuestionViewModelFactory, loginManager, eventManager, tourUseCase, homeUseCase, getScheduleTourCtaCopyUseCase, time, tracker);
  }
}
