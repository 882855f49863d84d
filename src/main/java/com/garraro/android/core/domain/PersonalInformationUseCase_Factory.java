/*
 * Supplies Dagger with PersonalInformationUseCase objects built around the
 * PersonalInformationRepository that its provider yields at request time.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.PersonalInformationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInformationUseCase_Factory implements Factory<PersonalInformationUseCase> {
  private final Provider<PersonalInformationRepository> personalInformationRepositoryProvider;

  public PersonalInformationUseCase_Factory(
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider) {
    // Stores the provider as given. A null provider is only noticed when get() dereferences it.
    this.personalInformationRepositoryProvider = personalInformationRepositoryProvider;
  }

  @Override
  public PersonalInformationUseCase get() {
    // Builds a new use case on each call rather than caching one.
    return newInstance(personalInformationRepositoryProvider.get());
  }

  public static PersonalInformationUseCase_Factory create(
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider) {
    return new PersonalInformationUseCase_Factory(personalInformationRepositoryProvider);
  }

  /**
   * Takes a resolved repository and bypasses the provider entirely.
   */
  public static PersonalInformationUseCase newInstance(
      PersonalInformationRepository personalInformationRepository) {
    return new PersonalInformationUseCase(personalInformationRepository);
  }
}
