/*
 * Builds MyHomeViewModel instances from five providers, which the constructor and create only
 * store. Each get() resolves all five in field order and hands them to newInstance. Every call
 * therefore yields a new view model, while each provider decides whether its dependency is shared.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyHomeViewModel_Factory implements Factory<MyHomeViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  // Accepts providers without null checks; a null provider fails with a NullPointerException only
  // when get() reaches it.
  public MyHomeViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  // Providers are queried left to right, statsDUseCaseProvider first and displayUtilProvider last.
  // If one throws, no view model is created.
  @Override
  public MyHomeViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), myHomeUseCaseProvider.get(), loginManagerProvider.get(), lastTabUseCaseProvider.get(), displayUtilProvider.get());
  }

  // Returns a new factory on every call and forwards the providers with no checks.
  public static MyHomeViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    return new MyHomeViewModel_Factory(statsDUseCaseProvider, myHomeUseCaseProvider, loginManagerProvider, lastTabUseCaseProvider, displayUtilProvider);
  }

  // Builds the view model directly from resolved dependencies, for callers that do not go through
  // providers, and passes each value to the constructor in the same position.
  public static MyHomeViewModel newInstance(StatsDUseCase statsDUseCase,
      MyHomeUseCase myHomeUseCase, LoginManager loginManager, LastTabUseCase lastTabUseCase,
      DisplayUtil displayUtil) {
    return new MyHomeViewModel(statsDUseCase, myHomeUseCase, loginManager, lastTabUseCase, displayUtil);
  }
}
