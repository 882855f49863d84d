/*
 * Creates GetRedfinDirectSaleAgentInfoUseCase objects for Dagger from three providers: repository,
 * ask-a-question use case and login manager. The constructor or create only stores the providers.
 * get() reads all three and passes them to newInstance, which calls the use case constructor in
 * that same argument order.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.domain;

import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.redfinDirectSale.repository.RedfinDirectSaleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRedfinDirectSaleAgentInfoUseCase_Factory implements Factory<GetRedfinDirectSaleAgentInfoUseCase> {
  /**
   * The providers are read only inside get(), so building this factory never forces its
   * dependencies to be created.
   */
  private final Provider<RedfinDirectSaleRepository> repositoryProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GetRedfinDirectSaleAgentInfoUseCase_Factory(
      Provider<RedfinDirectSaleRepository> repositoryProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Calls the providers left to right, repository first, then the ask-a-question use case, then
   * the login manager. It builds a new use case each time, so any sharing comes from the
   * providers' scoping.
   */
  @Override
  public GetRedfinDirectSaleAgentInfoUseCase get() {
    return newInstance(repositoryProvider.get(), askAQuestionUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static GetRedfinDirectSaleAgentInfoUseCase_Factory create(
      Provider<RedfinDirectSaleRepository> repositoryProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GetRedfinDirectSaleAgentInfoUseCase_Factory(repositoryProvider, askAQuestionUseCaseProvider, loginManagerProvider);
  }

  /**
   * Arguments pass straight to the constructor. All three have distinct types, so a reordered call
   * does not compile.
   */
  public static GetRedfinDirectSaleAgentInfoUseCase newInstance(
      RedfinDirectSaleRepository repository, AskAQuestionUseCase askAQuestionUseCase,
      LoginManager loginManager) {
    return new GetRedfinDirectSaleAgentInfoUseCase(repository, askAQuestionUseCase, loginManager);
  }
}
