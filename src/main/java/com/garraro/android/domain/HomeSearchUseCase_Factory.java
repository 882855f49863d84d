/*
 * Builds HomeSearchUseCase objects for Dagger from providers of SearchRepository, Bouncer,
 * LoginManager and MortgageRatesRepository. The constructor and create store the providers without
 * resolving them. get resolves all four in that order and passes the values to newInstance, which
 * calls the use-case constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.MortgageRatesRepository;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSearchUseCase_Factory implements Factory<HomeSearchUseCase> {
  // The provider fields are final and set only in the constructor, so a factory instance keeps
  // drawing from the providers it was created with.
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider;

  public HomeSearchUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.mortgageRatesRepositoryProvider = mortgageRatesRepositoryProvider;
  }

  @Override
  public HomeSearchUseCase get() {
    // Every call re-resolves the four providers and yields a new HomeSearchUseCase. Nothing is
    // kept between calls.
    return newInstance(searchRepositoryProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), mortgageRatesRepositoryProvider.get());
  }

  public static HomeSearchUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider) {
    return new HomeSearchUseCase_Factory(searchRepositoryProvider, bouncerProvider, loginManagerProvider, mortgageRatesRepositoryProvider);
  }

  // Passes its arguments by position to the use-case constructor and needs no providers.
  public static HomeSearchUseCase newInstance(SearchRepository searchRepository, Bouncer bouncer,
      LoginManager loginManager, MortgageRatesRepository mortgageRatesRepository) {
    return new HomeSearchUseCase(searchRepository, bouncer, loginManager, mortgageRatesRepository);
  }
}
