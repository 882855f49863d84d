/*
 * Writes a StatsDTiming into the statsD field of an existing GoogleAccessCodeTask. The injector
 * holds a single provider, and every injectMembers call asks it for a value and passes that value
 * to the static injectStatsD. Callers may also use injectStatsD on its own.
 */
package com.garraro.android.task;

import com.garraro.android.analytics.StatsDTiming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleAccessCodeTask_MembersInjector implements MembersInjector<GoogleAccessCodeTask> {
  private final Provider<StatsDTiming> statsDProvider;

  public GoogleAccessCodeTask_MembersInjector(Provider<StatsDTiming> statsDProvider) {
    this.statsDProvider = statsDProvider;
  }

  public static MembersInjector<GoogleAccessCodeTask> create(
      Provider<StatsDTiming> statsDProvider) {
    return new GoogleAccessCodeTask_MembersInjector(statsDProvider);
  }

  @Override
  public void injectMembers(GoogleAccessCodeTask instance) {
    injectStatsD(instance, statsDProvider.get());
  }

  public static void injectStatsD(GoogleAccessCodeTask instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }
}
