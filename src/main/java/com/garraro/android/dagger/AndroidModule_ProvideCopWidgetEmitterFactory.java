/*
 * Produces a COPWidgetEmitter by resolving a WebviewHelper from its provider and passing it to
 * AndroidModule.provideCopWidgetEmitter. Each get() repeats both steps, since no built emitter is
 * kept.
 */
package com.garraro.android.dagger;

import com.garraro.android.cop.COPWidgetEmitter;
import com.garraro.android.util.WebviewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideCopWidgetEmitterFactory implements Factory<COPWidgetEmitter> {
  private final AndroidModule module;

  private final Provider<WebviewHelper> webviewHelperProvider;

  public AndroidModule_ProvideCopWidgetEmitterFactory(AndroidModule module,
      Provider<WebviewHelper> webviewHelperProvider) {
    this.module = module;
    this.webviewHelperProvider = webviewHelperProvider;
  }

  @Override
  public COPWidgetEmitter get() {
    // The helper is fetched from the provider when an emitter is requested, not when the factory
    // is constructed.
    return provideCopWidgetEmitter(module, webviewHelperProvider.get());
  }

  public static AndroidModule_ProvideCopWidgetEmitterFactory create(AndroidModule module,
      Provider<WebviewHelper> webviewHelperProvider) {
    return new AndroidModule_ProvideCopWidgetEmitterFactory(module, webviewHelperProvider);
  }

  /**
   * Rejects a null emitter from the module with a NullPointerException.
   */
  public static COPWidgetEmitter provideCopWidgetEmitter(AndroidModule instance,
      WebviewHelper webviewHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCopWidgetEmitter(webviewHelper));
  }
}
