/*
 * Supplies SearchAssistantViewModel to Dagger from eight providers of use cases, a LoginManager
 * and a SearchAssistantFavoriteOverrides. The constructor and create only store the providers, and
 * nothing is resolved until get asks each provider once and passes the eight results to
 * newInstance. newInstance calls the view model constructor directly, so code that already holds
 * the dependencies can skip the providers. The argument order is identical across create, the
 * constructor, get and newInstance, and all four must change together when the view model gains or
 * loses a dependency.
 */
package com.garraro.feature.acai.ui.viewModel;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.viewmodel.favorites.domain.SetFavoriteTypeUseCase;
import com.garraro.feature.acai.data.logic.ParseSearchAssistantListingUseCase;
import com.garraro.feature.acai.data.logic.SearchAssistantSessionUseCase;
import com.garraro.feature.acai.data.logic.ShareFeedbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAssistantViewModel_Factory implements Factory<SearchAssistantViewModel> {
  /**
   * Providers are kept instead of their values so that each get call resolves dependencies afresh,
   * following each binding's own scope.
   */
  private final Provider<SearchAssistantSessionUseCase> searchAssistantSessionUseCaseProvider;

  private final Provider<ShareFeedbackUseCase> shareFeedbackUseCaseProvider;

  private final Provider<ParseSearchAssistantListingUseCase> parseSearchAssistantListingUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<SetFavoriteTypeUseCase> setFavoriteTypeUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<SearchAssistantFavoriteOverrides> favoriteOverridesProvider;

  public SearchAssistantViewModel_Factory(
      Provider<SearchAssistantSessionUseCase> searchAssistantSessionUseCaseProvider,
      Provider<ShareFeedbackUseCase> shareFeedbackUseCaseProvider,
      Provider<ParseSearchAssistantListingUseCase> parseSearchAssistantListingUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<SetFavoriteTypeUseCase> setFavoriteTypeUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SearchAssistantFavoriteOverrides> favoriteOverridesProvider) {
    this.searchAssistantSessionUseCaseProvider = searchAssistantSessionUseCaseProvider;
    this.shareFeedbackUseCaseProvider = shareFeedbackUseCaseProvider;
    this.parseSearchAssistantListingUseCaseProvider = parseSearchAssistantListingUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.setFavoriteTypeUseCaseProvider = setFavoriteTypeUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.favoriteOverridesProvider = favoriteOverridesProvider;
  }

  @Override
  public SearchAssistantViewModel get() {
    // Arguments are evaluated left to right in the constructor's parameter order; if any provider
    // throws, the later providers are not called and no view model is built.
    return newInstance(searchAssistantSessionUseCaseProvider.get(), shareFeedbackUseCaseProvider.get(), parseSearchAssistantListingUseCaseProvider.get(), loginManagerProvider.get(), mobileConfigUseCaseProvider.get(), setFavoriteTypeUseCaseProvider.get(), homeUseCaseProvider.get(), favoriteOverridesProvider.get());
  }

  /**
   * Static counterpart to the constructor with no extra logic: it returns a new factory over the
   * same eight providers, in the same order.
   */
  public static SearchAssistantViewModel_Factory create(
      Provider<SearchAssistantSessionUseCase> searchAssistantSessionUseCaseProvider,
      Provider<ShareFeedbackUseCase> shareFeedbackUseCaseProvider,
      Provider<ParseSearchAssistantListingUseCase> parseSearchAssistantListingUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<SetFavoriteTypeUseCase> setFavoriteTypeUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SearchAssistantFavoriteOverrides> favoriteOverridesProvider) {
    return new SearchAssistantViewModel_Factory(searchAssistantSessionUseCaseProvider, shareFeedbackUseCaseProvider, parseSearchAssistantListingUseCaseProvider, loginManagerProvider, mobileConfigUseCaseProvider, setFavoriteTypeUseCaseProvider, homeUseCaseProvider, favoriteOverridesProvider);
  }

  /**
   * Each call returns a new SearchAssistantViewModel built from already resolved dependencies,
   * which lets callers such as tests construct it without any providers; the parameters are
   * positional and must follow the view model constructor.
   */
  public static SearchAssistantViewModel newInstance(
      SearchAssistantSessionUseCase searchAssistantSessionUseCase,
      ShareFeedbackUseCase shareFeedbackUseCase,
      ParseSearchAssistantListingUseCase parseSearchAssistantListingUseCase,
      LoginManager loginManager, MobileConfigUseCase mobileConfigUseCase,
      SetFavoriteTypeUseCase setFavoriteTypeUseCase, HomeUseCase homeUseCase,
      SearchAssistantFavoriteOverrides favoriteOverrides) {
    return new SearchAssistantViewModel(searchAssistantSessionUseCase, shareFeedbackUseCase, parseSearchAssistantListingUseCase, loginManager, mobileConfigUseCase, setFavoriteTypeUseCase, homeUseCase, favoriteOverrides);
  }
}
