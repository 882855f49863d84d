/*
 * Supplies DisplayUtil to the graph by resolving a Context and delegating to
 * AndroidModule.INSTANCE.provideDisplayUtil. get, create and the static provideDisplayUtil are the
 * entry points, and all of them reach the same module method.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideDisplayUtilFactory implements Factory<DisplayUtil> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideDisplayUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayUtil get() {
    return provideDisplayUtil(contextProvider.get());
  }

  public static AndroidModule_ProvideDisplayUtilFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDisplayUtilFactory(contextProvider);
  }

  public static DisplayUtil provideDisplayUtil(Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideDisplayUtil(context));
  }
}
