/*
 * Assembles PersonalInformationViewModel from four dependencies: stats, personal information,
 * profile image and login. The constructor and create only save the four providers. get pulls one
 * value from each provider per call, in the view model constructor's order, and passes them to
 * newInstance. newInstance can also be called directly when the dependencies are already in hand.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.PersonalInformationUseCase;
import com.garraro.android.domain.UserProfileImageUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  /**
   * Each field holds a provider, so a dependency is resolved at get time rather than when the
   * factory is built, and whether calls share a value depends on that provider's scope.
   */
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
    // Java evaluates these arguments left to right, so if the stats provider throws, the later
    // providers are never asked.
    return newInstance(statsDUseCaseProvider.get(), personalInformationUseCaseProvider.get(), userProfileImageUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PersonalInformationViewModel_Factory(statsDUseCaseProvider, personalInformationUseCaseProvider, userProfileImageUseCaseProvider, loginManagerProvider);
  }

  public static PersonalInformationViewModel newInstance(StatsDUseCase statsDUseCase,
      PersonalInformationUseCase personalInformationUseCase, UserProfileImageUseCase userProfileImageUseCase, LoginManager loginManager) {
    return new PersonalInformationViewModel(statsDUseCase, personalInformationUseCase, userProfileImageUseCase, loginManager);
  }
}
