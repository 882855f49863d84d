/*
 * Builds GetKeyListingAgentInfoUseCase objects for Dagger from three providers: a repository, an
 * AskAQuestionUseCase and a LoginManager. The instance method get resolves each provider and hands
 * the results to the static newInstance, which is the only place the constructor runs. The static
 * create just wraps the providers in a new factory.
 */
package com.garraro.android.core.feature.ldp.keyListings.domain;

import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.keyListings.repository.GetKeyListingAgentInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKeyListingAgentInfoUseCase_Factory implements Factory<GetKeyListingAgentInfoUseCase> {
  private final Provider<GetKeyListingAgentInfoRepository> repositoryProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GetKeyListingAgentInfoUseCase_Factory(
      Provider<GetKeyListingAgentInfoRepository> repositoryProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetKeyListingAgentInfoUseCase get() {
    // Providers are asked in the constructor's argument order, once per call, and nothing is
    // cached here, so each get yields a new use case built from whatever the providers return at
    // that moment.
    return newInstance(repositoryProvider.get(), askAQuestionUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static GetKeyListingAgentInfoUseCase_Factory create(
      Provider<GetKeyListingAgentInfoRepository> repositoryProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GetKeyListingAgentInfoUseCase_Factory(repositoryProvider, askAQuestionUseCaseProvider, loginManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static GetKeyListingAgentInfoUseCase newInstance(
      GetKeyListingAgentInfoRepository repository, AskAQuestionUseCase askAQuestionUseCase,
      LoginManager loginManager) {
    return new GetKeyListingAgentInfoUseCase(repository, askAQuestionUseCase, loginManager);
  }
}
