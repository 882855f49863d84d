/*
 * Builds MyHomeViewModel from a MyHomeUseCase, a LoginManager, a LastTabUseCase and a DisplayUtil.
 * The constructor and create only keep the four providers, and nothing is resolved until get runs.
 * Each get asks every provider for one value and hands them to newInstance in constructor order,
 * so every call makes a new view model. Whether two view models share a dependency depends on what
 * its provider returns.
 */
package com.garraro.feature.myhome.ui.viewmodel;

import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyHomeViewModel_Factory implements Factory<MyHomeViewModel> {
  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  public MyHomeViewModel_Factory(Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public MyHomeViewModel get() {
    // The providers are read left to right, and newInstance forwards the values unchanged. The
    // argument order must therefore match the MyHomeViewModel constructor. All four types differ,
    // so a wrong order fails to compile.
    return newInstance(myHomeUseCaseProvider.get(), loginManagerProvider.get(), lastTabUseCaseProvider.get(), displayUtilProvider.get());
  }

  public static MyHomeViewModel_Factory create(Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    return new MyHomeViewModel_Factory(myHomeUseCaseProvider, loginManagerProvider, lastTabUseCaseProvider, displayUtilProvider);
  }

  public static MyHomeViewModel newInstance(MyHomeUseCase myHomeUseCase,
      LoginManager loginManager, LastTabUseCase lastTabUseCase, DisplayUtil displayUtil) {
    return new MyHomeViewModel(myHomeUseCase, loginManager, lastTabUseCase, displayUtil);
  }
}
