/*
 * Builds KtcUiFrameViewModel instances for Dagger from fifteen injected providers. The
 * constructor, or the static create method, stores one provider for each ViewModel dependency. get
 * asks each provider for its value in a fixed order and hands the results to newInstance, which
 * calls the ViewModel constructor. newInstance can also be called directly with ready objects,
 * which skips the providers entirely. The factory's only state is its final provider fields, so
 * one factory can serve any number of get calls, and each call builds a new ViewModel.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcBottomSheetEventHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberTracker;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcUiFrameViewModel_Factory implements Factory<KtcUiFrameViewModel> {
  /**
   * There is one final provider for each ViewModel constructor argument. They are read only inside
   * get, so nothing is resolved until a ViewModel is actually requested.
   */
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<KtcUiFrameStateHolder> stateHolderProvider;

  private final Provider<KtcAboutYourselfStateHolder> aboutYourselfStateHolderProvider;

  private final Provider<KtcEventHolder> eventHolderProvider;

  private final Provider<KtcBottomSheetEventHolder> bottomSheetEventHolderProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<KtcDatePickerTracker> datePickerTrackerProvider;

  private final Provider<KtcAboutYourselfTracker> aboutYourselfTrackerProvider;

  private final Provider<KtcAreYouCommittedTracker> areYouCommittedTrackerProvider;

  private final Provider<KtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider;

  private final Provider<KtcLookingToSellTracker> lookingToSellTrackerProvider;

  private final Provider<KtcSubmitTourRequestTracker> submitTourRequestTrackerProvider;

  private final Provider<KtcConfirmationTracker> confirmationTrackerProvider;

  /**
   * The Bouncer provider comes last here and last in every argument list below. Its position has
   * to line up with the ViewModel constructor's final parameter.
   */
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers and does not call them. A null provider is accepted here and shows
   * up only as a NullPointerException once get dereferences it.
   */
  public KtcUiFrameViewModel_Factory(Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcUiFrameStateHolder> stateHolderProvider,
      Provider<KtcAboutYourselfStateHolder> aboutYourselfStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<KtcBottomSheetEventHolder> bottomSheetEventHolderProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<KtcDatePickerTracker> datePickerTrackerProvider,
      Provider<KtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<KtcAreYouCommittedTracker> areYouCommittedTrackerProvider,
      Provider<KtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<KtcLookingToSellTracker> lookingToSellTrackerProvider,
      Provider<KtcSubmitTourRequestTracker> submitTourRequestTrackerProvider,
      Provider<KtcConfirmationTracker> confirmationTrackerProvider,
      Provider<Bouncer> bouncerProvider) {
    // The order of these assignments has no effect on behaviour. Only the order of the provider
    // calls inside get matters.
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.aboutYourselfStateHolderProvider = aboutYourselfStateHolderProvider;
    this.eventHolderProvider = eventHolderProvider;
    this.bottomSheetEventHolderProvider = bottomSheetEventHolderProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.datePickerTrackerProvider = datePickerTrackerProvider;
    this.aboutYourselfTrackerProvider = aboutYourselfTrackerProvider;
    this.areYouCommittedTrackerProvider = areYouCommittedTrackerProvider;
    this.verifyPhoneNumberTrackerProvider = verifyPhoneNumberTrackerProvider;
    this.lookingToSellTrackerProvider = lookingToSellTrackerProvider;
    this.submitTourRequestTrackerProvider = submitTourRequestTrackerProvider;
    this.confirmationTrackerProvider = confirmationTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public KtcUiFrameViewModel get() {
    // Resolves the fifteen providers left to right, in parameter order, so dependencies with
    // creation side effects are built in that order. Whether a call yields a shared or a fresh
    // object depends on how that type is bound, not on this factory. Every call constructs a new
    // KtcUiFrameViewModel.
    return newInstance(tcInfoStateHolderProvider.get(), stateHolderProvider.get(), aboutYourselfStateHolderProvider.get(), eventHolderProvider.get(), bottomSheetEventHolderProvider.get(), tourCheckoutCacheUseCaseProvider.get(), loginManagerProvider.get(), datePickerTrackerProvider.get(), aboutYourselfTrackerProvider.get(), areYouCommittedTrackerProvider.get(), verifyPhoneNumberTrackerProvider.get(), lookingToSellTrackerProvider.get(), submitTourRequestTrackerProvider.get(), confirmationTrackerProvider.get(), bouncerProvider.get());
  }

  public static KtcUiFrameViewModel_Factory create(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcUiFrameStateHolder> stateHolderProvider,
      Provider<KtcAboutYourselfStateHolder> aboutYourselfStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<KtcBottomSheetEventHolder> bottomSheetEventHolderProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<KtcDatePickerTracker> datePickerTrackerProvider,
      Provider<KtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<KtcAreYouCommittedTracker> areYouCommittedTrackerProvider,
      Provider<KtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<KtcLookingToSellTracker> lookingToSellTrackerProvider,
      Provider<KtcSubmitTourRequestTracker> submitTourRequestTrackerProvider,
      Provider<KtcConfirmationTracker> confirmationTrackerProvider,
      Provider<Bouncer> bouncerProvider) {
    // Returns a new factory on every call, because each factory captures its own set of providers.
    // This differs from the shared single-instance factories that need no arguments.
    return new KtcUiFrameViewModel_Factory(tcInfoStateHolderProvider, stateHolderProvider, aboutYourselfStateHolderProvider, eventHolderProvider, bottomSheetEventHolderProvider, tourCheckoutCacheUseCaseProvider, loginManagerProvider, datePickerTrackerProvider, aboutYourselfTrackerProvider, areYouCommittedTrackerProvider, verifyPhoneNumberTrackerProvider, lookingToSellTrackerProvider, submitTourRequestTrackerProvider, confirmationTrackerProvider, bouncerProvider);
  }

  /**
   * Values are passed positionally, so the argument order must match the KtcUiFrameViewModel
   * constructor exactly. Adding, removing or reordering a ViewModel dependency means changing this
   * signature, get, create, the constructor and the fields together.
   */
  public static KtcUiFrameViewModel newInstance(TcInfoStateHolder tcInfoStateHolder,
      KtcUiFrameStateHolder stateHolder, KtcAboutYourselfStateHolder aboutYourselfStateHolder,
      KtcEventHolder eventHolder, KtcBottomSheetEventHolder bottomSheetEventHolder,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, LoginManager loginManager,
      KtcDatePickerTracker datePickerTracker, KtcAboutYourselfTracker aboutYourselfTracker,
      KtcAreYouCommittedTracker areYouCommittedTracker,
      KtcVerifyPhoneNumberTracker verifyPhoneNumberTracker,
      KtcLookingToSellTracker lookingToSellTracker,
      KtcSubmitTourRequestTracker submitTourRequestTracker,
      KtcConfirmationTracker confirmationTracker, Bouncer bouncer) {
    // No arguments are checked for null here, so a null reaches the ViewModel constructor
    // unchanged.
    return new KtcUiFrameViewModel(tcInfoStateHolder, stateHolder, aboutYourselfStateHolder, eventHolder, bottomSheetEventHolder, tourCheckoutCacheUseCase, loginManager, datePickerTracker, aboutYourselfTracker, areYouCommittedTracker, verifyPhoneNumberTracker, lookingToSellTracker, submitTourRequestTracker, confirmationTracker, bouncer);
  }
}
