/*
 * Constructs the verify-phone-number ViewModel for Dagger from eight dependencies. They are this
 * screen's state holder, the UI-frame state holder, the event and bottom-sheet event holders, a
 * verification use case, a login manager, resources and the screen's tracker. Each is kept as an
 * unresolved provider; get() resolves all eight in constructor order and hands them to
 * newInstance, which calls the ViewModel constructor. Calling create() resolves nothing, so a
 * dependency that fails to build surfaces only when get() is called.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcBottomSheetEventHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcVerifyPhoneNumberViewModel_Factory implements Factory<KtcVerifyPhoneNumberViewModel> {
  /**
   * Providers for the eight constructor dependencies; each is asked for a value only inside get().
   */
  private final Provider<KtcVerifyPhoneNumberStateHolder> stateHolderProvider;

  private final Provider<KtcUiFrameStateHolder> frameStateHolderProvider;

  private final Provider<KtcEventHolder> eventHolderProvider;

  private final Provider<KtcBottomSheetEventHolder> bottomSheetEventHolderProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<KtcVerifyPhoneNumberTracker> trackerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public KtcVerifyPhoneNumberViewModel_Factory(
      Provider<KtcVerifyPhoneNumberStateHolder> stateHolderProvider,
      Provider<KtcUiFrameStateHolder> frameStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<KtcBottomSheetEventHolder> bottomSheetEventHolderProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<BtcResources> resourcesProvider,
      Provider<KtcVerifyPhoneNumberTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.frameStateHolderProvider = frameStateHolderProvider;
    this.eventHolderProvider = eventHolderProvider;
    this.bottomSheetEventHolderProvider = bottomSheetEventHolderProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Resolves all eight providers left to right and returns a new ViewModel per call; an exception
   * from any provider stops construction and propagates from here.
   */
  @Override
  public KtcVerifyPhoneNumberViewModel get() {
    return newInstance(stateHolderProvider.get(), frameStateHolderProvider.get(), eventHolderProvider.get(), bottomSheetEventHolderProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory, with arguments in the same
   * order as the constructor.
   */
  public static KtcVerifyPhoneNumberViewModel_Factory create(
      Provider<KtcVerifyPhoneNumberStateHolder> stateHolderProvider,
      Provider<KtcUiFrameStateHolder> frameStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<KtcBottomSheetEventHolder> bottomSheetEventHolderProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<BtcResources> resourcesProvider,
      Provider<KtcVerifyPhoneNumberTracker> trackerProvider) {
    return new KtcVerifyPhoneNumberViewModel_Factory(stateHolderProvider, frameStateHolderProvider, eventHolderProvider, bottomSheetEventHolderProvider, verificationUseCaseProvider, loginManagerProvider, resourcesProvider, trackerProvider);
  }

  /**
   * Builds the ViewModel from ready values; the parameters are positional, so a change to the
   * ViewModel constructor must be mirrored here, in get(), in create() and in the fields.
   */
  public static KtcVerifyPhoneNumberViewModel newInstance(KtcVerifyPhoneNumberStateHolder stateHolder,
      KtcUiFrameStateHolder frameStateHolder, KtcEventHolder eventHolder,
      KtcBottomSheetEventHolder bottomSheetEventHolder, VerificationUseCase verificationUseCase,
      LoginManager loginManager, BtcResources resources, KtcVerifyPhoneNumberTracker tracker) {
    return new KtcVerifyPhoneNumberViewModel(stateHolder, frameStateHolder, eventHolder, bottomSheetEventHolder, verificationUseCase, loginManager, resources, tracker);
  }
}
