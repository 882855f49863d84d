/*
 * Builds MyRedfinAskRedfinViewModel for Dagger. The three providers are stored at construction,
 * and each get() takes one value from each provider and hands all three to the constructor through
 * newInstance. Nothing is cached here, so every get() yields a new view model.
 */
package com.garraro.android.core.feature.myRedfin.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.askredfin.data.logic.AskRedfinLatestMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyRedfinAskRedfinViewModel_Factory implements Factory<MyRedfinAskRedfinViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AskRedfinLatestMessageUseCase> askRedfinLatestMessageUseCaseProvider;

  public MyRedfinAskRedfinViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<AskRedfinLatestMessageUseCase> askRedfinLatestMessageUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.askRedfinLatestMessageUseCaseProvider = askRedfinLatestMessageUseCaseProvider;
  }

  @Override
  public MyRedfinAskRedfinViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: login
    // manager, bouncer, then the use case. Whether each returns a shared or a fresh dependency
    // depends on how that type is bound.
    return newInstance(loginManagerProvider.get(), bouncerProvider.get(), askRedfinLatestMessageUseCaseProvider.get());
  }

  public static MyRedfinAskRedfinViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<AskRedfinLatestMessageUseCase> askRedfinLatestMessageUseCaseProvider) {
    return new MyRedfinAskRedfinViewModel_Factory(loginManagerProvider, bouncerProvider, askRedfinLatestMessageUseCaseProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without any
   * providers.
   */
  public static MyRedfinAskRedfinViewModel newInstance(LoginManager loginManager, Bouncer bouncer,
      AskRedfinLatestMessageUseCase askRedfinLatestMessageUseCase) {
    return new MyRedfinAskRedfinViewModel(loginManager, bouncer, askRedfinLatestMessageUseCase);
  }
}
