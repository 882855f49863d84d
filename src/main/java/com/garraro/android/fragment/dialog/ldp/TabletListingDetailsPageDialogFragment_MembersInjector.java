/*
 * Fills the dialog fragment's three injected fields from Dagger providers. create wraps the three
 * providers in a new injector. injectMembers calls get on each provider, in the order location
 * manager, bouncer, login manager, and hands each result to a static per-field setter. These
 * setters can also be called on their own. The target fields are protected, so the setters rely on
 * sharing the fragment's package.
 */
package com.garraro.android.fragment.dialog.ldp;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabletListingDetailsPageDialogFragment_MembersInjector implements MembersInjector<TabletListingDetailsPageDialogFragment> {
  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public TabletListingDetailsPageDialogFragment_MembersInjector(
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<TabletListingDetailsPageDialogFragment> create(
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider) {
    return new TabletListingDetailsPageDialogFragment_MembersInjector(locationManagerProvider, bouncerProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(TabletListingDetailsPageDialogFragment instance) {
    injectLocationManager(instance, locationManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectLocationManager(TabletListingDetailsPageDialogFragment instance,
      LegacyRedfinForegroundLocationManager locationManager) {
    // Assigns the field directly with no null check, so whatever the provider returned is stored
    // as it is.
    instance.locationManager = locationManager;
  }

  public static void injectBouncer(TabletListingDetailsPageDialogFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectLoginManager(TabletListingDetailsPageDialogFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
