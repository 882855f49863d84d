/*
 * Builds GetLdpFooterDataForBuilderListingUseCase objects for Dagger from four dependency
 * providers. The constructor and create() only store the providers, and nothing is resolved until
 * get() runs. get() pulls one value from each provider and hands all four to newInstance(), which
 * calls the use case constructor. newInstance() can also be called directly with dependencies
 * already in hand, bypassing the providers.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLdpFooterDataForBuilderListingUseCase_Factory implements Factory<GetLdpFooterDataForBuilderListingUseCase> {
  /**
   * Held unresolved. Each get() call asks this provider for a value again, so the use case
   * receives whatever it returns at that moment.
   */
  private final Provider<CanShowBdxExperienceForListingUseCase> canShowBdxExperienceForListingUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  /**
   * Stores the providers without null checks, so a null provider fails with a NullPointerException
   * only when get() reaches it.
   */
  public GetLdpFooterDataForBuilderListingUseCase_Factory(
      Provider<CanShowBdxExperienceForListingUseCase> canShowBdxExperienceForListingUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    this.canShowBdxExperienceForListingUseCaseProvider = canShowBdxExperienceForListingUseCaseProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
  }

  @Override
  public GetLdpFooterDataForBuilderListingUseCase get() {
    // Each call resolves all four providers in this order and returns a new use case. The argument
    // order must match newInstance() and the use case constructor.
    return newInstance(canShowBdxExperienceForListingUseCaseProvider.get(), builderUseCaseProvider.get(), loginManagerProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get());
  }

  public static GetLdpFooterDataForBuilderListingUseCase_Factory create(
      Provider<CanShowBdxExperienceForListingUseCase> canShowBdxExperienceForListingUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    return new GetLdpFooterDataForBuilderListingUseCase_Factory(canShowBdxExperienceForListingUseCaseProvider, builderUseCaseProvider, loginManagerProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider);
  }

  public static GetLdpFooterDataForBuilderListingUseCase newInstance(
      CanShowBdxExperienceForListingUseCase canShowBdxExperienceForListingUseCase,
      BuilderUseCase builderUseCase, LoginManager loginManager, ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase) {
    return new GetLdpFooterDataForBuilderListingUseCase(canShowBdxExperienceForListingUseCase, builderUseCase, loginManager, shouldShowRoundedButtonsOnLdpUseCase);
  }
}
