/*
 * Produces an AskAQuestionViewModel for a home chosen at call time, combined with five injected
 * dependencies. The constructor keeps one provider per dependency. get resolves all five and
 * passes them, after the home, to newInstance, which calls the view model constructor.
 * AskAQuestionViewModel_Factory_Impl wraps an instance of this class to implement
 * AskAQuestionViewModel.Factory.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.PremierLdpUseCase;
import com.garraro.android.core.domain.tourCheckout.CanShowBdxExperienceForListingUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.builder.domain.ShouldShowBuilderAaqUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskAQuestionViewModel_Factory {
  // Providers are held instead of resolved values, so nothing is looked up until get runs.
  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<PremierLdpUseCase> premierLdpUseCaseProvider;

  private final Provider<CanShowBdxExperienceForListingUseCase> canShowBdxExperienceForListingUseCaseProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<ShouldShowBuilderAaqUseCase> shouldShowBuilderAaqUseCaseProvider;

  public AskAQuestionViewModel_Factory(Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<CanShowBdxExperienceForListingUseCase> canShowBdxExperienceForListingUseCaseProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ShouldShowBuilderAaqUseCase> shouldShowBuilderAaqUseCaseProvider) {
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.premierLdpUseCaseProvider = premierLdpUseCaseProvider;
    this.canShowBdxExperienceForListingUseCaseProvider = canShowBdxExperienceForListingUseCaseProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.shouldShowBuilderAaqUseCaseProvider = shouldShowBuilderAaqUseCaseProvider;
  }

  // The home is not injected. The caller must supply it, and it becomes the first constructor
  // argument unchanged. All five providers are queried on every call, so repeated calls may or may
  // not share dependencies depending on how those providers are bound.
  public AskAQuestionViewModel get(IHome home) {
    return newInstance(home, askAQuestionUseCaseProvider.get(), premierLdpUseCaseProvider.get(), canShowBdxExperienceForListingUseCaseProvider.get(), ldpStateHolderProvider.get(), shouldShowBuilderAaqUseCaseProvider.get());
  }

  // Static equivalent of the constructor, with the same five providers in the same order.
  public static AskAQuestionViewModel_Factory create(
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<PremierLdpUseCase> premierLdpUseCaseProvider,
      Provider<CanShowBdxExperienceForListingUseCase> canShowBdxExperienceForListingUseCaseProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ShouldShowBuilderAaqUseCase> shouldShowBuilderAaqUseCaseProvider) {
    return new AskAQuestionViewModel_Factory(askAQuestionUseCaseProvider, premierLdpUseCaseProvider, canShowBdxExperienceForListingUseCaseProvider, ldpStateHolderProvider, shouldShowBuilderAaqUseCaseProvider);
  }

  // Takes resolved objects instead of providers. The home comes first, then the five dependencies,
  // matching the view model constructor.
  public static AskAQuestionViewModel newInstance(IHome home, AskAQuestionUseCase askAQuestionUseCase,
      PremierLdpUseCase premierLdpUseCase,
      CanShowBdxExperienceForListingUseCase canShowBdxExperienceForListingUseCase,
      LDPStateHolder ldpStateHolder, ShouldShowBuilderAaqUseCase shouldShowBuilderAaqUseCase) {
    return new AskAQuestionViewModel(home, askAQuestionUseCase, premierLdpUseCase, canShowBdxExperienceForListingUseCase, ldpStateHolder, shouldShowBuilderAaqUseCase);
  }
}
