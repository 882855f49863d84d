/*
 * Dagger factory that builds a MatterportHelper from a Context resolved from its provider on each
 * get() call.
 */
package com.garraro.android.core.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MatterportHelper_Factory implements Factory<MatterportHelper> {
  private final Provider<Context> contextProvider;

  public MatterportHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MatterportHelper get() {
    // The Context is taken from the provider here, not stored by the factory.
    return newInstance(contextProvider.get());
  }

  public static MatterportHelper_Factory create(Provider<Context> contextProvider) {
    return new MatterportHelper_Factory(contextProvider);
  }

  public static MatterportHelper newInstance(Context context) {
    return new MatterportHelper(context);
  }
}
