/*
 * Builds the notification controller for dependency injection from eight providers. These cover
 * the application, app state, navigation helper, bouncer, notifications repository, URL use case,
 * WorkManager and app state save requester. Each get() call resolves all eight providers and
 * passes the results to newInstance, which constructs a new controller. create only captures the
 * providers. newInstance serves callers that already hold concrete instances.
 */
package com.garraro.android.core.notifications;

import android.app.Application;

import androidx.work.WorkManager;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.repo.NotificationsRepository;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NavigationHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationController_Factory implements Factory<NotificationController> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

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
    // The providers are resolved in parameter order, and every call builds a new controller, so
    // sharing one controller across the app depends on how this factory is scoped where it is
    // wired in.
    return newInstance(applicationProvider.get(), appStateProvider.get(), navigationHelperProvider.get(), bouncerProvider.get(), notificationsRepositoryProvider.get(), redfinUrlUseCaseProvider.get(), workManagerProvider.get(), saveAppStateRequesterProvider.get());
  }

  // No provider is touched here, so a cyclic or expensive dependency is not resolved until get()
  // runs.
  public static NotificationController_Factory create(Provider<Application> applicationProvider,
      Provider<AppState> appStateProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider) {
    return new NotificationController_Factory(applicationProvider, appStateProvider, navigationHelperProvider, bouncerProvider, notificationsRepositoryProvider, redfinUrlUseCaseProvider, workManagerProvider, saveAppStateRequesterProvider);
  }

  // The argument order must match the controller constructor exactly, because several parameters
  // are independent types that only line up by position.
  public static NotificationController newInstance(Application application, AppState appState,
      NavigationHelper navigationHelper, Bouncer bouncer,
      NotificationsRepository notificationsRepository, RedfinUrlUseCase redfinUrlUseCase,
      WorkManager workManager, SaveAppStateRequester saveAppStateRequester) {
    return new NotificationController(application, appState, navigationHelper, bouncer, notificationsRepository, redfinUrlUseCase, workManager, saveAppStateRequester);
  }
}
