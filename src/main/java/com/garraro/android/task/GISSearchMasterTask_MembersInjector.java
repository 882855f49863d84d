/*
 * Sets the five injectable fields of an existing GISSearchMasterTask: a Gson, a StatsDTiming, a
 * PerformanceTracer, a Bouncer and a GISPersonalizationUseCase. The constructor or create captures
 * the providers, and they never change after that. injectMembers calls get on every provider each
 * time it runs. Whether two tasks share the same objects therefore depends only on how each
 * provider was bound. Each static setter assigns exactly one field and needs no injector instance,
 * so the setters can be called directly with hand-made values.
 */
package com.garraro.android.task;

import com.google.gson.Gson;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.performance.PerformanceTracer;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GISSearchMasterTask_MembersInjector implements MembersInjector<GISSearchMasterTask> {
  private final Provider<Gson> gsonProvider;

  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<PerformanceTracer> perfControllerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  public GISSearchMasterTask_MembersInjector(Provider<Gson> gsonProvider, Provider<StatsDTiming> statsDTimingProvider, Provider<PerformanceTracer> perfControllerProvider, Provider<Bouncer> bouncerProvider, Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.statsDTimingProvider = statsDTimingProvider;
    this.perfControllerProvider = perfControllerProvider;
    this.bouncerProvider = bouncerProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
  }

  public static MembersInjector<GISSearchMasterTask> create(Provider<Gson> gsonProvider, Provider<StatsDTiming> statsDTimingProvider, Provider<PerformanceTracer> perfControllerProvider, Provider<Bouncer> bouncerProvider, Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider) {
    return new GISSearchMasterTask_MembersInjector(gsonProvider, statsDTimingProvider, perfControllerProvider, bouncerProvider, gisPersonalizationUseCaseProvider);
  }

  @Override
  public void injectMembers(GISSearchMasterTask instance) {
    // Values are fetched and assigned in declaration order. An exception from one provider stops
    // the sequence, and the fields after it stay as they were.
    injectGson(instance, gsonProvider.get());
    injectStatsDTiming(instance, statsDTimingProvider.get());
    injectPerfController(instance, perfControllerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
  }

  public static void injectGson(GISSearchMasterTask instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectStatsDTiming(GISSearchMasterTask instance, StatsDTiming statsDTiming) {
    instance.statsDTiming = statsDTiming;
  }

  /**
   * The PerformanceTracer is stored in the field named perfController. Both the setter and the
   * provider take their names from that field, not from the type.
   */
  public static void injectPerfController(GISSearchMasterTask instance, PerformanceTracer perfController) {
    instance.perfController = perfController;
  }

  public static void injectBouncer(GISSearchMasterTask instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectGisPersonalizationUseCase(GISSearchMasterTask instance,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
  }
}
