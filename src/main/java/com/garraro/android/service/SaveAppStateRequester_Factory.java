/*
 * Builds SaveAppStateRequester instances around a WorkManager taken from a provider. get()
 * resolves it, and newInstance invokes the requester constructor.
 */
package com.garraro.android.service;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAppStateRequester_Factory implements Factory<SaveAppStateRequester> {
  private final Provider<WorkManager> workManagerProvider;

  public SaveAppStateRequester_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SaveAppStateRequester get() {
    // WorkManager is obtained at request time rather than when the factory is constructed, and
    // each call yields a separate requester object.
    return newInstance(workManagerProvider.get());
  }

  public static SaveAppStateRequester_Factory create(Provider<WorkManager> workManagerProvider) {
    return new SaveAppStateRequester_Factory(workManagerProvider);
  }

  public static SaveAppStateRequester newInstance(WorkManager workManager) {
    return new SaveAppStateRequester(workManager);
  }
}
