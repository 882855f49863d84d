/*
 * A Dagger factory that builds a ToastUtil from a Context taken from its provider. Each get() call
 * asks the provider again and constructs a new ToastUtil. create wraps a provider, and newInstance
 * builds from a given Context.
 */
package com.garraro.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ToastUtil_Factory implements Factory<ToastUtil> {
  private final Provider<Context> contextProvider;

  public ToastUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastUtil get() {
    return newInstance(contextProvider.get());
  }

  public static ToastUtil_Factory create(Provider<Context> contextProvider) {
    return new ToastUtil_Factory(contextProvider);
  }

  public static ToastUtil newInstance(Context context) {
    return new ToastUtil(context);
  }
}
