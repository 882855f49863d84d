/*
 * Assembles FetchCentauriAgentFormSetupDataUseCase from four injected values: an IHome, a
 * BuilderUseCase, a LoginManager and an IsEarlyAccessRedfinListingUseCase. The static create()
 * stores four providers in a new factory, and get() resolves all four and forwards them to
 * newInstance(). newInstance() is the one place the use case constructor is called. Callers
 * holding concrete values can call newInstance() directly and bypass the providers.
 */
package com.garraro.android.core.domain.centauri;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchCentauriAgentFormSetupDataUseCase_Factory implements Factory<FetchCentauriAgentFormSetupDataUseCase> {
  /**
   * The home comes through a provider just like the services, so the use case receives whichever
   * IHome the binding returns at the moment get() runs.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider;

  public FetchCentauriAgentFormSetupDataUseCase_Factory(Provider<IHome> homeProvider,
      Provider<BuilderUseCase> builderUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider) {
    this.homeProvider = homeProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.isEarlyAccessRedfinListingUseCaseProvider = isEarlyAccessRedfinListingUseCaseProvider;
  }

  @Override
  public FetchCentauriAgentFormSetupDataUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in the order home,
    // builder, login, early-access. If a provider throws, the call stops before the later
    // providers run and no use case is built.
    return newInstance(homeProvider.get(), builderUseCaseProvider.get(), loginManagerProvider.get(), isEarlyAccessRedfinListingUseCaseProvider.get());
  }

  public static FetchCentauriAgentFormSetupDataUseCase_Factory create(
      Provider<IHome> homeProvider, Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider) {
    return new FetchCentauriAgentFormSetupDataUseCase_Factory(homeProvider, builderUseCaseProvider, loginManagerProvider, isEarlyAccessRedfinListingUseCaseProvider);
  }

  public static FetchCentauriAgentFormSetupDataUseCase newInstance(IHome home,
      BuilderUseCase builderUseCase, LoginManager loginManager,
      IsEarlyAccessRedfinListingUseCase isEarlyAccessRedfinListingUseCase) {
    return new FetchCentauriAgentFormSetupDataUseCase(home, builderUseCase, loginManager, isEarlyAccessRedfinListingUseCase);
  }
}
