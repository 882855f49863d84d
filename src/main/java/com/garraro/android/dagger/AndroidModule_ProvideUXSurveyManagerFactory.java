/*
 * Builds a UXSurveyManager for the dependency graph. Each get call pulls a LoginManager and a
 * Bouncer from their providers and hands both to the provider method on the AndroidModule
 * singleton, and a null result is rejected.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.survey.UXSurveyManager;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideUXSurveyManagerFactory implements Factory<UXSurveyManager> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public AndroidModule_ProvideUXSurveyManagerFactory(Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public UXSurveyManager get() {
    // Both providers are read on every call, and this factory caches nothing, so each get returns
    // whatever the module method builds at that moment.
    return provideUXSurveyManager(loginManagerProvider.get(), bouncerProvider.get());
  }

  public static AndroidModule_ProvideUXSurveyManagerFactory create(
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new AndroidModule_ProvideUXSurveyManagerFactory(loginManagerProvider, bouncerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly. A null from the module
   * method raises NullPointerException instead of being returned.
   */
  public static UXSurveyManager provideUXSurveyManager(LoginManager loginManager,
      Bouncer bouncer) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideUXSurveyManager(loginManager, bouncer));
  }
}
