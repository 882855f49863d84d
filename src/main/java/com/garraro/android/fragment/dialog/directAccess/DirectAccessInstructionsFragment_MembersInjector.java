/*
 * Sets four fields of a DirectAccessInstructionsFragment, covering location, a Bouncer, visibility
 * help and background-location permissions, from providers stored at construction. injectMembers
 * asks each provider once per call and assigns the value through a matching static method. The
 * methods only assign, so the fragment gets no callbacks and no checks are made on the values.
 */
package com.garraro.android.fragment.dialog.directAccess;

import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.permissions.BackgroundLocationPermissionGroupManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAccessInstructionsFragment_MembersInjector implements MembersInjector<DirectAccessInstructionsFragment> {
  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<BackgroundLocationPermissionGroupManager> locationPermissionGroupManagerProvider;

  public DirectAccessInstructionsFragment_MembersInjector(
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<BackgroundLocationPermissionGroupManager> locationPermissionGroupManagerProvider) {
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.locationPermissionGroupManagerProvider = locationPermissionGroupManagerProvider;
  }

  /**
   * Does the same as calling the constructor. Nothing is checked here, so a null provider only
   * fails once injectMembers calls get on it.
   */
  public static MembersInjector<DirectAccessInstructionsFragment> create(
      Provider<RedfinLocationManager> redfinLocationManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<BackgroundLocationPermissionGroupManager> locationPermissionGroupManagerProvider) {
    return new DirectAccessInstructionsFragment_MembersInjector(redfinLocationManagerProvider, bouncerProvider, visibilityHelperProvider, locationPermissionGroupManagerProvider);
  }

  /**
   * Assignments run in the order listed. If a provider's get throws, the fields after it stay
   * unset, and so does the one being set.
   */
  @Override
  public void injectMembers(DirectAccessInstructionsFragment instance) {
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectLocationPermissionGroupManager(instance, locationPermissionGroupManagerProvider.get());
  }

  /**
   * Every static setter below writes a fragment field directly. Renaming or privatising any of
   * those fields in the fragment breaks this same-package access.
   */
  public static void injectRedfinLocationManager(DirectAccessInstructionsFragment instance,
      RedfinLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }

  public static void injectBouncer(DirectAccessInstructionsFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectVisibilityHelper(DirectAccessInstructionsFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * The field name differs from the type name: the fragment's locationPermissionGroupManager holds
   * a BackgroundLocationPermissionGroupManager.
   */
  public static void injectLocationPermissionGroupManager(DirectAccessInstructionsFragment instance,
      BackgroundLocationPermissionGroupManager locationPermissionGroupManager) {
    instance.locationPermissionGroupManager = locationPermissionGroupManager;
  }
}
