/*
 * Wires KtcAboutYourselfViewModel to sixteen dependencies, each held as a Provider and resolved
 * only when get() runs. They fall into groups: shared checkout info and screen state holders
 * (about-yourself, UI frame, date picker, phone verification) plus an event holder; name, email
 * and phone validation use cases; verification, agent-status, login and checkout-cache
 * collaborators; resources, a tracker and a Bouncer. Control passes from get() through
 * newInstance() into the view model's constructor. The factory keeps no state beyond the provider
 * references and builds a new view model per call.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.domain.useCases.GetUserAgentStatusUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcAboutYourselfViewModel_Factory implements Factory<KtcAboutYourselfViewModel> {
  /**
   * The first six providers supply state holders and an event holder straight from the graph;
   * whether the view model shares these objects with other screens is settled by their bindings'
   * scope, not by this factory.
   */
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  /**
   * KtcAboutYourselfStateHolder and KtcAboutYourselfTracker are the types built by the two
   * factories above; which instance arrives here depends on the binding behind each provider.
   */
  private final Provider<KtcAboutYourselfStateHolder> stateHolderProvider;

  private final Provider<KtcUiFrameStateHolder> frameStateHolderProvider;

  private final Provider<KtcDatePickerStateHolder> datePickerStateHolderProvider;

  private final Provider<KtcVerifyPhoneNumberStateHolder> verifyPhoneNumberStateHolderProvider;

  private final Provider<KtcEventHolder> eventHolderProvider;

  /**
   * The three validation use case types, BtcResources and Bouncer are also inputs to
   * KtcAboutYourselfStateHolder, so the view model and its state holder get the same or separate
   * instances depending on those bindings' scopes; nothing here coordinates them.
   */
  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<GetUserAgentStatusUseCase> getUserAgentStatusUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  /**
   * BtcResources is imported from the brokerage tour checkout package even though this factory
   * serves the key listings screen.
   */
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<KtcAboutYourselfTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public KtcAboutYourselfViewModel_Factory(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcAboutYourselfStateHolder> stateHolderProvider,
      Provider<KtcUiFrameStateHolder> frameStateHolderProvider,
      Provider<KtcDatePickerStateHolder> datePickerStateHolderProvider,
      Provider<KtcVerifyPhoneNumberStateHolder> verifyPhoneNumberStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<GetUserAgentStatusUseCase> getUserAgentStatusUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<KtcAboutYourselfTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    // Only references are stored, with no validation; a null provider shows up later as a
    // NullPointerException inside get().
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.frameStateHolderProvider = frameStateHolderProvider;
    this.datePickerStateHolderProvider = datePickerStateHolderProvider;
    this.verifyPhoneNumberStateHolderProvider = verifyPhoneNumberStateHolderProvider;
    this.eventHolderProvider = eventHolderProvider;
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.getUserAgentStatusUseCaseProvider = getUserAgentStatusUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public KtcAboutYourselfViewModel get() {
    // Queries all sixteen providers left to right in field order, so any provider that itself
    // builds objects, such as the state holder or tracker, runs before the view model exists; if
    // one throws, construction is abandoned and no view model is returned.
    return newInstance(tcInfoStateHolderProvider.get(), stateHolderProvider.get(), frameStateHolderProvider.get(), datePickerStateHolderProvider.get(), verifyPhoneNumberStateHolderProvider.get(), eventHolderProvider.get(), isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), verificationUseCaseProvider.get(), getUserAgentStatusUseCaseProvider.get(), loginManagerProvider.get(), tourCheckoutCacheUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  public static KtcAboutYourselfViewModel_Factory create(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcAboutYourselfStateHolder> stateHolderProvider,
      Provider<KtcUiFrameStateHolder> frameStateHolderProvider,
      Provider<KtcDatePickerStateHolder> datePickerStateHolderProvider,
      Provider<KtcVerifyPhoneNumberStateHolder> verifyPhoneNumberStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<GetUserAgentStatusUseCase> getUserAgentStatusUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<KtcAboutYourselfTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    // Same effect as the public constructor. The argument order matches the fields and
    // newInstance(), and all three must stay aligned with the view model's constructor whenever a
    // dependency is added, removed or reordered.
    return new KtcAboutYourselfViewModel_Factory(tcInfoStateHolderProvider, stateHolderProvider, frameStateHolderProvider, datePickerStateHolderProvider, verifyPhoneNumberStateHolderProvider, eventHolderProvider, isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, verificationUseCaseProvider, getUserAgentStatusUseCaseProvider, loginManagerProvider, tourCheckoutCacheUseCaseProvider, resourcesProvider, trackerProvider, bouncerProvider);
  }

  public static KtcAboutYourselfViewModel newInstance(
      TcInfoStateHolder tcInfoStateHolder, KtcAboutYourselfStateHolder stateHolder,
      KtcUiFrameStateHolder frameStateHolder, KtcDatePickerStateHolder datePickerStateHolder,
      KtcVerifyPhoneNumberStateHolder verifyPhoneNumberStateHolder, KtcEventHolder eventHolder,
      IsValidNameUseCase isValidNameUseCase, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, VerificationUseCase verificationUseCase,
      GetUserAgentStatusUseCase getUserAgentStatusUseCase, LoginManager loginManager,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, BtcResources resources,
      KtcAboutYourselfTracker tracker, Bouncer bouncer) {
    // Construction path for callers that already hold resolved values; no provider is involved and
    // every argument is passed through unchanged.
    return new KtcAboutYourselfViewModel(tcInfoStateHolder, stateHolder, frameStateHolder, datePickerStateHolder, verifyPhoneNumberStateHolder, eventHolder, isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, verificationUseCase, getUserAgentStatusUseCase, loginManager, tourCheckoutCacheUseCase, resources, tracker, bouncer);
  }
}
