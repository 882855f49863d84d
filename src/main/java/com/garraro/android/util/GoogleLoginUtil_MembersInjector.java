/*
 * Injects a StatsDTiming into a GoogleLoginUtil by calling SocialLoginUtil_MembersInjector's
 * setter. The call compiles only because the instance is a SocialLoginUtil, so the value lands in
 * that class's statsD field.
 */
package com.garraro.android.util;

import com.garraro.android.analytics.StatsDTiming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleLoginUtil_MembersInjector implements MembersInjector<GoogleLoginUtil> {
  private final Provider<StatsDTiming> statsDProvider;

  public GoogleLoginUtil_MembersInjector(Provider<StatsDTiming> statsDProvider) {
    this.statsDProvider = statsDProvider;
  }

  public static MembersInjector<GoogleLoginUtil> create(Provider<StatsDTiming> statsDProvider) {
    return new GoogleLoginUtil_MembersInjector(statsDProvider);
  }

  @Override
  public void injectMembers(GoogleLoginUtil instance) {
    SocialLoginUtil_MembersInjector.injectStatsD(instance, statsDProvider.get());
  }
}
