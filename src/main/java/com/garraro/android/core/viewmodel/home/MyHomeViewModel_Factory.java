/*
 * Builds MyHomeViewModel instances for Dagger from five dependency providers. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() pulls one value
 * from each provider and hands them to newInstance(), which calls the view model constructor. Each
 * get() call produces a new view model. Whether the dependencies themselves are shared depends on
 * how their providers are bound.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomeViewModel_Factory implements Factory<MyHomeViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  public MyHomeViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  /**
   * Resolves the providers left to right, in argument order, on every call. A provider that throws
   * stops construction before the view model exists, and the providers after it are not queried.
   */
  @Override
  public MyHomeViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), myHomeUseCaseProvider.get(), loginManagerProvider.get(), lastTabUseCaseProvider.get(), displayUtilProvider.get());
  }

  public static MyHomeViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    return new MyHomeViewModel_Factory(statsDUseCaseProvider, myHomeUseCaseProvider, loginManagerProvider, lastTabUseCaseProvider, displayUtilProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly, without
   * providers. get() also ends here.
   */
  public static MyHomeViewModel newInstance(StatsDUseCase statsDUseCase,
      MyHomeUseCase myHomeUseCase, LoginManager loginManager, LastTabUseCase lastTabUseCase,
      DisplayUtil displayUtil) {
    return new MyHomeViewModel(statsDUseCase, myHomeUseCase, loginManager, lastTabUseCase, displayUtil);
  }
}
