/*
 * Dagger members injector for the nested UpdateMarkersTask class of GmapController. Its single
 * provider supplies the StatsDTiming object, which injectMembers writes onto the task's
 * statsDTiming field.
 */
package com.garraro.android.map;

import com.garraro.android.analytics.StatsDTiming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmapController_UpdateMarkersTask_MembersInjector implements MembersInjector<GmapController.UpdateMarkersTask> {
  private final Provider<StatsDTiming> statsDTimingProvider;

  /**
   * The provider is held rather than called, so each injectMembers call gets a fresh get() result.
   */
  public GmapController_UpdateMarkersTask_MembersInjector(
      Provider<StatsDTiming> statsDTimingProvider) {
    this.statsDTimingProvider = statsDTimingProvider;
  }

  public static MembersInjector<GmapController.UpdateMarkersTask> create(
      Provider<StatsDTiming> statsDTimingProvider) {
    return new GmapController_UpdateMarkersTask_MembersInjector(statsDTimingProvider);
  }

  @Override
  public void injectMembers(GmapController.UpdateMarkersTask instance) {
    injectStatsDTiming(instance, statsDTimingProvider.get());
  }

  /**
   * This can set the timing field directly, with no injector instance.
   */
  public static void injectStatsDTiming(GmapController.UpdateMarkersTask instance,
      StatsDTiming statsDTiming) {
    instance.statsDTiming = statsDTiming;
  }
}
