/*
 * Factory that builds a FileManager from the Gson its provider returns, creating a new FileManager
 * on every get() call.
 */
package com.garraro.android.core.util;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<Gson> gsonProvider;

  public FileManager_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FileManager get() {
    return newInstance(gsonProvider.get());
  }

  public static FileManager_Factory create(Provider<Gson> gsonProvider) {
    return new FileManager_Factory(gsonProvider);
  }

  /**
   * Lets a caller that already holds a Gson skip the provider.
   */
  public static FileManager newInstance(Gson gson) {
    return new FileManager(gson);
  }
}
