/*
 * Builds the notification view model, which needs ten injected services plus a stream of home
 * search results known only at the call site. The factory keeps a provider for each service; get
 * takes the search-result observable, reads every provider and passes all eleven values to
 * newInstance. Unlike the intent, login and price factories in this package it does not implement
 * Factory, because its get needs an argument; the companion _Factory_Impl wraps it to satisfy the
 * view model's own Factory interface.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Observable;

/**
 * Holds one provider per injected service and no other state, so a single instance can serve many
 * get calls.
 */
public final class AppOnboardingNotificationViewModel_Factory {
  /**
   * Each field is one service provider; none is read until get runs, so building the factory only
   * stores references.
   */
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  public AppOnboardingNotificationViewModel_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    // Providers are stored as given; a null one would only fail later, when get calls it.
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
  }

  /**
   * The runtime argument searchResults goes last, after the ten provided services; every call
   * reads each provider again and returns a new view model, passing the observable straight
   * through.
   */
  public AppOnboardingNotificationViewModel get(Observable<GISHomeSearchResult> searchResults) {
    return newInstance(searchParamsRepositoryProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), homeUseCaseProvider.get(), stringResolverProvider.get(), loginManagerProvider.get(), appNotificationsUseCaseProvider.get(), getCurrentQueryUseCaseProvider.get(), redfinDispatchersProvider.get(), searchResults);
  }

  /**
   * Static equivalent of the constructor, taking the ten providers in the same order.
   */
  public static AppOnboardingNotificationViewModel_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    return new AppOnboardingNotificationViewModel_Factory(searchParamsRepositoryProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, insertCurrentQueryUseCaseProvider, homeUseCaseProvider, stringResolverProvider, loginManagerProvider, appNotificationsUseCaseProvider, getCurrentQueryUseCaseProvider, redfinDispatchersProvider);
  }

  /**
   * Mirrors the view model constructor's eleven parameters in order; adding a service means
   * updating the fields, constructor, create, get and this method together.
   */
  public static AppOnboardingNotificationViewModel newInstance(
      SearchParamsRepository searchParamsRepository, SavedSearchUseCase savedSearchUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, HomeUseCase homeUseCase,
      StringResolver stringResolver, LoginManager loginManager,
      AppNotificationsUseCase appNotificationsUseCase, GetCurrentQueryUseCase getCurrentQueryUseCase,
      RedfinDispatchers redfinDispatchers, Observable<GISHomeSearchResult> searchResults) {
    return new AppOnboardingNotificationViewModel(searchParamsRepository, savedSearchUseCase, rentalSavedSearchUseCase, insertCurrentQueryUseCase, homeUseCase, stringResolver, loginManager, appNotificationsUseCase, getCurrentQueryUseCase, redfinDispatchers, searchResults);
  }
}
