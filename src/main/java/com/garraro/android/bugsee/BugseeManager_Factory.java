/*
 * Supplies BugseeManager objects. get resolves the Application and the BugseeRepository from their
 * providers and passes both to newInstance, which calls the BugseeManager constructor. create
 * builds the factory from the two providers, and newInstance can also be called directly with
 * objects already in hand.
 */
package com.garraro.android.bugsee;

import android.app.Application;

import com.garraro.android.repo.BugseeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BugseeManager_Factory implements Factory<BugseeManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<BugseeRepository> bugseeRepositoryProvider;

  public BugseeManager_Factory(Provider<Application> applicationProvider,
      Provider<BugseeRepository> bugseeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.bugseeRepositoryProvider = bugseeRepositoryProvider;
  }

  @Override
  public BugseeManager get() {
    // The Application provider is asked first, then the repository provider, and a new manager is
    // built on every call with no caching.
    return newInstance(applicationProvider.get(), bugseeRepositoryProvider.get());
  }

  public static BugseeManager_Factory create(Provider<Application> applicationProvider,
      Provider<BugseeRepository> bugseeRepositoryProvider) {
    return new BugseeManager_Factory(applicationProvider, bugseeRepositoryProvider);
  }

  public static BugseeManager newInstance(Application application,
      BugseeRepository bugseeRepository) {
    return new BugseeManager(application, bugseeRepository);
  }
}
