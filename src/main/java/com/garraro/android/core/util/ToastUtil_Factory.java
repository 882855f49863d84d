/*
 * Dagger factory that builds a new ToastUtil from the Context given by its provider on each get
 * call; newInstance builds one directly from a Context.
 */
package com.garraro.android.core.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToastUtil_Factory implements Factory<ToastUtil> {
  private final Provider<Context> contextProvider;

  public ToastUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastUtil get() {
    // The provider is asked again on every call, so each ToastUtil gets whatever Context it
    // supplies at that time.
    return newInstance(contextProvider.get());
  }

  public static ToastUtil_Factory create(Provider<Context> contextProvider) {
    return new ToastUtil_Factory(contextProvider);
  }

  public static ToastUtil newInstance(Context context) {
    return new ToastUtil(context);
  }
}
