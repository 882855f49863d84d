/*
 * Sets the six injectable fields of a SolrSearchBarUtil from Dagger Providers that are stored when
 * the injector is built. injectMembers first passes bouncer, API client and debug settings to the
 * static setters of AbstractSearchBarUtil_MembersInjector, which handle the base type's fields. It
 * then sets shared storage, home search and viewed off-market home through this class's own static
 * setters. Each setter is public and static, so other Dagger code can set a single field without
 * building an injector.
 */
package com.garraro.android.util;

import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.net.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolrSearchBarUtil_MembersInjector implements MembersInjector<SolrSearchBarUtil> {
  /**
   * Each Provider is asked for a value on every injectMembers call, so whether two instances share
   * an object depends on that provider's binding, not on this class.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  public SolrSearchBarUtil_MembersInjector(
      Provider<Bouncer> bouncerProvider, Provider<ApiClient> apiClientProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider) {
    this.bouncerProvider = bouncerProvider;
    this.apiClientProvider = apiClientProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them; nothing
   * is cached or checked.
   */
  public static MembersInjector<SolrSearchBarUtil> create(
      Provider<Bouncer> bouncerProvider, Provider<ApiClient> apiClientProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider) {
    return new SolrSearchBarUtil_MembersInjector(bouncerProvider, apiClientProvider, debugSettingsUseCaseProvider, sharedStorageProvider, homeSearchUseCaseProvider, viewedOffMarketHomeUseCaseProvider);
  }

  @Override
  public void injectMembers(SolrSearchBarUtil instance) {
    // Base-type fields are set before this type's own fields, following the JSR-330 rule that
    // supertype members are injected before subtype members.
    AbstractSearchBarUtil_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractSearchBarUtil_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    AbstractSearchBarUtil_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    // Each get() runs just before its own assignment, so a provider that throws here leaves the
    // earlier fields set and the later ones unset.
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectViewedOffMarketHomeUseCase(instance, viewedOffMarketHomeUseCaseProvider.get());
  }

  /**
   * Plain field write with no null check; because another class assigns it, the field cannot be
   * private in SolrSearchBarUtil.
   */
  public static void injectSharedStorage(SolrSearchBarUtil instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectHomeSearchUseCase(SolrSearchBarUtil instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectViewedOffMarketHomeUseCase(SolrSearchBarUtil instance,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase) {
    instance.viewedOffMarketHomeUseCase = viewedOffMarketHomeUseCase;
  }
}
