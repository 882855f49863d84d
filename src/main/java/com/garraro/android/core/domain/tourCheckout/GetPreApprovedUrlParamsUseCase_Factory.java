/*
 * Builds GetPreApprovedUrlParamsUseCase objects for Dagger from five injected providers. The
 * constructor, and the equivalent static create, only store those providers, so nothing is
 * resolved at construction time. get() later pulls one value from each provider and hands all five
 * to newInstance, which calls the use case constructor. Code that already holds the five
 * dependencies can call newInstance directly and skip the providers.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentUseCase;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPreApprovedUrlParamsUseCase_Factory implements Factory<GetPreApprovedUrlParamsUseCase> {
  /**
   * The fields hold providers, not resolved values, so every get() call asks the providers again.
   * Whether that returns a shared dependency or a fresh one is up to each provider.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<UserHasPartnerAgentUseCase> userHasPartnerAgentUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  public GetPreApprovedUrlParamsUseCase_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<UserHasPartnerAgentUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    // The providers are stored without null checks. A null provider is kept as is and fails with a
    // NullPointerException only when get() dereferences it.
    this.loginManagerProvider = loginManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.userHasPartnerAgentUseCaseProvider = userHasPartnerAgentUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  @Override
  public GetPreApprovedUrlParamsUseCase get() {
    // The providers are queried left to right in parameter order, and the chain always ends in
    // new, so two get() calls return two distinct use case objects. If a provider throws, the
    // providers after it are not queried and no use case is built.
    return newInstance(loginManagerProvider.get(), searchResultDisplayHelperUtilProvider.get(), userHasPartnerAgentUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), appNotificationsUseCaseProvider.get());
  }

  public static GetPreApprovedUrlParamsUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<UserHasPartnerAgentUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    return new GetPreApprovedUrlParamsUseCase_Factory(loginManagerProvider, searchResultDisplayHelperUtilProvider, userHasPartnerAgentUseCaseProvider, redfinUrlUseCaseProvider, appNotificationsUseCaseProvider);
  }

  public static GetPreApprovedUrlParamsUseCase newInstance(LoginManager loginManager,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil,
      UserHasPartnerAgentUseCase userHasPartnerAgentUseCase, RedfinUrlUseCase redfinUrlUseCase,
      AppNotificationsUseCase appNotificationsUseCase) {
    // Being static, this builds a use case from resolved dependencies with no factory or providers
    // involved. Each call constructs a new object.
    return new GetPreApprovedUrlParamsUseCase(loginManager, searchResultDisplayHelperUtil, userHasPartnerAgentUseCase, redfinUrlUseCase, appNotificationsUseCase);
  }
}
