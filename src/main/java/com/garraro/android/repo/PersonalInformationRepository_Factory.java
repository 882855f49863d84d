/*
 * Provides PersonalInformationRepository instances backed by a PersonalInformationService. The
 * factory keeps a Provider of the service and get() resolves it on every call. newInstance passes
 * the service to the repository constructor, so callers receive a new repository each time.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.PersonalInformationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationRepository_Factory implements Factory<PersonalInformationRepository> {
  private final Provider<PersonalInformationService> personalInformationServiceProvider;

  public PersonalInformationRepository_Factory(
      Provider<PersonalInformationService> personalInformationServiceProvider) {
    this.personalInformationServiceProvider = personalInformationServiceProvider;
  }

  @Override
  public PersonalInformationRepository get() {
    return newInstance(personalInformationServiceProvider.get());
  }

  public static PersonalInformationRepository_Factory create(
      Provider<PersonalInformationService> personalInformationServiceProvider) {
    return new PersonalInformationRepository_Factory(personalInformationServiceProvider);
  }

  /**
   * Public so the repository can be built with an already-resolved service, without the provider
   * step.
   */
  public static PersonalInformationRepository newInstance(
      PersonalInformationService personalInformationService) {
    return new PersonalInformationRepository(personalInformationService);
  }
}
