/*
 * Builds PersonalInformationUseCase objects for Dagger from a single repository provider. The
 * constructor stores that provider, and it is consulted only when get() is called.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.PersonalInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationUseCase_Factory implements Factory<PersonalInformationUseCase> {
  private final Provider<PersonalInformationRepository> personalInformationRepositoryProvider;

  public PersonalInformationUseCase_Factory(
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider) {
    this.personalInformationRepositoryProvider = personalInformationRepositoryProvider;
  }

  @Override
  public PersonalInformationUseCase get() {
    // The provider is asked again on every call, and newInstance() always uses new. Two get()
    // calls therefore return two different use case objects even if they share one repository.
    return newInstance(personalInformationRepositoryProvider.get());
  }

  public static PersonalInformationUseCase_Factory create(
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider) {
    return new PersonalInformationUseCase_Factory(personalInformationRepositoryProvider);
  }

  public static PersonalInformationUseCase newInstance(
      PersonalInformationRepository personalInformationRepository) {
    return new PersonalInformationUseCase(personalInformationRepository);
  }
}
