/*
 * Builds AppOnboardingNotificationViewModel, which mixes injected services with a value known only
 * at the call site: an Observable of GISHomeSearchResult. create captures eight providers:
 * statistics, search parameters, saved search, rental saved search, home, string resolver, login
 * manager and app notifications. get resolves each one, adds the caller's observable as the last
 * constructor argument and builds a new view model. Because get takes an argument, the class does
 * not implement Factory and is reached through AppOnboardingNotificationViewModel_Factory_Impl.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.feature.statsd.StatsDUseCase;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Provider;

public final class AppOnboardingNotificationViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Only stores the eight providers and resolves none of them here, so a failing provider shows up
   * on the first get rather than at construction.
   */
  public AppOnboardingNotificationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  /**
   * The observable is forwarded untouched, including null. The eight providers are asked again on
   * every call, so two view models share a service only if its provider returns the same object.
   */
  public AppOnboardingNotificationViewModel get(
      Observable<GISHomeSearchResult> currentSearchResultObservable) {
    // Argument order follows the constructor: the injected services first, in field order, and the
    // runtime observable last.
    return newInstance(statsDUseCaseProvider.get(), searchParamsUseCaseProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), homeUseCaseProvider.get(), stringResolverProvider.get(), loginManagerProvider.get(), appNotificationsUseCaseProvider.get(), currentSearchResultObservable);
  }

  public static AppOnboardingNotificationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    return new AppOnboardingNotificationViewModel_Factory(statsDUseCaseProvider, searchParamsUseCaseProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, homeUseCaseProvider, stringResolverProvider, loginManagerProvider, appNotificationsUseCaseProvider);
  }

  /**
   * Takes nine parameters: eight services of distinct types plus the observable.
   * SavedSearchUseCase and RentalSavedSearchUseCase are different types, so mixing them up fails
   * to compile.
   */
  public static AppOnboardingNotificationViewModel newInstance(StatsDUseCase statsDUseCase,
      SearchParamsUseCase searchParamsUseCase, SavedSearchUseCase savedSearchUseCase, RentalSavedSearchUseCase rentalSavedSearchUseCase,
      HomeUseCase homeUseCase, StringResolver stringResolver, LoginManager loginManager,
      AppNotificationsUseCase appNotificationsUseCase, Observable<GISHomeSearchResult> currentSearchResultObservable) {
    return new AppOnboardingNotificationViewModel(statsDUseCase, searchParamsUseCase, savedSearchUseCase, rentalSavedSearchUseCase, homeUseCase, stringResolver, loginManager, appNotificationsUseCase, currentSearchResultObservable);
  }
}
