/*
 * Creates RedfinYouTubeService objects from a single Context provider: get() resolves the Context
 * and passes it through newInstance to the service constructor.
 */
package com.garraro.android.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedfinYouTubeService_Factory implements Factory<RedfinYouTubeService> {
  private final Provider<Context> contextProvider;

  public RedfinYouTubeService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RedfinYouTubeService get() {
    // The Context is looked up on each call, so every new service receives whatever the provider
    // returns at that time.
    return newInstance(contextProvider.get());
  }

  public static RedfinYouTubeService_Factory create(Provider<Context> contextProvider) {
    return new RedfinYouTubeService_Factory(contextProvider);
  }

  public static RedfinYouTubeService newInstance(Context context) {
    return new RedfinYouTubeService(context);
  }
}
