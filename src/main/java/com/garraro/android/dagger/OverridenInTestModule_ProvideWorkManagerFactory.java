/*
 * Supplies a WorkManager by taking the Application from its provider and passing it to
 * OverridenInTestModule.INSTANCE.provideWorkManager. get() follows that path on every call with no
 * caching, and the static create and provideWorkManager methods expose the same steps.
 */
package com.garraro.android.dagger;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverridenInTestModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Application> applicationProvider;

  public OverridenInTestModule_ProvideWorkManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(applicationProvider.get());
  }

  public static OverridenInTestModule_ProvideWorkManagerFactory create(
      Provider<Application> applicationProvider) {
    return new OverridenInTestModule_ProvideWorkManagerFactory(applicationProvider);
  }

  public static WorkManager provideWorkManager(Application application) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // WorkManager.
    return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideWorkManager(application));
  }
}
