/*
 * Builds SharedPrefsMobileConfigUpdater objects for Dagger from seven dependency providers: the
 * mobile-config use case, the data-source requirements repository, and the Analytics,
 * Notifications, GIS personalization, Network and SearchFilter SPAO types. The constructor only
 * stores the providers, and nothing is resolved until get() runs. Each get() asks all seven
 * providers again and builds a new updater, so whether updaters share dependencies depends on how
 * each provider is scoped. create() and newInstance() are static ways to build the factory and the
 * updater.
 */
package com.garraro.android.core.service;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.DataSourceRequirementsRepository;
import com.garraro.android.persistence.room.spao.AnalyticsSPAO;
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO;
import com.garraro.android.persistence.room.spao.NetworkSPAO;
import com.garraro.android.persistence.room.spao.NotificationsSPAO;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefsMobileConfigUpdater_Factory implements Factory<SharedPrefsMobileConfigUpdater> {
  // Each field keeps a provider rather than a resolved value, so the lookup is put off until get()
  // and repeated on every call.
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider;

  private final Provider<AnalyticsSPAO> analyticsSPAOProvider;

  private final Provider<NotificationsSPAO> notificationsSPAOProvider;

  private final Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider;

  private final Provider<NetworkSPAO> networkSPAOProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  public SharedPrefsMobileConfigUpdater_Factory(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
      Provider<AnalyticsSPAO> analyticsSPAOProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.dataSourceRequirementsRepositoryProvider = dataSourceRequirementsRepositoryProvider;
    this.analyticsSPAOProvider = analyticsSPAOProvider;
    this.notificationsSPAOProvider = notificationsSPAOProvider;
    this.gisPersonalizationSPAOProvider = gisPersonalizationSPAOProvider;
    this.networkSPAOProvider = networkSPAOProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
  }

  @Override
  public SharedPrefsMobileConfigUpdater get() {
    // Providers are resolved one after another in the constructor's parameter order; if any of
    // them throws, no updater is built and the exception reaches the caller of get().
    return newInstance(mobileConfigUseCaseProvider.get(), dataSourceRequirementsRepositoryProvider.get(), analyticsSPAOProvider.get(), notificationsSPAOProvider.get(), gisPersonalizationSPAOProvider.get(), networkSPAOProvider.get(), searchFilterSPAOProvider.get());
  }

  // Static entry point that wraps the given providers without resolving any of them.
  public static SharedPrefsMobileConfigUpdater_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
      Provider<AnalyticsSPAO> analyticsSPAOProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    return new SharedPrefsMobileConfigUpdater_Factory(mobileConfigUseCaseProvider, dataSourceRequirementsRepositoryProvider, analyticsSPAOProvider, notificationsSPAOProvider, gisPersonalizationSPAOProvider, networkSPAOProvider, searchFilterSPAOProvider);
  }

  // Bypasses the providers and passes ready dependencies straight to the updater's constructor, in
  // the same order that get() uses.
  public static SharedPrefsMobileConfigUpdater newInstance(MobileConfigUseCase mobileConfigUseCase,
      DataSourceRequirementsRepository dataSourceRequirementsRepository,
      AnalyticsSPAO analyticsSPAO, NotificationsSPAO notificationsSPAO,
      GISPersonalizationSPAO gisPersonalizationSPAO, NetworkSPAO networkSPAO,
      SearchFilterSPAO searchFilterSPAO) {
    return new SharedPrefsMobileConfigUpdater(mobileConfigUseCase, dataSourceRequirementsRepository, analyticsSPAO, notificationsSPAO, gisPersonalizationSPAO, networkSPAO, searchFilterSPAO);
  }
}
