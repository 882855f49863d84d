/*
 * Dagger factory for MatterportHelper: create() stores the Context provider, and each get()
 * resolves a Context and passes it to newInstance. Every call therefore yields a new helper with
 * its own Custom Tabs state.
 */
package com.garraro.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatterportHelper_Factory implements Factory<MatterportHelper> {
  private final Provider<Context> contextProvider;

  public MatterportHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MatterportHelper get() {
    return newInstance(contextProvider.get());
  }

  public static MatterportHelper_Factory create(Provider<Context> contextProvider) {
    return new MatterportHelper_Factory(contextProvider);
  }

  public static MatterportHelper newInstance(Context context) {
    return new MatterportHelper(context);
  }
}
