/*
 * Builds AppOnboardingNotificationViewModel instances that need eleven container-supplied
 * dependencies plus one value known only at the call site, an Observable of GISHomeSearchResult.
 * The constructor stores one provider per dependency. get(result) pulls one object from each
 * provider, then hands all of them and the caller's observable to newInstance, which calls the
 * view model constructor. The class implements no factory interface because the observable cannot
 * come from the graph. AppOnboardingNotificationViewModel_Factory_Impl adapts it to the view
 * model's own Factory interface.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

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

public final class AppOnboardingNotificationViewModel_Factory {
  /**
   * The eleven provider fields are only read in get(). No instance is taken from them until a view
   * model is requested.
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
   * Stores the providers without calling them, so building this factory does not build any
   * dependency.
   */
  public AppOnboardingNotificationViewModel_Factory(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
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
   * Calls each provider's get() once per view model, in the same order as the constructor's
   * parameters. The observable passes through unchanged as the last argument. Whether two view
   * models share a dependency depends on each provider's own scoping, not on this class.
   */
  public AppOnboardingNotificationViewModel get(Observable<GISHomeSearchResult> result) {
    return newInstance(searchParamsUseCaseProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), homeUseCaseProvider.get(), stringResolverProvider.get(), loginManagerProvider.get(), appNotificationsUseCaseProvider.get(), bouncerProvider.get(), getCurrentQueryUseCaseProvider.get(), redfinDispatchersProvider.get(), result);
  }

  /**
   * Static entry point that does the same thing as the public constructor, so callers can build
   * the factory from providers without naming the constructor.
   */
  public static AppOnboardingNotificationViewModel_Factory create(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    return new AppOnboardingNotificationViewModel_Factory(searchParamsUseCaseProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, insertCurrentQueryUseCaseProvider, homeUseCaseProvider, stringResolverProvider, loginManagerProvider, appNotificationsUseCaseProvider, bouncerProvider, getCurrentQueryUseCaseProvider, redfinDispatchersProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the constructor positionally. If the view
   * model's constructor parameters are reordered or changed, this argument list and the ones in
   * get and create must change to match.
   */
  public static AppOnboardingNotificationViewModel newInstance(SearchParamsUseCase searchParamsUseCase,
      SavedSearchUseCase savedSearchUseCase, RentalSavedSearchUseCase rentalSavedSearchUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, HomeUseCase homeUseCase,
      StringResolver stringResolver, LoginManager loginManager,
      AppNotificationsUseCase appNotificationsUseCase, Bouncer bouncer,
      GetCurrentQueryUseCase getCurrentQueryUseCase, RedfinDispatchers redfinDispatchers,
      Observable<GISHomeSearchResult> result) {
    return new AppOnboardingNotificationViewModel(searchParamsUseCase, savedSearchUseCase, rentalSavedSearchUseCase, insertCurrentQueryUseCase, homeUseCase, stringResolver, loginManager, appNotificationsUseCase, bouncer, getCurrentQueryUseCase, redfinDispatchers, result);
  }
}
