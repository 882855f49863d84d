/*
 * Produces PersonalInformationRepository instances for Dagger: get() resolves a
 * PersonalInformationService from the stored provider, and newInstance passes it to the repository
 * constructor. Wiring code can use the static create() instead of the constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.PersonalInformationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInformationRepository_Factory implements Factory<PersonalInformationRepository> {
  private final Provider<PersonalInformationService> personalInformationServiceProvider;

  public PersonalInformationRepository_Factory(
      Provider<PersonalInformationService> personalInformationServiceProvider) {
    this.personalInformationServiceProvider = personalInformationServiceProvider;
  }

  @Override
  public PersonalInformationRepository get() {
    // A fresh repository is built on every call, and the service is looked up from the provider
    // each time rather than once when the factory is created.
    return newInstance(personalInformationServiceProvider.get());
  }

  public static PersonalInformationRepository_Factory create(
      Provider<PersonalInformationService> personalInformationServiceProvider) {
    return new PersonalInformationRepository_Factory(personalInformationServiceProvider);
  }

  public static PersonalInformationRepository newInstance(
      PersonalInformationService personalInformationService) {
    return new PersonalInformationRepository(personalInformationService);
  }
}
