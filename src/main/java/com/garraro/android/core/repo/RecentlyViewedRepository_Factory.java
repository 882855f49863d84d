/*
 * Assembles RecentlyViewedRepository instances for Dagger from six dependencies: two DAOs, a
 * RecentlyViewedService, a RecentlyViewedSPAO, an InstantUtil and the AppState. The constructor
 * only stores their providers. get() resolves all six and passes them to newInstance, which calls
 * the repository constructor with the same arguments in the same order. The static create() and
 * newInstance() mirror the factory constructor and the repository constructor for code that wires
 * the graph by hand.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.retrofit.RecentlyViewedService;
import com.garraro.android.core.util.time.InstantUtil;
import com.garraro.android.persistence.room.dao.RecentlyViewedDAO;
import com.garraro.android.persistence.room.dao.RecentlyViewedPropertyDAO;
import com.garraro.android.persistence.room.spao.RecentlyViewedSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentlyViewedRepository_Factory implements Factory<RecentlyViewedRepository> {
  private final Provider<RecentlyViewedDAO> recentlyViewedDAOProvider;

  private final Provider<RecentlyViewedPropertyDAO> recentlyViewedPropertyDAOProvider;

  private final Provider<RecentlyViewedService> recentlyViewedServiceProvider;

  private final Provider<RecentlyViewedSPAO> recentlyViewedSPAOProvider;

  private final Provider<InstantUtil> instantUtilProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Takes providers rather than instances, so none of the six dependencies is resolved through
   * this factory until the first get() call.
   */
  public RecentlyViewedRepository_Factory(Provider<RecentlyViewedDAO> recentlyViewedDAOProvider,
      Provider<RecentlyViewedPropertyDAO> recentlyViewedPropertyDAOProvider,
      Provider<RecentlyViewedService> recentlyViewedServiceProvider,
      Provider<RecentlyViewedSPAO> recentlyViewedSPAOProvider,
      Provider<InstantUtil> instantUtilProvider, Provider<AppState> appStateProvider) {
    this.recentlyViewedDAOProvider = recentlyViewedDAOProvider;
    this.recentlyViewedPropertyDAOProvider = recentlyViewedPropertyDAOProvider;
    this.recentlyViewedServiceProvider = recentlyViewedServiceProvider;
    this.recentlyViewedSPAOProvider = recentlyViewedSPAOProvider;
    this.instantUtilProvider = instantUtilProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public RecentlyViewedRepository get() {
    // Java evaluates these get() calls left to right, so the providers are resolved in the order
    // of newInstance's parameters, and each call builds a new repository.
    return newInstance(recentlyViewedDAOProvider.get(), recentlyViewedPropertyDAOProvider.get(), recentlyViewedServiceProvider.get(), recentlyViewedSPAOProvider.get(), instantUtilProvider.get(), appStateProvider.get());
  }

  /**
   * Same as the public constructor with the six providers.
   */
  public static RecentlyViewedRepository_Factory create(
      Provider<RecentlyViewedDAO> recentlyViewedDAOProvider,
      Provider<RecentlyViewedPropertyDAO> recentlyViewedPropertyDAOProvider,
      Provider<RecentlyViewedService> recentlyViewedServiceProvider,
      Provider<RecentlyViewedSPAO> recentlyViewedSPAOProvider,
      Provider<InstantUtil> instantUtilProvider, Provider<AppState> appStateProvider) {
    return new RecentlyViewedRepository_Factory(recentlyViewedDAOProvider, recentlyViewedPropertyDAOProvider, recentlyViewedServiceProvider, recentlyViewedSPAOProvider, instantUtilProvider, appStateProvider);
  }

  /**
   * Static construction path that takes already-built dependencies, in the same order as the
   * repository constructor.
   */
  public static RecentlyViewedRepository newInstance(RecentlyViewedDAO recentlyViewedDAO,
      RecentlyViewedPropertyDAO recentlyViewedPropertyDAO,
      RecentlyViewedService recentlyViewedService, RecentlyViewedSPAO recentlyViewedSPAO,
      InstantUtil instantUtil, AppState appState) {
    return new RecentlyViewedRepository(recentlyViewedDAO, recentlyViewedPropertyDAO, recentlyViewedService, recentlyViewedSPAO, instantUtil, appState);
  }
}
