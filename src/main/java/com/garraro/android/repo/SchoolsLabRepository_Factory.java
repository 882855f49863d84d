/*
 * Provides SchoolsLabRepository instances backed by a SchoolsLabService. The factory stores a
 * Provider, resolves it whenever get() runs, and passes the service through newInstance to the
 * repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.SchoolsLabService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolsLabRepository_Factory implements Factory<SchoolsLabRepository> {
  private final Provider<SchoolsLabService> schoolsLabServiceProvider;

  public SchoolsLabRepository_Factory(Provider<SchoolsLabService> schoolsLabServiceProvider) {
    this.schoolsLabServiceProvider = schoolsLabServiceProvider;
  }

  @Override
  public SchoolsLabRepository get() {
    // No instance is cached here, so each call constructs a separate repository.
    return newInstance(schoolsLabServiceProvider.get());
  }

  public static SchoolsLabRepository_Factory create(
      Provider<SchoolsLabService> schoolsLabServiceProvider) {
    return new SchoolsLabRepository_Factory(schoolsLabServiceProvider);
  }

  public static SchoolsLabRepository newInstance(SchoolsLabService schoolsLabService) {
    return new SchoolsLabRepository(schoolsLabService);
  }
}
