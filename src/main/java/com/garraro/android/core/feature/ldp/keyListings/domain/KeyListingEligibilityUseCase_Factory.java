/*
 * Supplies KeyListingEligibilityUseCase instances to Dagger by combining an eligibility
 * repository, a Bouncer and a LoginManager. Each get call resolves the three stored providers and
 * passes them to newInstance, the single place the constructor is called. create is a static
 * wrapper over this factory's constructor.
 */
package com.garraro.android.core.feature.ldp.keyListings.domain;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.keyListings.repository.KeyListingEligibilityRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyListingEligibilityUseCase_Factory implements Factory<KeyListingEligibilityUseCase> {
  private final Provider<KeyListingEligibilityRepository> keyListingEligibilityRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public KeyListingEligibilityUseCase_Factory(
      Provider<KeyListingEligibilityRepository> keyListingEligibilityRepositoryProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider) {
    this.keyListingEligibilityRepositoryProvider = keyListingEligibilityRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public KeyListingEligibilityUseCase get() {
    // Resolution order matches the constructor's parameters: repository first, then bouncer, then
    // login manager. Nothing is kept between calls, so every call builds a new use case.
    return newInstance(keyListingEligibilityRepositoryProvider.get(), bouncerProvider.get(), loginManagerProvider.get());
  }

  public static KeyListingEligibilityUseCase_Factory create(
      Provider<KeyListingEligibilityRepository> keyListingEligibilityRepositoryProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider) {
    return new KeyListingEligibilityUseCase_Factory(keyListingEligibilityRepositoryProvider, bouncerProvider, loginManagerProvider);
  }

  /**
   * Direct construction path that skips providers, for callers already holding the concrete
   * dependencies.
   */
  public static KeyListingEligibilityUseCase newInstance(
      KeyListingEligibilityRepository keyListingEligibilityRepository, Bouncer bouncer,
      LoginManager loginManager) {
    return new KeyListingEligibilityUseCase(keyListingEligibilityRepository, bouncer, loginManager);
  }
}
