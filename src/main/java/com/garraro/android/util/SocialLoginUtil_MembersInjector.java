/*
 * Sets the statsD field on a SocialLoginUtil through Dagger's MembersInjector, getting the value
 * from the held provider each time injectMembers runs.
 */
package com.garraro.android.util;

import com.garraro.android.analytics.StatsDTiming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialLoginUtil_MembersInjector implements MembersInjector<SocialLoginUtil> {
  private final Provider<StatsDTiming> statsDProvider;

  public SocialLoginUtil_MembersInjector(Provider<StatsDTiming> statsDProvider) {
    this.statsDProvider = statsDProvider;
  }

  public static MembersInjector<SocialLoginUtil> create(Provider<StatsDTiming> statsDProvider) {
    return new SocialLoginUtil_MembersInjector(statsDProvider);
  }

  @Override
  public void injectMembers(SocialLoginUtil instance) {
    injectStatsD(instance, statsDProvider.get());
  }

  /**
   * Also called by GoogleLoginUtil_MembersInjector for its subtype, so changing this setter
   * changes both injections.
   */
  public static void injectStatsD(SocialLoginUtil instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }
}
