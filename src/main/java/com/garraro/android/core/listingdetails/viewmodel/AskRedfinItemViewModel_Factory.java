/*
 * Dagger factory that builds the item view model for listing details from six dependencies. The
 * constructor and create only store Provider objects, and nothing is resolved until get runs. get
 * takes one instance from each provider in a fixed order and passes them to newInstance, which
 * calls the view model's constructor. A caller that already holds the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.feature.askredfin.data.logic.IncrementAskRedfinVideoPlayedInDpUseCase;
import com.garraro.feature.askredfin.data.logic.ShouldShowAskRedfinVideoInDpUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskRedfinItemViewModel_Factory implements Factory<AskRedfinItemViewModel> {
  /**
   * Each field holds a provider, not a dependency, so how the returned objects are scoped is
   * decided by the providers passed in.
   */
  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<ShouldShowAskRedfinVideoInDpUseCase> shouldShowAskRedfinVideoInDpUseCaseProvider;

  private final Provider<IncrementAskRedfinVideoPlayedInDpUseCase> incrementAskRedfinVideoPlayedInDpUseCaseProvider;

  /**
   * A factory type that is handed unchanged to the view model's constructor, not a view model
   * instance.
   */
  private final Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider;

  public AskRedfinItemViewModel_Factory(
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ShouldShowAskRedfinVideoInDpUseCase> shouldShowAskRedfinVideoInDpUseCaseProvider,
      Provider<IncrementAskRedfinVideoPlayedInDpUseCase> incrementAskRedfinVideoPlayedInDpUseCaseProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.shouldShowAskRedfinVideoInDpUseCaseProvider = shouldShowAskRedfinVideoInDpUseCaseProvider;
    this.incrementAskRedfinVideoPlayedInDpUseCaseProvider = incrementAskRedfinVideoPlayedInDpUseCaseProvider;
    this.askAQuestionViewModelFactoryProvider = askAQuestionViewModelFactoryProvider;
  }

  @Override
  public AskRedfinItemViewModel get() {
    // Calls every provider on each get, so an unscoped dependency is created anew for each view
    // model; the argument order must match the constructor's parameter order.
    return newInstance(eventManagerProvider.get(), trackerProvider.get(), ldpStateHolderProvider.get(), shouldShowAskRedfinVideoInDpUseCaseProvider.get(), incrementAskRedfinVideoPlayedInDpUseCaseProvider.get(), askAQuestionViewModelFactoryProvider.get());
  }

  /**
   * Unlike the factories without dependencies, this one keeps providers per instance, so create
   * returns a new factory each time rather than a shared one.
   */
  public static AskRedfinItemViewModel_Factory create(
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ShouldShowAskRedfinVideoInDpUseCase> shouldShowAskRedfinVideoInDpUseCaseProvider,
      Provider<IncrementAskRedfinVideoPlayedInDpUseCase> incrementAskRedfinVideoPlayedInDpUseCaseProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider) {
    return new AskRedfinItemViewModel_Factory(eventManagerProvider, trackerProvider, ldpStateHolderProvider, shouldShowAskRedfinVideoInDpUseCaseProvider, incrementAskRedfinVideoPlayedInDpUseCaseProvider, askAQuestionViewModelFactoryProvider);
  }

  /**
   * Static, so it needs no factory instance and takes plain objects instead of providers.
   */
  public static AskRedfinItemViewModel newInstance(ListingDetailsEventManager eventManager,
      ListingDetailsTracker tracker, LDPStateHolder ldpStateHolder,
      ShouldShowAskRedfinVideoInDpUseCase shouldShowAskRedfinVideoInDpUseCase,
      IncrementAskRedfinVideoPlayedInDpUseCase incrementAskRedfinVideoPlayedInDpUseCase,
      AskAQuestionViewModel.Factory askAQuestionViewModelFactory) {
    return new AskRedfinItemViewModel(eventManager, tracker, ldpStateHolder, shouldShowAskRedfinVideoInDpUseCase, incrementAskRedfinVideoPlayedInDpUseCase, askAQuestionViewModelFactory);
  }
}
