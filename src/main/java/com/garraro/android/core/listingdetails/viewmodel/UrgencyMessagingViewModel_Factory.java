/*
 * Builds UrgencyMessagingViewModel instances from eight dependency providers and implements
 * Dagger's Factory so the graph can request the view model through get(). The constructor and the
 * static create() only store the providers, so no dependency is resolved before get() runs. Each
 * get() pulls one value from every provider, in constructor-parameter order, and passes them to
 * newInstance(), which calls the view model constructor directly. The final provider fields are
 * the only state, so one factory can serve any number of get() calls.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.ldp.GetActivityDataDisplayUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.UrgencyMessagingTracker;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.listingdetails.usecase.UrgencyMessagingUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UrgencyMessagingViewModel_Factory implements Factory<UrgencyMessagingViewModel> {
  /**
   * Read once per get(), so each view model receives whatever IHome the provider returns at that
   * moment, not a listing fixed when the factory was made.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<UrgencyMessagingUseCase> urgencyMessagingUseCaseProvider;

  private final Provider<UrgencyMessagingTracker> urgencyMessagingTrackerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<GetActivityDataDisplayUseCase> getActivityDataDisplayUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  /**
   * Only assigns fields. A null provider is not checked here and surfaces as a
   * NullPointerException when get() first reaches it.
   */
  public UrgencyMessagingViewModel_Factory(Provider<IHome> homeProvider,
      Provider<UrgencyMessagingUseCase> urgencyMessagingUseCaseProvider,
      Provider<UrgencyMessagingTracker> urgencyMessagingTrackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetActivityDataDisplayUseCase> getActivityDataDisplayUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    this.homeProvider = homeProvider;
    this.urgencyMessagingUseCaseProvider = urgencyMessagingUseCaseProvider;
    this.urgencyMessagingTrackerProvider = urgencyMessagingTrackerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.getActivityDataDisplayUseCaseProvider = getActivityDataDisplayUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
  }

  @Override
  public UrgencyMessagingViewModel get() {
    // Makes a new view model on every call. Whether its dependencies are fresh or shared across
    // calls is decided by each provider's own get(), not by this factory. A provider that throws
    // stops the build after the providers to its left have already been read.
    return newInstance(homeProvider.get(), urgencyMessagingUseCaseProvider.get(), urgencyMessagingTrackerProvider.get(), eventManagerProvider.get(), ldpStateHolderProvider.get(), getActivityDataDisplayUseCaseProvider.get(), visibilityHelperProvider.get(), getDetailPageRiftNameUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a separate factory on every call rather than
   * a shared one.
   */
  public static UrgencyMessagingViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<UrgencyMessagingUseCase> urgencyMessagingUseCaseProvider,
      Provider<UrgencyMessagingTracker> urgencyMessagingTrackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetActivityDataDisplayUseCase> getActivityDataDisplayUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    return new UrgencyMessagingViewModel_Factory(homeProvider, urgencyMessagingUseCaseProvider, urgencyMessagingTrackerProvider, eventManagerProvider, ldpStateHolderProvider, getActivityDataDisplayUseCaseProvider, visibilityHelperProvider, getDetailPageRiftNameUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, without any provider. A caller or test that
   * holds the dependencies can use it and skip the factory object entirely.
   */
  public static UrgencyMessagingViewModel newInstance(IHome home,
      UrgencyMessagingUseCase urgencyMessagingUseCase, UrgencyMessagingTracker urgencyMessagingTracker,
      ListingDetailsEventManager eventManager, LDPStateHolder ldpStateHolder,
      GetActivityDataDisplayUseCase getActivityDataDisplayUseCase, VisibilityHelper visibilityHelper,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase) {
    return new UrgencyMessagingViewModel(home, urgencyMessagingUseCase, urgencyMessagingTracker, eventManager, ldpStateHolder, getActivityDataDisplayUseCase, visibilityHelper, getDetailPageRiftNameUseCase);
  }
}
