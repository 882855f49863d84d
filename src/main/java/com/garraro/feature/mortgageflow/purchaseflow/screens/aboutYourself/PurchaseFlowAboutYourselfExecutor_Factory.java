/*
 * Builds PurchaseFlowAboutYourselfExecutor objects for Dagger from twenty-six providers, one for
 * each argument that newInstance passes to the executor constructor. The constructor and create
 * only store the providers, so nothing is resolved when the factory is set up. Each call to get
 * pulls one value from every provider in field order and hands them to newInstance, which calls
 * the executor constructor in the same positional order. Field, parameter and argument order must
 * stay in step across the constructor, get, create and newInstance.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase;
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
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.BuildSierraChatUrlUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.GetPurchaseFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.SubmitPurchaseFlowRequestUseCase;
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowStateHolder;
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder;
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfResources;
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseFlowAboutYourselfExecutor_Factory implements Factory<PurchaseFlowAboutYourselfExecutor> {
  // Provider of the screen-level state holder. PurchaseFlowAboutYourselfViewModel_Factory asks its
  // own provider for the same type, and whether the ViewModel and executor end up with one shared
  // object depends on how that binding is scoped, not on this class.
  private final Provider<AboutYourselfStateHolder> stateHolderProvider;

  // The ViewModel factory also requests this type, and as with the state holder, sharing is
  // decided by the binding's scope.
  private final Provider<EventEmitter> eventEmitterProvider;

  // The field name differs from its type, GetPurchaseFlowScreenProgressUseCase. Dagger matches on
  // the type, and the resolved value goes to the executor as its third argument.
  private final Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginProvider;

  private final Provider<GetInvalidEntriesMessageUseCase> getInvalidEntriesMessageProvider;

  private final Provider<StripPhoneNumberUseCase> stripPhoneNumberProvider;

  private final Provider<IsValidNameUseCase> isValidNameProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneProvider;

  private final Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider;

  private final Provider<UpdateLoginDetailsIfNecessaryUseCase> updateLoginDetailsIfNecessaryProvider;

  private final Provider<SignUserUpUseCase> signUserUpProvider;

  // Holds the provider for SubmitPurchaseFlowRequestUseCase whatever its field name says. get
  // passes its value as the thirteenth executor argument.
  private final Provider<SubmitPurchaseFlowRequestUseCase> submitRocketMortgageApplicationProvider;

  private final Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  // This is the type PurchaseFlowAboutYourselfTracker_Factory builds from a
  // TrackingController.Factory. The ViewModel factory requests the same type as well.
  private final Provider<PurchaseFlowAboutYourselfTracker> trackerProvider;

  private final Provider<AboutYourselfResources> resourcesProvider;

  // The flow-wide state holder, a different type from the screen-level AboutYourselfStateHolder
  // above. The executor receives both, as its first and eighteenth arguments.
  private final Provider<PurchaseFlowStateHolder> flowStateHolderProvider;

  // PurchaseFlowNavigationHolder_Factory builds this type with no dependencies of its own.
  private final Provider<PurchaseFlowNavigationHolder> navHolderProvider;

  // The forward and backward navigation use cases are separate providers and become the twentieth
  // and twenty-first executor arguments.
  private final Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider;

  private final Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<BuildSierraChatUrlUseCase> buildSierraChatUrlProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  // This is the last field, and its value is the final, twenty-sixth argument to the executor
  // constructor.
  private final Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider;

  // Stores every provider without calling it, so building the factory never creates a dependency.
  // No argument is checked for null, so a null provider only surfaces as a NullPointerException
  // when get runs.
  public PurchaseFlowAboutYourselfExecutor_Factory(
      Provider<AboutYourselfStateHolder> stateHolderProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<GetInvalidEntriesMessageUseCase> getInvalidEntriesMessageProvider,
      Provider<StripPhoneNumberUseCase> stripPhoneNumberProvider,
      Provider<IsValidNameUseCase> isValidNameProvider,
      Provider<IsValidEmailUseCase> isValidEmailProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<UpdateLoginDetailsIfNecessaryUseCase> updateLoginDetailsIfNecessaryProvider,
      Provider<SignUserUpUseCase> signUserUpProvider,
      Provider<SubmitPurchaseFlowRequestUseCase> submitRocketMortgageApplicationProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<PurchaseFlowAboutYourselfTracker> trackerProvider,
      Provider<AboutYourselfResources> resourcesProvider,
      Provider<PurchaseFlowStateHolder> flowStateHolderProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider,
      Provider<DDTracer> ddTracerProvider, Provider<Bouncer> bouncerProvider,
      Provider<BuildSierraChatUrlUseCase> buildSierraChatUrlProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider) {
    // Each field is a Provider of a distinct type argument, and generics are invariant, so
    // assigning a provider to the wrong field fails to compile.
    this.stateHolderProvider = stateHolderProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.getRmaScreenProgressProvider = getRmaScreenProgressProvider;
    this.getCurrentLoginProvider = getCurrentLoginProvider;
    this.getInvalidEntriesMessageProvider = getInvalidEntriesMessageProvider;
    this.stripPhoneNumberProvider = stripPhoneNumberProvider;
    this.isValidNameProvider = isValidNameProvider;
    this.isValidEmailProvider = isValidEmailProvider;
    this.isValidPhoneProvider = isValidPhoneProvider;
    this.verifyIfUserHasAlreadyCreatedAccountProvider = verifyIfUserHasAlreadyCreatedAccountProvider;
    this.updateLoginDetailsIfNecessaryProvider = updateLoginDetailsIfNecessaryProvider;
    this.signUserUpProvider = signUserUpProvider;
    this.submitRocketMortgageApplicationProvider = submitRocketMortgageApplicationProvider;
    this.userHasBrokerageAgentProvider = userHasBrokerageAgentProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.flowStateHolderProvider = flowStateHolderProvider;
    this.navHolderProvider = navHolderProvider;
    this.purchaseFlowNavigateForwardUseCaseProvider = purchaseFlowNavigateForwardUseCaseProvider;
    this.purchaseFlowNavigateBackwardUseCaseProvider = purchaseFlowNavigateBackwardUseCaseProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.bouncerProvider = bouncerProvider;
    this.buildSierraChatUrlProvider = buildSierraChatUrlProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.checkDuplicateMortgageLeadUseCaseProvider = checkDuplicateMortgageLeadUseCaseProvider;
  }

  @Override
  public PurchaseFlowAboutYourselfExecutor get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order on
    // every call, and each call builds a new executor. If any provider throws, no executor is
    // created and the exception reaches the caller. The order must match newInstance's parameter
    // list: for example, the flow state holder is eighteenth and the navigation holder nineteenth.
    return newInstance(stateHolderProvider.get(), eventEmitterProvider.get(), getRmaScreenProgressProvider.get(), getCurrentLoginProvider.get(), getInvalidEntriesMessageProvider.get(), stripPhoneNumberProvider.get(), isValidNameProvider.get(), isValidEmailProvider.get(), isValidPhoneProvider.get(), verifyIfUserHasAlreadyCreatedAccountProvider.get(), updateLoginDetailsIfNecessaryProvider.get(), signUserUpProvider.get(), submitRocketMortgageApplicationProvider.get(), userHasBrokerageAgentProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), flowStateHolderProvider.get(), navHolderProvider.get(), purchaseFlowNavigateForwardUseCaseProvider.get(), purchaseFlowNavigateBackwardUseCaseProvider.get(), ddTracerProvider.get(), bouncerProvider.get(), buildSierraChatUrlProvider.get(), experimentTrackerProvider.get(), checkDuplicateMortgageLeadUseCaseProvider.get());
  }

  // Static entry point that wraps the providers in a new factory. The no-dependency factories in
  // this package return one shared instance, but each call here returns a distinct factory,
  // because this one holds state.
  public static PurchaseFlowAboutYourselfExecutor_Factory create(
      Provider<AboutYourselfStateHolder> stateHolderProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<GetInvalidEntriesMessageUseCase> getInvalidEntriesMessageProvider,
      Provider<StripPhoneNumberUseCase> stripPhoneNumberProvider,
      Provider<IsValidNameUseCase> isValidNameProvider,
      Provider<IsValidEmailUseCase> isValidEmailProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<UpdateLoginDetailsIfNecessaryUseCase> updateLoginDetailsIfNecessaryProvider,
      Provider<SignUserUpUseCase> signUserUpProvider,
      Provider<SubmitPurchaseFlowRequestUseCase> submitRocketMortgageApplicationProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<PurchaseFlowAboutYourselfTracker> trackerProvider,
      Provider<AboutYourselfResources> resourcesProvider,
      Provider<PurchaseFlowStateHolder> flowStateHolderProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider,
      Provider<DDTracer> ddTracerProvider, Provider<Bouncer> bouncerProvider,
      Provider<BuildSierraChatUrlUseCase> buildSierraChatUrlProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider) {
    return new PurchaseFlowAboutYourselfExecutor_Factory(stateHolderProvider, eventEmitterProvider, getRmaScreenProgressProvider, getCurrentLoginProvider, getInvalidEntriesMessageProvider, stripPhoneNumberProvider, isValidNameProvider, isValidEmailProvider, isValidPhoneProvider, verifyIfUserHasAlreadyCreatedAccountProvider, updateLoginDetailsIfNecessaryProvider, signUserUpProvider, submitRocketMortgageApplicationProvider, userHasBrokerageAgentProvider, displayUtilProvider, trackerProvider, resourcesProvider, flowStateHolderProvider, navHolderProvider, purchaseFlowNavigateForwardUseCaseProvider, purchaseFlowNavigateBackwardUseCaseProvider, ddTracerProvider, bouncerProvider, buildSierraChatUrlProvider, experimentTrackerProvider, checkDuplicateMortgageLeadUseCaseProvider);
  }

  // Takes dependencies that are already resolved and forwards them unchanged to the executor
  // constructor, so this is the single place that encodes that constructor's parameter order. get
  // relies on it instead of calling the constructor itself.
  public static PurchaseFlowAboutYourselfExecutor newInstance(
      AboutYourselfStateHolder stateHolder, EventEmitter eventEmitter,
      GetPurchaseFlowScreenProgressUseCase getRmaScreenProgress,
      GetCurrentLoginUseCase getCurrentLogin,
      GetInvalidEntriesMessageUseCase getInvalidEntriesMessage,
      StripPhoneNumberUseCase stripPhoneNumber, IsValidNameUseCase isValidName,
      IsValidEmailUseCase isValidEmail, IsValidPhoneUseCase isValidPhone,
      VerifyIfUserHasAlreadyCreatedAccountUseCase verifyIfUserHasAlreadyCreatedAccount,
      UpdateLoginDetailsIfNecessaryUseCase updateLoginDetailsIfNecessary,
      SignUserUpUseCase signUserUp,
      SubmitPurchaseFlowRequestUseCase submitRocketMortgageApplication,
      UserHasBrokerageAgentUseCase userHasBrokerageAgent, DisplayUtil displayUtil,
      PurchaseFlowAboutYourselfTracker tracker, AboutYourselfResources resources,
      PurchaseFlowStateHolder flowStateHolder, PurchaseFlowNavigationHolder navHolder,
      PurchaseFlowNavigateForwardUseCase purchaseFlowNavigateForwardUseCase,
      PurchaseFlowNavigateBackwardUseCase purchaseFlowNavigateBackwardUseCase, DDTracer ddTracer,
      Bouncer bouncer, BuildSierraChatUrlUseCase buildSierraChatUrl,
      ExperimentTracker experimentTracker, CheckDuplicateMortgageLeadUseCase checkDuplicateMortgageLeadUseCase) {
    // Adding, removing or reordering an executor dependency means changing this call, the matching
    // parameter above, the field, both provider parameter lists and the call in get together.
    return new PurchaseFlowAboutYourselfExecutor(stateHolder, eventEmitter, getRmaScreenProgress, getCurrentLogin, getInvalidEntriesMessage, stripPhoneNumber, isValidName, isValidEmail, isValidPhone, verifyIfUserHasAlreadyCreatedAccount, updateLoginDetailsIfNecessary, signUserUp, submitRocketMortgageApplication, userHasBrokerageAgent, displayUtil, tracker, resources, flowStateHolder, navHolder, purchaseFlowNavigateForwardUseCase, purchaseFlowNavigateBackwardUseCase, ddTracer, bouncer, buildSierraChatUrl, experimentTracker, checkDuplicateMortgageLeadUseCase);
  }
}
