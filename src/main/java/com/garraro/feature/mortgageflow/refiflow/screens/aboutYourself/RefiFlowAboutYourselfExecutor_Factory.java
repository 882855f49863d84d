/*
 * Builds RefiFlowAboutYourselfExecutor objects for Dagger from twenty-four providers covering
 * screen and flow state, event emission, field validation, account sign-up and login, application
 * submission, navigation, tracking and a duplicate-lead check. The constructor and create() only
 * store the providers. Each get() asks every provider for a value and passes the results, in one
 * fixed order, to newInstance, which calls the executor's constructor. The view model, tracker,
 * submit use case and navigation holder factories request some of the same types, so which objects
 * are shared across them depends on how each binding is scoped, not on this class.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase;
import com.garraro.android.core.domain.useCases.UpdateLoginDetailsIfNecessaryUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.StripPhoneNumberUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.feature.mortgageflow.EventEmitter;
import com.garraro.feature.mortgageflow.data.domain.useCases.CheckDuplicateMortgageLeadUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.GetInvalidEntriesMessageUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder;
import com.garraro.feature.mortgageflow.refiflow.logic.useCases.SubmitRefiApplicationFromUiUseCase;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfResources;
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiFlowAboutYourselfExecutor_Factory implements Factory<RefiFlowAboutYourselfExecutor> {
  /**
   * RefiFlowAboutYourselfViewModel_Factory also requests this type. The executor and the view
   * model share one screen state holder only when this binding returns a single instance for their
   * scope.
   */
  private final Provider<AboutYourselfStateHolder> stateHolderProvider;

  /**
   * The view model factory also asks for an EventEmitter, so both see the same emitter only if
   * this binding hands out a shared instance.
   */
  private final Provider<EventEmitter> eventEmitterProvider;

  private final Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginProvider;

  private final Provider<GetInvalidEntriesMessageUseCase> getInvalidEntriesMessageProvider;

  /**
   * StripPhoneNumberUseCase and the three validators below are independent bindings. Each get()
   * asks every one of them for a value, even if the executor later uses only some.
   */
  private final Provider<StripPhoneNumberUseCase> stripPhoneNumberProvider;

  private final Provider<IsValidNameUseCase> isValidNameProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneProvider;

  /**
   * This use case and the next two account-related ones come from the core Android packages, not
   * the mortgage flow ones.
   */
  private final Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider;

  private final Provider<UpdateLoginDetailsIfNecessaryUseCase> updateLoginDetailsIfNecessaryProvider;

  private final Provider<SignUserUpUseCase> signUserUpProvider;

  /**
   * Holds the UI-level SubmitRefiApplicationFromUiUseCase, whatever the field name suggests.
   * SubmitRefiApplicationFromUiUseCase_Factory builds that object from a
   * SubmitRefiApplicationUseCase and a Bouncer.
   */
  private final Provider<SubmitRefiApplicationFromUiUseCase> submitRefiApplicationProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * This is the same tracker type the view model factory requests.
   * RefiFlowAboutYourselfTracker_Factory builds a new tracker per call, so the two share one
   * tracker only through a scoped binding.
   */
  private final Provider<RefiFlowAboutYourselfTracker> trackerProvider;

  /**
   * AboutYourselfResources comes from the same shared screens package as the screen state holder,
   * while the tracker and executor types are refi-specific.
   */
  private final Provider<AboutYourselfResources> resourcesProvider;

  /**
   * Two state holders reach the executor: this flow-wide RefiFlowStateHolder and the screen-level
   * AboutYourselfStateHolder. They are distinct types with separate bindings.
   */
  private final Provider<RefiFlowStateHolder> flowStateHolderProvider;

  /**
   * RefiFlowNavigationHolder_Factory makes a new holder on each call, so sharing one holder with
   * any other consumer needs a scoped binding.
   */
  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  /**
   * The forward and backward navigation use cases are bindings separate from the navigation
   * holder, and the executor receives all three.
   */
  private final Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider;

  private final Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider;

  /**
   * DDTracer and ExperimentTracker, from the core analytics packages, are separate from the
   * screen's own RefiFlowAboutYourselfTracker.
   */
  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Bouncer is also a dependency of the submit use case, so an executor may hold two Bouncer
   * references. They are one object only if this binding is shared.
   */
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Last in every parameter list. A dependency added after it must be appended at the end of the
   * constructor, get(), create() and newInstance() alike.
   */
  private final Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider;

  /**
   * Only stores the providers. None of them is asked for a value here, and resolution waits until
   * get().
   */
  public RefiFlowAboutYourselfExecutor_Factory(
      Provider<AboutYourselfStateHolder> stateHolderProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<GetInvalidEntriesMessageUseCase> getInvalidEntriesMessageProvider,
      Provider<StripPhoneNumberUseCase> stripPhoneNumberProvider,
      Provider<IsValidNameUseCase> isValidNameProvider,
      Provider<IsValidEmailUseCase> isValidEmailProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<UpdateLoginDetailsIfNecessaryUseCase> updateLoginDetailsIfNecessaryProvider,
      Provider<SignUserUpUseCase> signUserUpProvider,
      Provider<SubmitRefiApplicationFromUiUseCase> submitRefiApplicationProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RefiFlowAboutYourselfTracker> trackerProvider,
      Provider<AboutYourselfResources> resourcesProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<DDTracer> ddTracerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.getRefiScreenProgressProvider = getRefiScreenProgressProvider;
    this.getCurrentLoginProvider = getCurrentLoginProvider;
    this.getInvalidEntriesMessageProvider = getInvalidEntriesMessageProvider;
    this.stripPhoneNumberProvider = stripPhoneNumberProvider;
    this.isValidNameProvider = isValidNameProvider;
    this.isValidEmailProvider = isValidEmailProvider;
    this.isValidPhoneProvider = isValidPhoneProvider;
    this.verifyIfUserHasAlreadyCreatedAccountProvider = verifyIfUserHasAlreadyCreatedAccountProvider;
    this.updateLoginDetailsIfNecessaryProvider = updateLoginDetailsIfNecessaryProvider;
    this.signUserUpProvider = signUserUpProvider;
    this.submitRefiApplicationProvider = submitRefiApplicationProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.flowStateHolderProvider = flowStateHolderProvider;
    this.navHolderProvider = navHolderProvider;
    this.refiFlowNavigateForwardUseCaseProvider = refiFlowNavigateForwardUseCaseProvider;
    this.refiFlowNavigateBackwardUseCaseProvider = refiFlowNavigateBackwardUseCaseProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.checkDuplicateMortgageLeadUseCaseProvider = checkDuplicateMortgageLeadUseCaseProvider;
  }

  /**
   * Resolves all twenty-four providers left to right in constructor parameter order and builds a
   * fresh executor. If any provider throws, no executor is made and the exception propagates to
   * the caller.
   */
  @Override
  public RefiFlowAboutYourselfExecutor get() {
    return newInstance(stateHolderProvider.get(), eventEmitterProvider.get(), getRefiScreenProgressProvider.get(), getCurrentLoginProvider.get(), getInvalidEntriesMessageProvider.get(), stripPhoneNumberProvider.get(), isValidNameProvider.get(), isValidEmailProvider.get(), isValidPhoneProvider.get(), verifyIfUserHasAlreadyCreatedAccountProvider.get(), updateLoginDetailsIfNecessaryProvider.get(), signUserUpProvider.get(), submitRefiApplicationProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), flowStateHolderProvider.get(), navHolderProvider.get(), refiFlowNavigateForwardUseCaseProvider.get(), refiFlowNavigateBackwardUseCaseProvider.get(), ddTracerProvider.get(), experimentTrackerProvider.get(), bouncerProvider.get(), checkDuplicateMortgageLeadUseCaseProvider.get());
  }

  /**
   * Static builder for places that want a Factory object rather than an executor. It takes the
   * providers in the same order as the constructor.
   */
  public static RefiFlowAboutYourselfExecutor_Factory create(
      Provider<AboutYourselfStateHolder> stateHolderProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<GetRefiFlowScreenProgressUseCase> getRefiScreenProgressProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<GetInvalidEntriesMessageUseCase> getInvalidEntriesMessageProvider,
      Provider<StripPhoneNumberUseCase> stripPhoneNumberProvider,
      Provider<IsValidNameUseCase> isValidNameProvider,
      Provider<IsValidEmailUseCase> isValidEmailProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<UpdateLoginDetailsIfNecessaryUseCase> updateLoginDetailsIfNecessaryProvider,
      Provider<SignUserUpUseCase> signUserUpProvider,
      Provider<SubmitRefiApplicationFromUiUseCase> submitRefiApplicationProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RefiFlowAboutYourselfTracker> trackerProvider,
      Provider<AboutYourselfResources> resourcesProvider,
      Provider<RefiFlowStateHolder> flowStateHolderProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<RefiFlowNavigateForwardUseCase> refiFlowNavigateForwardUseCaseProvider,
      Provider<RefiFlowNavigateBackwardUseCase> refiFlowNavigateBackwardUseCaseProvider,
      Provider<DDTracer> ddTracerProvider, Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider) {
    return new RefiFlowAboutYourselfExecutor_Factory(stateHolderProvider, eventEmitterProvider, getRefiScreenProgressProvider, getCurrentLoginProvider, getInvalidEntriesMessageProvider, stripPhoneNumberProvider, isValidNameProvider, isValidEmailProvider, isValidPhoneProvider, verifyIfUserHasAlreadyCreatedAccountProvider, updateLoginDetailsIfNecessaryProvider, signUserUpProvider, submitRefiApplicationProvider, displayUtilProvider, trackerProvider, resourcesProvider, flowStateHolderProvider, navHolderProvider, refiFlowNavigateForwardUseCaseProvider, refiFlowNavigateBackwardUseCaseProvider, ddTracerProvider, experimentTrackerProvider, bouncerProvider, checkDuplicateMortgageLeadUseCaseProvider);
  }

  /**
   * Passes every dependency straight to the executor's constructor with no null checks, so any
   * null handling is left to that constructor. Because the twenty-four parameter types all differ,
   * a reordered or changed signature fails to compile here.
   */
  public static RefiFlowAboutYourselfExecutor newInstance(
      AboutYourselfStateHolder stateHolder, EventEmitter eventEmitter,
      GetRefiFlowScreenProgressUseCase getRefiScreenProgress, GetCurrentLoginUseCase getCurrentLogin,
      GetInvalidEntriesMessageUseCase getInvalidEntriesMessage,
      StripPhoneNumberUseCase stripPhoneNumber, IsValidNameUseCase isValidName,
      IsValidEmailUseCase isValidEmail, IsValidPhoneUseCase isValidPhone,
      VerifyIfUserHasAlreadyCreatedAccountUseCase verifyIfUserHasAlreadyCreatedAccount,
      UpdateLoginDetailsIfNecessaryUseCase updateLoginDetailsIfNecessary,
      SignUserUpUseCase signUserUp,
      SubmitRefiApplicationFromUiUseCase submitRefiApplication, DisplayUtil displayUtil,
      RefiFlowAboutYourselfTracker tracker, AboutYourselfResources resources,
      RefiFlowStateHolder flowStateHolder, RefiFlowNavigationHolder navHolder,
      RefiFlowNavigateForwardUseCase refiFlowNavigateForwardUseCase,
      RefiFlowNavigateBackwardUseCase refiFlowNavigateBackwardUseCase, DDTracer ddTracer,
      ExperimentTracker experimentTracker, Bouncer bouncer,
      CheckDuplicateMortgageLeadUseCase checkDuplicateMortgageLeadUseCase) {
    return new RefiFlowAboutYourselfExecutor(stateHolder, eventEmitter, getRefiScreenProgress, getCurrentLogin, getInvalidEntriesMessage, stripPhoneNumber, isValidName, isValidEmail, isValidPhone, verifyIfUserHasAlreadyCreatedAccount, updateLoginDetailsIfNecessary, signUserUp, submitRefiApplication, displayUtil, tracker, resources, flowStateHolder, navHolder, refiFlowNavigateForwardUseCase, refiFlowNavigateBackwardUseCase, ddTracer, experimentTracker, bouncer, checkDuplicateMortgageLeadUseCase);
  }
}
