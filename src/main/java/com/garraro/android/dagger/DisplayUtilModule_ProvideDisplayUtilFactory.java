/*
 * Supplies DisplayUtil each time get runs by passing the Context from its provider to the provider
 * method on DisplayUtilModule.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayUtilModule_ProvideDisplayUtilFactory implements Factory<DisplayUtil> {
  private final Provider<Context> contextProvider;

  public DisplayUtilModule_ProvideDisplayUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayUtil get() {
    return provideDisplayUtil(contextProvider.get());
  }

  public static DisplayUtilModule_ProvideDisplayUtilFactory create(
      Provider<Context> contextProvider) {
    // Returns a new factory on each call; the Context is not read until get runs.
    return new DisplayUtilModule_ProvideDisplayUtilFactory(contextProvider);
  }

  public static DisplayUtil provideDisplayUtil(Context context) {
    // The Context is the only input. A null DisplayUtil from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DisplayUtilModule.INSTANCE.provideDisplayUtil(context));
  }
}
