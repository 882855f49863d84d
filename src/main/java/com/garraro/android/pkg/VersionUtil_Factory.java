/*
 * Supplies VersionUtil objects for dependency injection by taking a Context from the stored
 * provider and passing it to the VersionUtil constructor.
 */
package com.garraro.android.pkg;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionUtil_Factory implements Factory<VersionUtil> {
  private final Provider<Context> contextProvider;

  public VersionUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionUtil get() {
    // Each call builds a new VersionUtil from whatever Context the provider returns, so nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static VersionUtil_Factory create(Provider<Context> contextProvider) {
    return new VersionUtil_Factory(contextProvider);
  }

  public static VersionUtil newInstance(Context context) {
    return new VersionUtil(context);
  }
}
