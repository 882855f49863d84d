/*
 * Creates CommuteListViewModel instances from five providers: the commute use case, login manager,
 * home, resources and a CommuteItemViewModel.Factory. get resolves every provider and passes the
 * values to newInstance, which calls the constructor. The item factory arrives as an interface
 * whose create takes a propertyId, use case, commute and flag. Item view models can therefore be
 * built with values known only at that point rather than being injected up front.
 */
package com.garraro.android.core.viewmodel.commute;

import android.content.res.Resources;

import com.garraro.android.core.domain.CommuteUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommuteListViewModel_Factory implements Factory<CommuteListViewModel> {
  private final Provider<CommuteUseCase> commuteUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the interface used to create item view models, which
   * CommuteItemViewModel_Factory_Impl implements by delegating to CommuteItemViewModel_Factory.
   */
  private final Provider<CommuteItemViewModel.Factory> factoryProvider;

  public CommuteListViewModel_Factory(Provider<CommuteUseCase> commuteUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<IHome> homeProvider,
      Provider<Resources> resourcesProvider,
      Provider<CommuteItemViewModel.Factory> factoryProvider) {
    this.commuteUseCaseProvider = commuteUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeProvider = homeProvider;
    this.resourcesProvider = resourcesProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommuteListViewModel get() {
    // All five providers are queried on each call, left to right, matching the parameter order of
    // newInstance.
    return newInstance(commuteUseCaseProvider.get(), loginManagerProvider.get(), homeProvider.get(), resourcesProvider.get(), factoryProvider.get());
  }

  public static CommuteListViewModel_Factory create(Provider<CommuteUseCase> commuteUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<IHome> homeProvider,
      Provider<Resources> resourcesProvider,
      Provider<CommuteItemViewModel.Factory> factoryProvider) {
    return new CommuteListViewModel_Factory(commuteUseCaseProvider, loginManagerProvider, homeProvider, resourcesProvider, factoryProvider);
  }

  public static CommuteListViewModel newInstance(CommuteUseCase commuteUseCase,
      LoginManager loginManager, IHome home, Resources resources,
      CommuteItemViewModel.Factory factory) {
    return new CommuteListViewModel(commuteUseCase, loginManager, home, resources, factory);
  }
}
