/*
 * Builds TourRepository instances from providers of the tour service, AppState, the tour-records
 * SPAO and LoginManager. The constructor and create only store the providers. get resolves all
 * four and passes them to newInstance, which calls the TourRepository constructor in the same
 * parameter order. newInstance can also be called directly when the four objects are already at
 * hand.
 */
package com.garraro.android.repo;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.net.retrofit.tour.TourService;
import com.garraro.android.persistence.room.spao.TourRecordsSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourRepository_Factory implements Factory<TourRepository> {
  /**
   * Held as providers so that the service, state, SPAO and login manager are obtained lazily, once
   * per get call.
   */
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
    // Resolves the providers left to right and constructs a new repository each time; no result is
    // cached here.
    return newInstance(tourServiceProvider.get(), appStateProvider.get(), tourRecordsSPAOProvider.get(), loginManagerProvider.get());
  }

  public static TourRepository_Factory create(Provider<TourService> tourServiceProvider,
      Provider<AppState> appStateProvider, Provider<TourRecordsSPAO> tourRecordsSPAOProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new TourRepository_Factory(tourServiceProvider, appStateProvider, tourRecordsSPAOProvider, loginManagerProvider);
  }

  public static TourRepository newInstance(TourService tourService, AppState appState,
      TourRecordsSPAO tourRecordsSPAO, LoginManager loginManager) {
    return new TourRepository(tourService, appState, tourRecordsSPAO, loginManager);
  }
}
