/*
 * Dagger Factory that builds a DrawYourOwnSearchPopup from a Context Provider. get() calls the
 * provider and constructs a new popup on every call, while newInstance skips the provider for
 * callers that already hold a Context.
 */
package com.garraro.android.fragment.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawYourOwnSearchPopup_Factory implements Factory<DrawYourOwnSearchPopup> {
  private final Provider<Context> contextProvider;

  public DrawYourOwnSearchPopup_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawYourOwnSearchPopup get() {
    return newInstance(contextProvider.get());
  }

  public static DrawYourOwnSearchPopup_Factory create(Provider<Context> contextProvider) {
    return new DrawYourOwnSearchPopup_Factory(contextProvider);
  }

  public static DrawYourOwnSearchPopup newInstance(Context context) {
    return new DrawYourOwnSearchPopup(context);
  }
}
