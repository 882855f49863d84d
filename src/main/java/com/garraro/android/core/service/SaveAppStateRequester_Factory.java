/*
 * Creates SaveAppStateRequester objects around a WorkManager that is taken from a provider when
 * get runs.
 */
package com.garraro.android.core.service;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveAppStateRequester_Factory implements Factory<SaveAppStateRequester> {
  private final Provider<WorkManager> workManagerProvider;

  public SaveAppStateRequester_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SaveAppStateRequester get() {
    return newInstance(workManagerProvider.get());
  }

  public static SaveAppStateRequester_Factory create(Provider<WorkManager> workManagerProvider) {
    return new SaveAppStateRequester_Factory(workManagerProvider);
  }

  /**
   * Direct path for callers that already hold a WorkManager, such as tests that supply their own
   * instance.
   */
  public static SaveAppStateRequester newInstance(WorkManager workManager) {
    return new SaveAppStateRequester(workManager);
  }
}
