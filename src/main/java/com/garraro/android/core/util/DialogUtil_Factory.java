/*
 * Builds DialogUtil for Dagger from a single Context provider; each get reads the provider and
 * calls newInstance, producing a new DialogUtil, and create wraps the provider in a new factory
 * rather than a shared one.
 */
package com.garraro.android.core.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogUtil_Factory implements Factory<DialogUtil> {
  private final Provider<Context> contextProvider;

  public DialogUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogUtil get() {
    return newInstance(contextProvider.get());
  }

  public static DialogUtil_Factory create(Provider<Context> contextProvider) {
    return new DialogUtil_Factory(contextProvider);
  }

  public static DialogUtil newInstance(Context context) {
    return new DialogUtil(context);
  }
}
