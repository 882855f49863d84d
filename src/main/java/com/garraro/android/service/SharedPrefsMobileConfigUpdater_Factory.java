/*
 * Implements Dagger's Factory contract for SharedPrefsMobileConfigUpdater, which takes eight
 * collaborators: a mobile-config use case, two repositories and five SPAO objects. Each
 * collaborator is held as a Provider rather than an instance, and get resolves all eight at call
 * time before passing them to newInstance. Nothing is cached here, so each get call constructs a
 * new updater, and any sharing of collaborators comes from how the Providers are scoped. create
 * and the constructor are interchangeable entry points that only store the Providers.
 */
package com.garraro.android.service;

import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.persistence.room.spao.AnalyticsSPAO;
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO;
import com.garraro.android.persistence.room.spao.NetworkSPAO;
import com.garraro.android.persistence.room.spao.NotificationsSPAO;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;
import com.garraro.android.repo.DataSourceRequirementsRepository;
import com.garraro.android.repo.directAccess.DirectAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefsMobileConfigUpdater_Factory implements Factory<SharedPrefsMobileConfigUpdater> {
  // Providers are resolved lazily, so building this factory constructs none of the collaborators;
  // they are created or fetched only when get runs.
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

  private final Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider;

  private final Provider<AnalyticsSPAO> analyticsSPAOProvider;

  private final Provider<NotificationsSPAO> notificationsSPAOProvider;

  private final Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider;

  private final Provider<NetworkSPAO> networkSPAOProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  public SharedPrefsMobileConfigUpdater_Factory(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
      Provider<AnalyticsSPAO> analyticsSPAOProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.directAccessRepositoryProvider = directAccessRepositoryProvider;
    this.dataSourceRequirementsRepositoryProvider = dataSourceRequirementsRepositoryProvider;
    this.analyticsSPAOProvider = analyticsSPAOProvider;
    this.notificationsSPAOProvider = notificationsSPAOProvider;
    this.gisPersonalizationSPAOProvider = gisPersonalizationSPAOProvider;
    this.networkSPAOProvider = networkSPAOProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
  }

  // Calls get on each Provider in parameter order before constructing anything, so if any Provider
  // throws, no updater is built and the exception propagates to the caller.
  @Override
  public SharedPrefsMobileConfigUpdater get() {
    return newInstance(mobileConfigUseCaseProvider.get(), directAccessRepositoryProvider.get(), dataSourceRequirementsRepositoryProvider.get(), analyticsSPAOProvider.get(), notificationsSPAOProvider.get(), gisPersonalizationSPAOProvider.get(), networkSPAOProvider.get(), searchFilterSPAOProvider.get());
  }

  // Equivalent to calling the constructor; it records the eight Providers and resolves none of
  // them.
  public static SharedPrefsMobileConfigUpdater_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
      Provider<AnalyticsSPAO> analyticsSPAOProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    return new SharedPrefsMobileConfigUpdater_Factory(mobileConfigUseCaseProvider, directAccessRepositoryProvider, dataSourceRequirementsRepositoryProvider, analyticsSPAOProvider, notificationsSPAOProvider, gisPersonalizationSPAOProvider, networkSPAOProvider, searchFilterSPAOProvider);
  }

  // Static path that builds an updater from collaborators already in hand, with no Providers
  // involved; it adds no checks, so whatever values are passed go straight into the updater
  // constructor.
  public static SharedPrefsMobileConfigUpdater newInstance(MobileConfigUseCase mobileConfigUseCase,
      DirectAccessRepository directAccessRepository,
      DataSourceRequirementsRepository dataSourceRequirementsRepository,
      AnalyticsSPAO analyticsSPAO, NotificationsSPAO notificationsSPAO,
      GISPersonalizationSPAO gisPersonalizationSPAO, NetworkSPAO networkSPAO,
      SearchFilterSPAO searchFilterSPAO) {
    return new SharedPrefsMobileConfigUpdater(mobileConfigUseCase, directAccessRepository, dataSourceRequirementsRepository, analyticsSPAO, notificationsSPAO, gisPersonalizationSPAO, networkSPAO, searchFilterSPAO);
  }
}
