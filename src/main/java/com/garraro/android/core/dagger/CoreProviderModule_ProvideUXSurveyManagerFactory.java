/*
 * Builds a UXSurveyManager from three inputs, a LoginManager, a Bouncer and a BuildConfigData, by
 * resolving each provider in get() and passing them to
 * CoreProviderModule.INSTANCE.provideUXSurveyManager. The static provideUXSurveyManager runs the
 * null check, so a module that returns null fails here rather than inside the survey code.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.survey.UXSurveyManager;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideUXSurveyManagerFactory implements Factory<UXSurveyManager> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  public CoreProviderModule_ProvideUXSurveyManagerFactory(
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  @Override
  public UXSurveyManager get() {
    // The providers are resolved left to right: login manager, then bouncer, then build config
    // data. If any of them throws, the later ones are not asked and no manager is built.
    return provideUXSurveyManager(loginManagerProvider.get(), bouncerProvider.get(), buildConfigDataProvider.get());
  }

  public static CoreProviderModule_ProvideUXSurveyManagerFactory create(
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    return new CoreProviderModule_ProvideUXSurveyManagerFactory(loginManagerProvider, bouncerProvider, buildConfigDataProvider);
  }

  public static UXSurveyManager provideUXSurveyManager(LoginManager loginManager, Bouncer bouncer,
      BuildConfigData buildConfigData) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideUXSurveyManager(loginManager, bouncer, buildConfigData));
  }
}
