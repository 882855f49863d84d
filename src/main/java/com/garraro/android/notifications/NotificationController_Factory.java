/*
 * Dagger factory for NotificationController. It holds one provider for each of the eight
 * constructor arguments, from the Application and app state to the work manager and the app state
 * save requester. get resolves all of them and calls newInstance, which just invokes the
 * constructor with the values in the same order. create only wraps a set of providers in a new
 * factory. This class keeps no instance, so reuse of one controller depends on how callers use
 * get().
 */
package com.garraro.android.notifications;

import android.app.Application;

import androidx.work.WorkManager;

import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.repo.NotificationsRepository;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NavigationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationController_Factory implements Factory<NotificationController> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  /**
   * The providers are stored without being called, so building the factory creates none of the
   * dependencies.
   */
  public NotificationController_Factory(Provider<Application> applicationProvider,
      Provider<AppState> appStateProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider) {
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.bouncerProvider = bouncerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.workManagerProvider = workManagerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
  }

  @Override
  public NotificationController get() {
    // All eight providers are resolved on every call, before the constructor runs. A failure in
    // any of them stops creation, so no partly built controller is returned. Each call yields a
    // new NotificationController.
    return newInstance(applicationProvider.get(), appStateProvider.get(), navigationHelperProvider.get(), bouncerProvider.get(), notificationsRepositoryProvider.get(), redfinUrlUseCaseProvider.get(), workManagerProvider.get(), saveAppStateRequesterProvider.get());
  }

  public static NotificationController_Factory create(Provider<Application> applicationProvider,
      Provider<AppState> appStateProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider) {
    // Takes providers rather than values, so nothing is resolved until get() is called.
    return new NotificationController_Factory(applicationProvider, appStateProvider, navigationHelperProvider, bouncerProvider, notificationsRepositoryProvider, redfinUrlUseCaseProvider, workManagerProvider, saveAppStateRequesterProvider);
  }

  public static NotificationController newInstance(Application application, AppState appState,
      NavigationHelper navigationHelper, Bouncer bouncer,
      NotificationsRepository notificationsRepository, RedfinUrlUseCase redfinUrlUseCase,
      WorkManager workManager, SaveAppStateRequester saveAppStateRequester) {
    // Direct construction path for callers that already hold the eight values, bypassing the
    // providers entirely.
    return new NotificationController(application, appState, navigationHelper, bouncer, notificationsRepository, redfinUrlUseCase, workManager, saveAppStateRequester);
  }
}
