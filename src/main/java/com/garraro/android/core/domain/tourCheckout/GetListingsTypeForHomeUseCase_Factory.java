/*
 * Builds GetListingsTypeForHomeUseCase from providers of LoginManager, BuilderUseCase and two
 * listing-check use cases from the listingdetails package. get() resolves all four in order and
 * passes them through newInstance() to the use case constructor. The footer-data factory in this
 * document takes a Provider of this use case. If an instance of this factory is used there, each
 * footer-data get() builds a new listing-type use case.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetListingsTypeForHomeUseCase_Factory implements Factory<GetListingsTypeForHomeUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  /**
   * The builder-listing footer use case also depends on BuilderUseCase, so the two use cases each
   * ask their own provider for it.
   */
  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider;

  public GetListingsTypeForHomeUseCase_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.isEarlyAccessRedfinListingUseCaseProvider = isEarlyAccessRedfinListingUseCaseProvider;
  }

  @Override
  public GetListingsTypeForHomeUseCase get() {
    // Resolves loginManager, builderUseCase and the two listing checks in that order, one get()
    // each, and returns a new use case per call.
    return newInstance(loginManagerProvider.get(), builderUseCaseProvider.get(), isCentauriListingUseCaseProvider.get(), isEarlyAccessRedfinListingUseCaseProvider.get());
  }

  public static GetListingsTypeForHomeUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider) {
    return new GetListingsTypeForHomeUseCase_Factory(loginManagerProvider, builderUseCaseProvider, isCentauriListingUseCaseProvider, isEarlyAccessRedfinListingUseCaseProvider);
  }

  public static GetListingsTypeForHomeUseCase newInstance(LoginManager loginManager,
      BuilderUseCase builderUseCase, IsCentauriListingUseCase isCentauriListingUseCase,
      IsEarlyAccessRedfinListingUseCase isEarlyAccessRedfinListingUseCase) {
    return new GetListingsTypeForHomeUseCase(loginManager, builderUseCase, isCentauriListingUseCase, isEarlyAccessRedfinListingUseCase);
  }
}
