/*
 * Fills the injectable fields of a CreateAccountCallback that already exists, using a
 * LoginManager, a LoginHelper and a StatsDTiming taken from three providers. The constructor and
 * the static create method only store the providers. Nothing is resolved until injectMembers runs,
 * which asks each provider for a value on every call and hands it to the matching static setter.
 * Each setter writes one package-visible field directly, so a caller can also use a setter on its
 * own with a value it built itself.
 */
package com.garraro.android.task;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.util.LoginHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountCallback_MembersInjector implements MembersInjector<CreateAccountCallback> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<StatsDTiming> statsDProvider;

  public CreateAccountCallback_MembersInjector(Provider<LoginManager> loginManagerProvider, Provider<LoginHelper> loginHelperProvider, Provider<StatsDTiming> statsDProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.statsDProvider = statsDProvider;
  }

  public static MembersInjector<CreateAccountCallback> create(Provider<LoginManager> loginManagerProvider, Provider<LoginHelper> loginHelperProvider, Provider<StatsDTiming> statsDProvider) {
    return new CreateAccountCallback_MembersInjector(loginManagerProvider, loginHelperProvider, statsDProvider);
  }

  @Override
  public void injectMembers(CreateAccountCallback instance) {
    // Fields are assigned in this fixed order. If a provider's get throws, the fields after it
    // keep whatever they held before, so the callback can end up only partly injected.
    injectLoginManager(instance, loginManagerProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectStatsD(instance, statsDProvider.get());
  }

  public static void injectLoginManager(CreateAccountCallback instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectLoginHelper(CreateAccountCallback instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectStatsD(CreateAccountCallback instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }
}
