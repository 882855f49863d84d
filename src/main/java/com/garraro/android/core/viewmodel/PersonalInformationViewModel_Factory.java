/*
 * Builds PersonalInformationViewModel instances for Dagger from providers of StatsDUseCase,
 * PersonalInformationUseCase, UserProfileImageUseCase and LoginManager. The constructor and
 * create() store the providers without calling them. get() resolves each provider once per call
 * and hands the results to newInstance(), which invokes the view model constructor. Because
 * resolution is deferred, building the factory builds no dependency.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PersonalInformationUseCase;
import com.garraro.android.core.domain.UserProfileImageUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<PersonalInformationUseCase> personalInformationUseCaseProvider;

  private final Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PersonalInformationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.personalInformationUseCaseProvider = personalInformationUseCaseProvider;
    this.userProfileImageUseCaseProvider = userProfileImageUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Reads the four providers left to right. If one throws, the later providers are not called
    // and no view model is built.
    return newInstance(statsDUseCaseProvider.get(), personalInformationUseCaseProvider.get(), userProfileImageUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    // Takes the providers in the same order as the constructor and adds nothing beyond the new
    // call.
    return new PersonalInformationViewModel_Factory(statsDUseCaseProvider, personalInformationUseCaseProvider, userProfileImageUseCaseProvider, loginManagerProvider);
  }

  public static PersonalInformationViewModel newInstance(StatsDUseCase statsDUseCase,
      PersonalInformationUseCase personalInformationUseCase,
      UserProfileImageUseCase userProfileImageUseCase, LoginManager loginManager) {
    // Arguments pass straight through in constructor order. A reordered view model constructor
    // needs matching changes here, in get(), create() and the factory constructor.
    return new PersonalInformationViewModel(statsDUseCase, personalInformationUseCase, userProfileImageUseCase, loginManager);
  }
}
