/*
 * Builds CentauriAskAQuestionInlineExecutor from thirteen providers, one for each constructor
 * parameter. The constructor and create() only keep the providers. get() reads every provider
 * once, in constructor-parameter order, and passes the results to newInstance(), which calls the
 * executor constructor. Nothing is cached here, so each get() yields a new executor. The state
 * holder, the listing-page state and the other inputs are new or shared exactly as their own
 * providers decide.
 */
package com.garraro.android.core.listingdetails.viewmodel.centauri;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PersonalInformationUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase;
import com.garraro.android.core.domain.centauri.FetchCentauriAgentFormSetupDataUseCase;
import com.garraro.android.core.domain.centauri.SubmitCentauriAskAQuestionUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.repo.AskAQuestionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CentauriAskAQuestionInlineExecutor_Factory implements Factory<CentauriAskAQuestionInlineExecutor> {
  /**
   * Read on each get(), so every executor gets whatever IHome the provider returns at that time,
   * not one captured when the factory was created.
   */
  private final Provider<IHome> homeProvider;

  /**
   * Supplies the inline state holder the executor receives.
   * CentauriAskAQuestionInlineViewModel_Factory also takes a provider of this type, and whether
   * the executor and the view model end up with the same holder depends on those providers, not on
   * either factory.
   */
  private final Provider<CentauriAskAQuestionInlineStateHolder> stateHolderProvider;

  private final Provider<SubmitCentauriAskAQuestionUseCase> submitAskAQuestionProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider;

  private final Provider<FetchCentauriAgentFormSetupDataUseCase> fetchCentauriAgentFormSetupDataProvider;

  private final Provider<SignUserUpUseCase> signUserUpUseCaseProvider;

  private final Provider<PersonalInformationUseCase> personalInformationUseCaseProvider;

  private final Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider;

  private final Provider<AskAQuestionRepository> askAQuestionRepositoryProvider;

  /**
   * Supplies LDPStateHolder, which the view model factory and the urgency-messaging factory also
   * take. As with the inline state holder, any sharing between them is set by the providers.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  /**
   * Stores all thirteen providers without calling them or checking for null. A null provider fails
   * only when get() reaches it, and by then the providers before it have already been called.
   */
  public CentauriAskAQuestionInlineExecutor_Factory(Provider<IHome> homeProvider,
      Provider<CentauriAskAQuestionInlineStateHolder> stateHolderProvider,
      Provider<SubmitCentauriAskAQuestionUseCase> submitAskAQuestionProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<FetchCentauriAgentFormSetupDataUseCase> fetchCentauriAgentFormSetupDataProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider,
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider,
      Provider<AskAQuestionRepository> askAQuestionRepositoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider) {
    this.homeProvider = homeProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.submitAskAQuestionProvider = submitAskAQuestionProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.verifyIfUserHasAlreadyCreatedAccountProvider = verifyIfUserHasAlreadyCreatedAccountProvider;
    this.fetchCentauriAgentFormSetupDataProvider = fetchCentauriAgentFormSetupDataProvider;
    this.signUserUpUseCaseProvider = signUserUpUseCaseProvider;
    this.personalInformationUseCaseProvider = personalInformationUseCaseProvider;
    this.isEarlyAccessRedfinListingUseCaseProvider = isEarlyAccessRedfinListingUseCaseProvider;
    this.askAQuestionRepositoryProvider = askAQuestionRepositoryProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
  }

  @Override
  public CentauriAskAQuestionInlineExecutor get() {
    // Calls each provider once per get(), left to right in parameter order, so a provider that
    // throws stops the build and no executor is returned. For example, two get() calls produce two
    // executors and read the stateHolder provider twice.
    return newInstance(homeProvider.get(), stateHolderProvider.get(), submitAskAQuestionProvider.get(), listingDetailsEventManagerProvider.get(), loginManagerProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get(), verifyIfUserHasAlreadyCreatedAccountProvider.get(), fetchCentauriAgentFormSetupDataProvider.get(), signUserUpUseCaseProvider.get(), personalInformationUseCaseProvider.get(), isEarlyAccessRedfinListingUseCaseProvider.get(), askAQuestionRepositoryProvider.get(), ldpStateHolderProvider.get());
  }

  /**
   * Static counterpart of the constructor. Every call returns a separate factory over the given
   * providers.
   */
  public static CentauriAskAQuestionInlineExecutor_Factory create(Provider<IHome> homeProvider,
      Provider<CentauriAskAQuestionInlineStateHolder> stateHolderProvider,
      Provider<SubmitCentauriAskAQuestionUseCase> submitAskAQuestionProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<VerifyIfUserHasAlreadyCreatedAccountUseCase> verifyIfUserHasAlreadyCreatedAccountProvider,
      Provider<FetchCentauriAgentFormSetupDataUseCase> fetchCentauriAgentFormSetupDataProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider,
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider,
      Provider<AskAQuestionRepository> askAQuestionRepositoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider) {
    return new CentauriAskAQuestionInlineExecutor_Factory(homeProvider, stateHolderProvider, submitAskAQuestionProvider, listingDetailsEventManagerProvider, loginManagerProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, verifyIfUserHasAlreadyCreatedAccountProvider, fetchCentauriAgentFormSetupDataProvider, signUserUpUseCaseProvider, personalInformationUseCaseProvider, isEarlyAccessRedfinListingUseCaseProvider, askAQuestionRepositoryProvider, ldpStateHolderProvider);
  }

  /**
   * Direct construction path for callers that already hold all thirteen values, such as tests. It
   * bypasses the providers entirely, so the caller chooses which state holder the executor gets.
   */
  public static CentauriAskAQuestionInlineExecutor newInstance(IHome home,
      CentauriAskAQuestionInlineStateHolder stateHolder,
      SubmitCentauriAskAQuestionUseCase submitAskAQuestion,
      ListingDetailsEventManager listingDetailsEventManager, LoginManager loginManager,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase,
      VerifyIfUserHasAlreadyCreatedAccountUseCase verifyIfUserHasAlreadyCreatedAccount,
      FetchCentauriAgentFormSetupDataUseCase fetchCentauriAgentFormSetupData,
      SignUserUpUseCase signUserUpUseCase, PersonalInformationUseCase personalInformationUseCase,
      IsEarlyAccessRedfinListingUseCase isEarlyAccessRedfinListingUseCase,
      AskAQuestionRepository askAQuestionRepository, LDPStateHolder ldpStateHolder) {
    return new CentauriAskAQuestionInlineExecutor(home, stateHolder, submitAskAQuestion, listingDetailsEventManager, loginManager, userHasPartnerAgentOrPendingAgentRequestUseCase, verifyIfUserHasAlreadyCreatedAccount, fetchCentauriAgentFormSetupData, signUserUpUseCase, personalInformationUseCase, isEarlyAccessRedfinListingUseCase, askAQuestionRepository, ldpStateHolder);
  }
}
