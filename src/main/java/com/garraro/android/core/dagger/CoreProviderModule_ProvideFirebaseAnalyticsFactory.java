/*
 * Feeds a Context from its Provider into the module's provideFirebaseAnalytics and hands back the
 * checked result. create() and the public constructor only store that provider without resolving
 * it.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides FirebaseAnalytics from provideFirebaseAnalytics using the application Context. Nothing is
 * cached here, so each get() calls the module again.
 */
public final class CoreProviderModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is resolved here, not at construction, so the factory can be built before any
    // Context is asked for.
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static CoreProviderModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
