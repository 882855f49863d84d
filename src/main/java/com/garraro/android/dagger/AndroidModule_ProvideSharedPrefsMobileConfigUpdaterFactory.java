/*
 * Builds a SharedPrefsMobileConfigUpdater by pulling nine dependencies from their providers and
 * handing them, in a fixed order, to the AndroidModule's provideSharedPrefsMobileConfigUpdater
 * method. The constructor and create only store the module and the providers, so nothing is
 * resolved until get is called. get then resolves every provider and delegates to the static
 * provideSharedPrefsMobileConfigUpdater, which calls the module and rejects a null result. No
 * updater is kept here, so each get call repeats the whole resolution and the module call.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.MobileConfigManager;
import com.garraro.android.persistence.room.spao.AnalyticsSPAO;
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO;
import com.garraro.android.persistence.room.spao.MobileConfigSPAO;
import com.garraro.android.persistence.room.spao.NetworkSPAO;
import com.garraro.android.persistence.room.spao.NotificationsSPAO;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;
import com.garraro.android.repo.DataSourceRequirementsRepository;
import com.garraro.android.repo.directAccess.DirectAccessRepository;
import com.garraro.android.service.SharedPrefsMobileConfigUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, so callers use it as a Provider of SharedPrefsMobileConfigUpdater;
 * it holds no instance itself, so whether repeated get calls share one updater depends on how the
 * caller wraps this factory.
 */
public final class AndroidModule_ProvideSharedPrefsMobileConfigUpdaterFactory implements Factory<SharedPrefsMobileConfigUpdater> {
    /**
     * Module instance whose provideSharedPrefsMobileConfigUpdater method does the actual
     * construction; the static provide method dereferences it without a check, so a null module
     * throws NullPointerException on the first get.
     */
    private final AndroidModule module;

    /**
     * Each Provider field is read only inside get, so a dependency can be wired before the object
     * it supplies exists; all nine are fixed at construction and never replaced.
     */
    private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

    private final Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider;

    private final Provider<MobileConfigManager> mobileConfigManagerProvider;

    private final Provider<AnalyticsSPAO> analyticsSPAOProvider;

    private final Provider<NotificationsSPAO> notificationsSPAOProvider;

    private final Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider;

    private final Provider<NetworkSPAO> networkSPAOProvider;

    private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

    private final Provider<MobileConfigSPAO> mobileConfigSPAOProvider;

    /**
     * Stores the arguments as given with no null checks; a null provider only shows up as a
     * NullPointerException on the first get call, not here.
     */
    public AndroidModule_ProvideSharedPrefsMobileConfigUpdaterFactory(AndroidModule module,
                                                                      Provider<DirectAccessRepository> directAccessRepositoryProvider,
                                                                      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
                                                                      Provider<MobileConfigManager> mobileConfigManagerProvider,
                                                                      Provider<AnalyticsSPAO> analyticsSPAOProvider,
                                                                      Provider<NotificationsSPAO> notificationsSPAOProvider,
                                                                      Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider,
                                                                      Provider<NetworkSPAO> networkSPAOProvider,
                                                                      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
                                                                      Provider<MobileConfigSPAO> mobileConfigSPAOProvider) {
        this.module = module;
        this.directAccessRepositoryProvider = directAccessRepositoryProvider;
        this.dataSourceRequirementsRepositoryProvider = dataSourceRequirementsRepositoryProvider;
        this.mobileConfigManagerProvider = mobileConfigManagerProvider;
        this.analyticsSPAOProvider = analyticsSPAOProvider;
        this.notificationsSPAOProvider = notificationsSPAOProvider;
        this.gisPersonalizationSPAOProvider = gisPersonalizationSPAOProvider;
        this.networkSPAOProvider = networkSPAOProvider;
        this.searchFilterSPAOProvider = searchFilterSPAOProvider;
        this.mobileConfigSPAOProvider = mobileConfigSPAOProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are resolved in declaration order,
     * directAccessRepositoryProvider first and mobileConfigSPAOProvider last, before the module is
     * called; if one throws, the later ones are not asked and the module method never runs. Every
     * call asks all nine again, and whether that yields new objects depends on each provider's own
     * scoping.
     */
    @Override
    public SharedPrefsMobileConfigUpdater get() {
        return provideSharedPrefsMobileConfigUpdater(module, directAccessRepositoryProvider.get(), dataSourceRequirementsRepositoryProvider.get(), mobileConfigManagerProvider.get(), analyticsSPAOProvider.get(), notificationsSPAOProvider.get(), gisPersonalizationSPAOProvider.get(), networkSPAOProvider.get(), searchFilterSPAOProvider.get(), mobileConfigSPAOProvider.get());
    }

    /**
     * Static creation point with exactly the constructor's parameter order; it adds no checks or
     * caching, so it behaves the same as calling the constructor.
     */
    public static AndroidModule_ProvideSharedPrefsMobileConfigUpdaterFactory create(AndroidModule module,
                                                                                    Provider<DirectAccessRepository> directAccessRepositoryProvider,
                                                                                    Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
                                                                                    Provider<MobileConfigManager> mobileConfigManagerProvider,
                                                                                    Provider<AnalyticsSPAO> analyticsSPAOProvider,
                                                                                    Provider<NotificationsSPAO> notificationsSPAOProvider,
                                                                                    Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider,
                                                                                    Provider<NetworkSPAO> networkSPAOProvider,
                                                                                    Provider<SearchFilterSPAO> searchFilterSPAOProvider,
                                                                                    Provider<MobileConfigSPAO> mobileConfigSPAOProvider) {
        return new AndroidModule_ProvideSharedPrefsMobileConfigUpdaterFactory(module, directAccessRepositoryProvider, dataSourceRequirementsRepositoryProvider, mobileConfigManagerProvider, analyticsSPAOProvider, notificationsSPAOProvider, gisPersonalizationSPAOProvider, networkSPAOProvider, searchFilterSPAOProvider, mobileConfigSPAOProvider);
    }

    /**
     * Passes the nine resolved values to the module in the same order get produced them, and wraps
     * the result in checkNotNullFromProvides, which throws a NullPointerException if the module
     * returns null instead of letting null into the graph. Being static, it gives code that
     * already holds the dependencies the same null check without building a factory.
     */
    public static SharedPrefsMobileConfigUpdater provideSharedPrefsMobileConfigUpdater(
            AndroidModule instance, DirectAccessRepository directAccessRepository,
            DataSourceRequirementsRepository dataSourceRequirementsRepository,
            MobileConfigManager mobileConfigManager, AnalyticsSPAO analyticsSPAO,
            NotificationsSPAO notificationsSPAO, GISPersonalizationSPAO gisPersonalizationSPAO,
            NetworkSPAO networkSPAO, SearchFilterSPAO searchFilterSPAO,
            MobileConfigSPAO mobileConfigSPAO) {
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefsMobileConfigUpdater(directAccessRepository, dataSourceRequirementsRepository, mobileConfigManager, analyticsSPAO, notificationsSPAO, gisPersonalizationSPAO, networkSPAO, searchFilterSPAO, mobileConfigSPAO));
    }
}
