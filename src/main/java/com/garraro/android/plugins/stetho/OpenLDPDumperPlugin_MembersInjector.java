/*
 * Injects three dependencies into an OpenLDPDumperPlugin that has already been constructed. The
 * constructor keeps one provider per field. injectMembers reads each provider once, in declaration
 * order, and writes the results through the static setters, which assign the fields directly and
 * can also be called on their own.
 */
package com.garraro.android.plugins.stetho;

import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SharedStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenLDPDumperPlugin_MembersInjector implements MembersInjector<OpenLDPDumperPlugin> {
  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  public OpenLDPDumperPlugin_MembersInjector(Provider<SharedStorage> sharedStorageProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider) {
    this.sharedStorageProvider = sharedStorageProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<OpenLDPDumperPlugin> create(
      Provider<SharedStorage> sharedStorageProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider) {
    return new OpenLDPDumperPlugin_MembersInjector(sharedStorageProvider, appStateProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(OpenLDPDumperPlugin instance) {
    // If a provider throws here, injection stops and the later fields stay unset.
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectSharedStorage(OpenLDPDumperPlugin instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectAppState(OpenLDPDumperPlugin instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(OpenLDPDumperPlugin instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
