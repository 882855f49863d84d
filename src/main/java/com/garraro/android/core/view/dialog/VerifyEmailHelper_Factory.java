/*
 * Supplies VerifyEmailHelper instances for dependency injection: create wraps a context provider,
 * and each get call builds a new helper from it, with no caching.
 */
package com.garraro.android.core.view.dialog;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyEmailHelper_Factory implements Factory<VerifyEmailHelper> {
  private final Provider<Context> contextProvider;

  public VerifyEmailHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyEmailHelper get() {
    return newInstance(contextProvider);
  }

  public static VerifyEmailHelper_Factory create(Provider<Context> contextProvider) {
    return new VerifyEmailHelper_Factory(contextProvider);
  }

  // Builds a helper directly from any javax.inject provider, without a factory object.
  public static VerifyEmailHelper newInstance(javax.inject.Provider<Context> contextProvider) {
    return new VerifyEmailHelper(contextProvider);
  }
}
