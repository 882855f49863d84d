/*
 * Supplies the video service object by resolving a Context and passing it to the module's provide
 * method. The result is null-checked, so a null return throws NullPointerException. Here, unlike
 * the login helper factory, the Context is resolved on every get().
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.service.RedfinYouTubeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideRedfinYouTubeServiceFactory implements Factory<RedfinYouTubeService> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideRedfinYouTubeServiceFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedfinYouTubeService get() {
    // Each call resolves the Context and invokes the module again; no service instance is held
    // here.
    return provideRedfinYouTubeService(module, contextProvider.get());
  }

  public static AndroidModule_ProvideRedfinYouTubeServiceFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideRedfinYouTubeServiceFactory(module, contextProvider);
  }

  public static RedfinYouTubeService provideRedfinYouTubeService(AndroidModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRedfinYouTubeService(context));
  }
}
