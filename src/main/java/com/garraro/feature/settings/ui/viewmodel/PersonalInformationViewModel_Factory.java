/*
 * Builds PersonalInformationViewModel objects for Dagger from three dependencies: a personal
 * information use case, a profile image use case and a login manager. The factory stores one
 * Provider for each. get() draws a value from all three and hands them to newInstance, which
 * passes them to the constructor in that same order. create() builds the factory from providers,
 * while newInstance() builds the ViewModel straight from ready values.
 */
package com.garraro.feature.settings.ui.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PersonalInformationUseCase;
import com.garraro.android.core.domain.UserProfileImageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  private final Provider<PersonalInformationUseCase> personalInformationUseCaseProvider;

  private final Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PersonalInformationViewModel_Factory(
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.personalInformationUseCaseProvider = personalInformationUseCaseProvider;
    this.userProfileImageUseCaseProvider = userProfileImageUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order on every
    // call. Each call may therefore yield new dependency objects, depending on their bindings.
    return newInstance(personalInformationUseCaseProvider.get(), userProfileImageUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PersonalInformationViewModel_Factory(personalInformationUseCaseProvider, userProfileImageUseCaseProvider, loginManagerProvider);
  }

  /**
   * Parameter order must match the ViewModel constructor; get() relies on it.
   */
  public static PersonalInformationViewModel newInstance(
      PersonalInformationUseCase personalInformationUseCase,
      UserProfileImageUseCase userProfileImageUseCase, LoginManager loginManager) {
    return new PersonalInformationViewModel(personalInformationUseCase, userProfileImageUseCase, loginManager);
  }
}
