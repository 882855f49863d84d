/*
 * Creates SignInAgainViewModel objects from two providers, one for Android Resources and one for
 * LoginUseCase. The constructor or create only stores the providers. Each get fetches one value
 * from each provider and passes both to newInstance, which runs the view model constructor, so
 * every call returns a fresh view model.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

import android.content.res.Resources;

import com.garraro.android.core.domain.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInAgainViewModel_Factory implements Factory<SignInAgainViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public SignInAgainViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public SignInAgainViewModel get() {
    // The arguments are fetched in constructor order, Resources first and LoginUseCase second, so
    // the providers are called in that sequence on every get.
    return newInstance(resourcesProvider.get(), loginUseCaseProvider.get());
  }

  public static SignInAgainViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new SignInAgainViewModel_Factory(resourcesProvider, loginUseCaseProvider);
  }

  public static SignInAgainViewModel newInstance(Resources resources, LoginUseCase loginUseCase) {
    return new SignInAgainViewModel(resources, loginUseCase);
  }
}
