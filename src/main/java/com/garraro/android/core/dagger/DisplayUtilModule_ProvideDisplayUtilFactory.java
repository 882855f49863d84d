/*
 * Produces a DisplayUtil from an Android Context. It fetches the context from contextProvider on
 * each get() and passes it to DisplayUtilModule's static INSTANCE.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DisplayUtilModule_ProvideDisplayUtilFactory implements Factory<DisplayUtil> {
  private final Provider<Context> contextProvider;

  public DisplayUtilModule_ProvideDisplayUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayUtil get() {
    // The context is fetched at call time, not at construction, so the factory can be built before
    // a context is available.
    return provideDisplayUtil(contextProvider.get());
  }

  public static DisplayUtilModule_ProvideDisplayUtilFactory create(
      Provider<Context> contextProvider) {
    return new DisplayUtilModule_ProvideDisplayUtilFactory(contextProvider);
  }

  public static DisplayUtil provideDisplayUtil(Context context) {
    // A null DisplayUtil from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DisplayUtilModule.INSTANCE.provideDisplayUtil(context));
  }
}
