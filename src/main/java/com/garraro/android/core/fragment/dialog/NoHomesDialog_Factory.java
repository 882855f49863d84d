/*
 * Dagger factory for NoHomesDialog. get() takes a Context from the provider on each call and
 * passes it to newInstance, so every call builds a new dialog. create() wraps a provider into a
 * factory.
 */
package com.garraro.android.core.fragment.dialog;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoHomesDialog_Factory implements Factory<NoHomesDialog> {
  private final Provider<Context> contextProvider;

  public NoHomesDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoHomesDialog get() {
    return newInstance(contextProvider.get());
  }

  public static NoHomesDialog_Factory create(Provider<Context> contextProvider) {
    return new NoHomesDialog_Factory(contextProvider);
  }

  public static NoHomesDialog newInstance(Context context) {
    return new NoHomesDialog(context);
  }
}
