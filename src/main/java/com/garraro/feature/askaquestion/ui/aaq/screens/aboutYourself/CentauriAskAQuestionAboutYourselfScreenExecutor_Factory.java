/*
 * Builds CentauriAskAQuestionAboutYourselfScreenExecutor objects for Dagger from twelve dependency
 * providers. create passes the providers to the constructor, which stores them. Each get call then
 * asks every provider for a value and hands the results, in a fixed order, to newInstance, which
 * calls the executor's constructor. Because get queries the providers on every call, whether the
 * executor shares its state holder, navigation holder or data holder with the view model depends
 * on how those providers are set up, not on this class.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PersonalInformationUseCase;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase;
import com.garraro.android.core.domain.centauri.SubmitCentauriAskAQuestionUseCase;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase;
import com.garraro.android.core.repo.AskAQuestionRepository;
import com.garraro.feature.askaquestion.ui.aaq.CentauriAskAQuestionDataHolder;
import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CentauriAskAQuestionAboutYourselfScreenExecutor_Factory implements Factory<CentauriAskAQuestionAboutYourselfScreenExecutor> {
  /**
   * There is one provider per executor constructor argument, and the fields follow the same order
   * as the parameters of get and newInstance; adding an executor dependency means adding a field,
   * a constructor parameter, a create parameter and a newInstance parameter in matching positions.
   */
  private final Provider<CentauriAskAQuestionAboutYourselfScreenStateHolder> stateHolderProvider;

  private final Provider<CentauriAskAQuestionNavigationHolder> navHolderProvider;

  private final Provider<CentauriAskAQuestionDataHolder> dataHolderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider;

  private final Provider<PersonalInformationUseCase> personalInformationUseCaseProvider;

  private final Provider<SubmitCentauriAskAQuestionUseCase> submitAskAQuestionProvider;

  private final Provider<AskAQuestionRepository> askAQuestionRepositoryProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<SignUserUpUseCase> signUserUpUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory creates none of the
   * executor's dependencies; those are fetched later, in get.
   */
  public CentauriAskAQuestionAboutYourselfScreenExecutor_Factory(
      Provider<CentauriAskAQuestionAboutYourselfScreenStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionNavigationHolder> navHolderProvider,
      Provider<CentauriAskAQuestionDataHolder> dataHolderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<SubmitCentauriAskAQuestionUseCase> submitAskAQuestionProvider,
      Provider<AskAQuestionRepository> askAQuestionRepositoryProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.navHolderProvider = navHolderProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.verifyIfUserHasAlreadyCreatedAccountProvider = verifyIfUserHasAlreadyCreatedAccountProvider;
    this.personalInformationUseCaseProvider = personalInformationUseCaseProvider;
    this.submitAskAQuestionProvider = submitAskAQuestionProvider;
    this.askAQuestionRepositoryProvider = askAQuestionRepositoryProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.signUserUpUseCaseProvider = signUserUpUseCaseProvider;
  }

  /**
   * Resolves all twelve providers from left to right on every call and returns a new executor each
   * time. If any provider throws, the exception propagates before newInstance runs, and no
   * executor is built.
   */
  @Override
  public CentauriAskAQuestionAboutYourselfScreenExecutor get() {
    return newInstance(stateHolderProvider.get(), navHolderProvider.get(), dataHolderProvider.get(), loginManagerProvider.get(), verificationUseCaseProvider.get(), verifyIfUserHasAlreadyCreatedAccountProvider.get(), personalInformationUseCaseProvider.get(), submitAskAQuestionProvider.get(), askAQuestionRepositoryProvider.get(), homeUseCaseProvider.get(), builderUseCaseProvider.get(), signUserUpUseCaseProvider.get());
  }

  /**
   * Unlike the no-argument factories for the navigation holder and the state holder, this does not
   * return a shared instance: each call creates a new factory bound to the given providers.
   */
  public static CentauriAskAQuestionAboutYourselfScreenExecutor_Factory create(
      Provider<CentauriAskAQuestionAboutYourselfScreenStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionNavigationHolder> navHolderProvider,
      Provider<CentauriAskAQuestionDataHolder> dataHolderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<SubmitCentauriAskAQuestionUseCase> submitAskAQuestionProvider,
      Provider<AskAQuestionRepository> askAQuestionRepositoryProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider) {
    return new CentauriAskAQuestionAboutYourselfScreenExecutor_Factory(stateHolderProvider, navHolderProvider, dataHolderProvider, loginManagerProvider, verificationUseCaseProvider, verifyIfUserHasAlreadyCreatedAccountProvider, personalInformationUseCaseProvider, submitAskAQuestionProvider, askAQuestionRepositoryProvider, homeUseCaseProvider, builderUseCaseProvider, signUserUpUseCaseProvider);
  }

  /**
   * Builds the executor from values that are already resolved, skipping the providers entirely.
   * The argument order must match both the executor's constructor and the order that get uses when
   * it passes the provider values.
   */
  public static CentauriAskAQuestionAboutYourselfScreenExecutor newInstance(
      CentauriAskAQuestionAboutYourselfScreenStateHolder stateHolder,
      CentauriAskAQuestionNavigationHolder navHolder, CentauriAskAQuestionDataHolder dataHolder,
      LoginManager loginManager, VerificationUseCase verificationUseCase,
      VerifyIfUserHasAlreadyCreatedAccountUseCase verifyIfUserHasAlreadyCreatedAccount,
      PersonalInformationUseCase personalInformationUseCase,
      SubmitCentauriAskAQuestionUseCase submitAskAQuestion,
      AskAQuestionRepository askAQuestionRepository, HomeUseCase homeUseCase,
      BuilderUseCase builderUseCase, SignUserUpUseCase signUserUpUseCase) {
    return new CentauriAskAQuestionAboutYourselfScreenExecutor(stateHolder, navHolder, dataHolder, loginManager, verificationUseCase, verifyIfUserHasAlreadyCreatedAccount, personalInformationUseCase, submitAskAQuestion, askAQuestionRepository, homeUseCase, builderUseCase, signUserUpUseCase);
  }
}
