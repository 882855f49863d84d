/*
 * Populates the loginManager, loginHelper and statsD fields of an existing SignInCallback.
 * Providers for all three are captured when the injector is built, either through the constructor
 * or through create. Each injectMembers call resolves every provider once and passes the value to
 * a static setter that assigns one package-visible field. The setters can also be called directly
 * with values built by hand.
 */
package com.garraro.android.task;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.util.LoginHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInCallback_MembersInjector implements MembersInjector<SignInCallback> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<StatsDTiming> statsDProvider;

  public SignInCallback_MembersInjector(Provider<LoginManager> loginManagerProvider, Provider<LoginHelper> loginHelperProvider, Provider<StatsDTiming> statsDProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.statsDProvider = statsDProvider;
  }

  public static MembersInjector<SignInCallback> create(Provider<LoginManager> loginManagerProvider, Provider<LoginHelper> loginHelperProvider, Provider<StatsDTiming> statsDProvider) {
    return new SignInCallback_MembersInjector(loginManagerProvider, loginHelperProvider, statsDProvider);
  }

  @Override
  public void injectMembers(SignInCallback instance) {
    // Assignments run in a fixed order. An exception from one provider leaves the fields after it
    // unchanged, so the callback may be only partly set up.
    injectLoginManager(instance, loginManagerProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectStatsD(instance, statsDProvider.get());
  }

  public static void injectLoginManager(SignInCallback instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectLoginHelper(SignInCallback instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectStatsD(SignInCallback instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }
}
