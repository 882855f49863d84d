/*
 * A Dagger factory that builds a StringResolver from the Context its provider supplies. get() asks
 * the provider on every call and returns a new instance each time. create wraps a provider, and
 * newInstance builds directly from a given Context.
 */
package com.garraro.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StringResolver_Factory implements Factory<StringResolver> {
  private final Provider<Context> contextProvider;

  public StringResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResolver get() {
    return newInstance(contextProvider.get());
  }

  public static StringResolver_Factory create(Provider<Context> contextProvider) {
    return new StringResolver_Factory(contextProvider);
  }

  public static StringResolver newInstance(Context context) {
    return new StringResolver(context);
  }
}
