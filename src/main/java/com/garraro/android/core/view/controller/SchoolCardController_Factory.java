/*
 * Creates SchoolCardController instances for Dagger. The constructor stores a Context provider and
 * a DisplayUtil provider. Each get() call pulls one value from each provider and passes both to
 * newInstance, which calls the controller's constructor. create() is a static shorthand for the
 * constructor.
 */
package com.garraro.android.core.view.controller;

import android.content.Context;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // A new controller is built on every call; nothing is cached here, so any reuse has to come
    // from the caller.
    return newInstance(contextProvider.get(), displayUtilProvider.get());
  }

  public static SchoolCardController_Factory create(Provider<Context> contextProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    return new SchoolCardController_Factory(contextProvider, displayUtilProvider);
  }

  public static SchoolCardController newInstance(Context context, DisplayUtil displayUtil) {
    return new SchoolCardController(context, displayUtil);
  }
}
