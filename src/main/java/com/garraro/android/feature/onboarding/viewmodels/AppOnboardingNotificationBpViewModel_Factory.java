package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Observable;

/**
 * Builds AppOnboardingNotificationBpViewModel instances that need one value from the caller
 * besides the injected ones. The factory holds eleven providers. get(initialSearchResultFlow)
 * reads one dependency from each, in the constructor's order, and adds the caller's Observable of
 * GISHomeSearchResult as the last argument to newInstance. Unlike the other factories here, it
 * does not implement Factory, because its get takes an argument.
 * AppOnboardingNotificationBpViewModel_Factory_Impl wraps it to offer the view model's own Factory
 * interface, so callers reach this class through that adapter.
 */
public final class AppOnboardingNotificationBpViewModel_Factory {
  /**
   * The eleven providers below are kept as given and read only inside get, never when the factory
   * is built.
   */
  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  /**
   * Stores the providers without calling them, so the factory can be built before any of its
   * dependencies have been created.
   */
  public AppOnboardingNotificationBpViewModel_Factory(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
  }

  /**
   * Resolves all eleven providers anew on every call, so two view models from the same factory
   * share dependencies only if the providers are scoped. The caller's Observable goes straight
   * through as the twelfth argument. Example: get(flowA) and then get(flowB) yield two separate
   * view models, the first holding flowA and the second flowB.
   */
  public AppOnboardingNotificationBpViewModel get(
      Observable<GISHomeSearchResult> initialSearchResultFlow) {
    return newInstance(searchParamsUseCaseProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), homeUseCaseProvider.get(), stringResolverProvider.get(), loginManagerProvider.get(), appNotificationsUseCaseProvider.get(), bouncerProvider.get(), getCurrentQueryUseCaseProvider.get(), redfinDispatchersProvider.get(), initialSearchResultFlow);
  }

  /**
   * Only wraps the eleven providers in a new factory; no dependency is resolved here.
   */
  public static AppOnboardingNotificationBpViewModel_Factory create(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    return new AppOnboardingNotificationBpViewModel_Factory(searchParamsUseCaseProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, insertCurrentQueryUseCaseProvider, homeUseCaseProvider, stringResolverProvider, loginManagerProvider, appNotificationsUseCaseProvider, bouncerProvider, getCurrentQueryUseCaseProvider, redfinDispatchersProvider);
  }

  /**
   * Static path that takes every dependency directly, with initialSearchResultFlow last. Its
   * parameter order mirrors the view model constructor, so a new constructor parameter has to be
   * added here, in get and among the fields in the same position.
   */
  public static AppOnboardingNotificationBpViewModel newInstance(
      SearchParamsUseCase searchParamsUseCase, SavedSearchUseCase savedSearchUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, HomeUseCase homeUseCase,
      StringResolver stringResolver, LoginManager loginManager,
      AppNotificationsUseCase appNotificationsUseCase, Bouncer bouncer,
      GetCurrentQueryUseCase getCurrentQueryUseCase, RedfinDispatchers redfinDispatchers,
      Observable<GISHomeSearchResult> initialSearchResultFlow) {
    return new AppOnboardingNotificationBpViewModel(searchParamsUseCase, savedSearchUseCase, rentalSavedSearchUseCase, insertCurrentQueryUseCase, homeUseCase, stringResolver, loginManager, appNotificationsUseCase, bouncer, getCurrentQueryUseCase, redfinDispatchers, initialSearchResultFlow);
  }
}
