/*
 * Fills four fields of an existing RiftSQSTask: appState, bouncer, gson and analyticsUseCase. The
 * constructor and the static create factory only keep the providers. injectMembers resolves each
 * provider with get on every call and routes the value through the matching static setter, which
 * writes the field directly. Because resolution happens per call, two injected tasks may receive
 * the same objects or different ones, depending on how each provider is bound.
 */
package com.garraro.android.task;

import com.google.gson.Gson;
import com.garraro.android.domain.AnalyticsUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiftSQSTask_MembersInjector implements MembersInjector<RiftSQSTask> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public RiftSQSTask_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<Gson> gsonProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  public static MembersInjector<RiftSQSTask> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<Gson> gsonProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new RiftSQSTask_MembersInjector(appStateProvider, bouncerProvider, gsonProvider, analyticsUseCaseProvider);
  }

  @Override
  public void injectMembers(RiftSQSTask instance) {
    // Assignment order is fixed. An exception from any get ends injection there, and the remaining
    // fields are left untouched.
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalyticsUseCase(instance, analyticsUseCaseProvider.get());
  }

  /**
   * Each setter can also be called without an injector, for example to place a hand-built value
   * into one field.
   */
  public static void injectAppState(RiftSQSTask instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(RiftSQSTask instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectGson(RiftSQSTask instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalyticsUseCase(RiftSQSTask instance, AnalyticsUseCase analyticsUseCase) {
    instance.analyticsUseCase = analyticsUseCase;
  }
}
