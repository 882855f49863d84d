/*
 * Assembles RecentlyViewedRepository objects from six dependencies: two Room DAOs, a Retrofit
 * service, an SPAO, an InstantUtil and the AppState model. The factory stores one Provider per
 * dependency at construction and resolves none of them until get(). get() asks each provider once
 * and hands the six values to newInstance in the constructor's parameter order. Each get()
 * therefore yields a new repository. create() is a static alias for the constructor, and
 * newInstance lets callers pass values they already hold.
 */
package com.garraro.android.repo;

import com.garraro.android.model.AppState;
import com.garraro.android.net.retrofit.RecentlyViewedService;
import com.garraro.android.persistence.room.dao.RecentlyViewedDAO;
import com.garraro.android.persistence.room.dao.RecentlyViewedPropertyDAO;
import com.garraro.android.persistence.room.spao.RecentlyViewedSPAO;
import com.garraro.android.util.time.InstantUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyViewedRepository_Factory implements Factory<RecentlyViewedRepository> {
  private final Provider<RecentlyViewedDAO> recentlyViewedDAOProvider;

  private final Provider<RecentlyViewedPropertyDAO> recentlyViewedPropertyDAOProvider;

  private final Provider<RecentlyViewedService> recentlyViewedServiceProvider;

  private final Provider<RecentlyViewedSPAO> recentlyViewedSPAOProvider;

  private final Provider<InstantUtil> instantUtilProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * All six parameters have distinct types, so a mismatched order between this constructor,
   * create() and newInstance fails to compile rather than wiring a dependency into the wrong slot.
   */
  public RecentlyViewedRepository_Factory(
      Provider<RecentlyViewedDAO> recentlyViewedDAOProvider,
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
    // Resolution runs left to right, DAOs first and AppState last; if one provider throws, the
    // later ones are not asked and no repository is returned.
    return newInstance(recentlyViewedDAOProvider.get(), recentlyViewedPropertyDAOProvider.get(), recentlyViewedServiceProvider.get(), recentlyViewedSPAOProvider.get(), instantUtilProvider.get(), appStateProvider.get());
  }

  public static RecentlyViewedRepository_Factory create(
      Provider<RecentlyViewedDAO> recentlyViewedDAOProvider,
      Provider<RecentlyViewedPropertyDAO> recentlyViewedPropertyDAOProvider,
      Provider<RecentlyViewedService> recentlyViewedServiceProvider,
      Provider<RecentlyViewedSPAO> recentlyViewedSPAOProvider,
      Provider<InstantUtil> instantUtilProvider, Provider<AppState> appStateProvider) {
    return new RecentlyViewedRepository_Factory(recentlyViewedDAOProvider, recentlyViewedPropertyDAOProvider, recentlyViewedServiceProvider, recentlyViewedSPAOProvider, instantUtilProvider, appStateProvider);
  }

  /**
   * Takes the dependencies directly, so other code can build the repository without going through
   * providers.
   */
  public static RecentlyViewedRepository newInstance(RecentlyViewedDAO recentlyViewedDAO,
      RecentlyViewedPropertyDAO recentlyViewedPropertyDAO,
      RecentlyViewedService recentlyViewedService, RecentlyViewedSPAO recentlyViewedSPAO,
      InstantUtil instantUtil, AppState appState) {
    return new RecentlyViewedRepository(recentlyViewedDAO, recentlyViewedPropertyDAO, recentlyViewedService, recentlyViewedSPAO, instantUtil, appState);
  }
}
