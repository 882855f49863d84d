/*
 * Fills the four dependency fields of an existing NotificationController from Dagger providers.
 * The constructor stores the providers. Each injectMembers call takes one value from every
 * provider and hands it to a static setter that writes the matching field directly. Because the
 * fields are assigned without accessors, they must be visible to this package. The static setters
 * take ready values, so one field can be set without touching the providers or the other fields.
 */
package com.garraro.android.notifications;

import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.repo.NotificationsRepository;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationController_MembersInjector implements MembersInjector<NotificationController> {
  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  public NotificationController_MembersInjector(
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
    this.bouncerProvider = bouncerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  /**
   * Only wraps the constructor. It calls get on no provider, so no dependency is created until
   * injectMembers runs.
   */
  public static MembersInjector<NotificationController> create(
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new NotificationController_MembersInjector(navigationHelperProvider, bouncerProvider, notificationsRepositoryProvider, redfinUrlUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationController instance) {
    // Every call fetches values from the providers again. Whether these are new objects or shared
    // ones depends on each binding's scope, not on this class.
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  public static void injectNavigationHelper(NotificationController instance,
      NavigationHelper navigationHelper) {
    // A plain field assignment with no null check, so a null argument leaves the field null.
    instance.navigationHelper = navigationHelper;
  }

  public static void injectBouncer(NotificationController instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectNotificationsRepository(NotificationController instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectRedfinUrlUseCase(NotificationController instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
