/*
 * Assembles the about-yourself view model from nine dependencies: the shared state holder, email
 * and phone validators, an account-existence check, the login manager, a display helper,
 * verification and tour use cases, and the screen's tracker. create() and the constructor only
 * store one provider per dependency, and nothing is resolved until get(). get() reads every
 * provider in turn and passes the results to newInstance(), which calls the view model's
 * constructor directly. Each get() therefore builds a new view model, while whether the
 * dependencies themselves are shared depends on what each provider returns.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase;
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsAboutYourselfViewModel_Factory implements Factory<AAQKeyListingsAboutYourselfViewModel> {
  /**
   * The are-you-committed view model takes the same state-holder type, so if this provider's
   * binding returns one shared instance, both screens work on the same state.
   */
  private final Provider<AAQKeyListingsStateHolder> stateHolderProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<AAQKeyListingsAboutYourselfTracker> trackerProvider;

  /**
   * Keeps each provider without calling it, so building the factory never triggers construction of
   * any dependency.
   */
  public AAQKeyListingsAboutYourselfViewModel_Factory(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<AAQKeyListingsAboutYourselfTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.verifyIfUserHasAlreadyCreatedAccountUseCaseProvider = verifyIfUserHasAlreadyCreatedAccountUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AAQKeyListingsAboutYourselfViewModel get() {
    // Providers are read left to right in the constructor's parameter order on every call; because
    // the nine parameter types all differ, putting one in the wrong slot fails to compile rather
    // than silently mixing dependencies.
    return newInstance(stateHolderProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), verifyIfUserHasAlreadyCreatedAccountUseCaseProvider.get(), loginManagerProvider.get(), displayUtilProvider.get(), verificationUseCaseProvider.get(), tourUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and resolves no provider.
   */
  public static AAQKeyListingsAboutYourselfViewModel_Factory create(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<AAQKeyListingsAboutYourselfTracker> trackerProvider) {
    return new AAQKeyListingsAboutYourselfViewModel_Factory(stateHolderProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, verifyIfUserHasAlreadyCreatedAccountUseCaseProvider, loginManagerProvider, displayUtilProvider, verificationUseCaseProvider, tourUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies with no provider lookups;
   * get() goes through it so both paths share one constructor call.
   */
  public static AAQKeyListingsAboutYourselfViewModel newInstance(
      AAQKeyListingsStateHolder stateHolder, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase,
      VerifyIfUserHasAlreadyCreatedAccountUseCase verifyIfUserHasAlreadyCreatedAccountUseCase,
      LoginManager loginManager, DisplayUtil displayUtil, VerificationUseCase verificationUseCase,
      TourUseCase tourUseCase, AAQKeyListingsAboutYourselfTracker tracker) {
    return new AAQKeyListingsAboutYourselfViewModel(stateHolder, isValidEmailUseCase, isValidPhoneUseCase, verifyIfUserHasAlreadyCreatedAccountUseCase, loginManager, displayUtil, verificationUseCase, tourUseCase, tracker);
  }
}
