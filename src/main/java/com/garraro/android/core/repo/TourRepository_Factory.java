/*
 * Builds TourRepository instances from four dependencies: a TourService, the shared AppState, a
 * TourRecordsSPAO and a LoginManager. get() resolves the providers in that order and hands the
 * results to newInstance, which calls the repository constructor. The factory itself keeps only
 * the providers, so constructing it resolves nothing; dependencies are fetched only when get() is
 * called.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.retrofit.tour.TourService;
import com.garraro.android.persistence.room.spao.TourRecordsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourRepository_Factory implements Factory<TourRepository> {
  private final Provider<TourService> tourServiceProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<TourRecordsSPAO> tourRecordsSPAOProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public TourRepository_Factory(Provider<TourService> tourServiceProvider,
      Provider<AppState> appStateProvider, Provider<TourRecordsSPAO> tourRecordsSPAOProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.tourServiceProvider = tourServiceProvider;
    this.appStateProvider = appStateProvider;
    this.tourRecordsSPAOProvider = tourRecordsSPAOProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public TourRepository get() {
    // A new TourRepository comes back from every call; whether the four dependencies are shared
    // across calls is up to their providers.
    return newInstance(tourServiceProvider.get(), appStateProvider.get(), tourRecordsSPAOProvider.get(), loginManagerProvider.get());
  }

  public static TourRepository_Factory create(Provider<TourService> tourServiceProvider,
      Provider<AppState> appStateProvider, Provider<TourRecordsSPAO> tourRecordsSPAOProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new TourRepository_Factory(tourServiceProvider, appStateProvider, tourRecordsSPAOProvider, loginManagerProvider);
  }

  /**
   * Parameters follow the repository constructor's order exactly, so any change to that
   * constructor must be reflected here.
   */
  public static TourRepository newInstance(TourService tourService, AppState appState,
      TourRecordsSPAO tourRecordsSPAO, LoginManager loginManager) {
    return new TourRepository(tourService, appState, tourRecordsSPAO, loginManager);
  }
}
