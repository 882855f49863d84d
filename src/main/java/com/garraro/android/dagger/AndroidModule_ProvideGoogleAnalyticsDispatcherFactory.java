/*
 * Creates a GoogleAnalyticsDispatcher from a WorkManager and a Gson instance. Both are resolved
 * from providers on each get() and passed to AndroidModule.provideGoogleAnalyticsDispatcher. The
 * static helper holds the module call and its null check, so the instance method only resolves
 * dependencies.
 */
package com.garraro.android.dagger;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.garraro.android.analytics.dispatchers.GoogleAnalyticsDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideGoogleAnalyticsDispatcherFactory implements Factory<GoogleAnalyticsDispatcher> {
  private final AndroidModule module;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Gson is held as a provider and resolved per call, like the WorkManager.
   */
  private final Provider<Gson> gsonProvider;

  public AndroidModule_ProvideGoogleAnalyticsDispatcherFactory(AndroidModule module,
      Provider<WorkManager> workManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GoogleAnalyticsDispatcher get() {
    // WorkManager is resolved before Gson, following Java's left-to-right argument evaluation. A
    // provider that throws stops construction before the module is called.
    return provideGoogleAnalyticsDispatcher(module, workManagerProvider.get(), gsonProvider.get());
  }

  public static AndroidModule_ProvideGoogleAnalyticsDispatcherFactory create(AndroidModule module,
      Provider<WorkManager> workManagerProvider, Provider<Gson> gsonProvider) {
    return new AndroidModule_ProvideGoogleAnalyticsDispatcherFactory(module, workManagerProvider, gsonProvider);
  }

  /**
   * Lets a caller that already has a WorkManager and a Gson build the dispatcher without the
   * factory. A null module result raises a NullPointerException.
   */
  public static GoogleAnalyticsDispatcher provideGoogleAnalyticsDispatcher(AndroidModule instance,
      WorkManager workManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalyticsDispatcher(workManager, gson));
  }
}
