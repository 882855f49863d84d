/*
 * Fills the two injected fields of TourInsightQuestionInput from providers. injectMembers takes
 * one instance from each provider, the login manager first and then the bouncer, and assigns each
 * straight to the public or protected field. The static inject methods let callers set either
 * field without building an injector instance.
 */
package com.garraro.android.view;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourInsightQuestionInput_MembersInjector implements MembersInjector<TourInsightQuestionInput> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public TourInsightQuestionInput_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<TourInsightQuestionInput> create(
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new TourInsightQuestionInput_MembersInjector(loginManagerProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(TourInsightQuestionInput instance) {
    // Each get() call may return a new or a shared instance, depending on how the provider is
    // bound.
    injectLoginManager(instance, loginManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectLoginManager(TourInsightQuestionInput instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBouncer(TourInsightQuestionInput instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
