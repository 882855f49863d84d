/*
 * Dagger factory that builds a SchoolCardController from a Context and a DisplayUtil, both taken
 * from providers on each get() call.
 */
package com.garraro.android.view.controller;

import android.content.Context;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolCardController_Factory implements Factory<SchoolCardController> {
  private final Provider<Context> contextProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  public SchoolCardController_Factory(Provider<Context> contextProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    this.contextProvider = contextProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public SchoolCardController get() {
    // Each call asks both providers again and constructs a new controller, so no instance is kept
    // here.
    return newInstance(contextProvider.get(), displayUtilProvider.get());
  }

  public static SchoolCardController_Factory create(Provider<Context> contextProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    return new SchoolCardController_Factory(contextProvider, displayUtilProvider);
  }

  // Builds the controller straight from given values, without going through the providers.
  public static SchoolCardController newInstance(Context context, DisplayUtil displayUtil) {
    return new SchoolCardController(context, displayUtil);
  }
}
