/*
 * Dagger factory that builds a BugseeRepository from two providers, one for a BugseeSPAO and one
 * for Resources. get asks each provider for a value on every call and hands them to newInstance,
 * so each call builds a new repository; the static create and newInstance let callers build the
 * factory or the repository directly.
 */
package com.garraro.android.repo;

import android.content.res.Resources;

import com.garraro.android.persistence.room.spao.BugseeSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BugseeRepository_Factory implements Factory<BugseeRepository> {
  private final Provider<BugseeSPAO> bugseeSPAOProvider;

  private final Provider<Resources> resourcesProvider;

  public BugseeRepository_Factory(Provider<BugseeSPAO> bugseeSPAOProvider,
      Provider<Resources> resourcesProvider) {
    this.bugseeSPAOProvider = bugseeSPAOProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BugseeRepository get() {
    return newInstance(bugseeSPAOProvider.get(), resourcesProvider.get());
  }

  public static BugseeRepository_Factory create(Provider<BugseeSPAO> bugseeSPAOProvider,
      Provider<Resources> resourcesProvider) {
    return new BugseeRepository_Factory(bugseeSPAOProvider, resourcesProvider);
  }

  public static BugseeRepository newInstance(BugseeSPAO bugseeSPAO, Resources resources) {
    return new BugseeRepository(bugseeSPAO, resources);
  }
}
