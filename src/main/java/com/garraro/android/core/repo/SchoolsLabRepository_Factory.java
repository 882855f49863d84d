/*
 * Supplies SchoolsLabRepository instances for the Dagger graph: get() pulls a SchoolsLabService
 * from the stored provider and hands it to newInstance, which calls the repository constructor.
 * The static create method and the public constructor are interchangeable ways to build the
 * factory.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.SchoolsLabService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchoolsLabRepository_Factory implements Factory<SchoolsLabRepository> {
  private final Provider<SchoolsLabService> schoolsLabServiceProvider;

  public SchoolsLabRepository_Factory(
      Provider<SchoolsLabService> schoolsLabServiceProvider) {
    this.schoolsLabServiceProvider = schoolsLabServiceProvider;
  }

  @Override
  public SchoolsLabRepository get() {
    // A fresh repository is built on every call; nothing is cached here.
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
