/*
 * Supplies a BugseeManager by pulling the Application and a BugseeRepository from their providers
 * and passing them to AndroidModule.provideBugseeManager. Nothing is stored between calls: each
 * get() resolves both providers and calls the module method again. Whether one manager is shared
 * therefore depends on the module or the providers, not on this class.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.bugsee.BugseeManager;
import com.garraro.android.repo.BugseeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideBugseeManagerFactory implements Factory<BugseeManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BugseeRepository> bugseeRepositoryProvider;

  public AndroidModule_ProvideBugseeManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider,
      Provider<BugseeRepository> bugseeRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bugseeRepositoryProvider = bugseeRepositoryProvider;
  }

  @Override
  public BugseeManager get() {
    // The Application provider is resolved first and the repository provider second, following
    // Java's left-to-right argument order.
    return provideBugseeManager(module, applicationProvider.get(), bugseeRepositoryProvider.get());
  }

  public static AndroidModule_ProvideBugseeManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider,
      Provider<BugseeRepository> bugseeRepositoryProvider) {
    return new AndroidModule_ProvideBugseeManagerFactory(module, applicationProvider, bugseeRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so neither this helper nor
   * get() ever returns null.
   */
  public static BugseeManager provideBugseeManager(AndroidModule instance, Application application,
      BugseeRepository bugseeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBugseeManager(application, bugseeRepository));
  }
}
