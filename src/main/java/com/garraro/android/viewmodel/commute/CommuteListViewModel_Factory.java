/*
 * Supplies CommuteListViewModel through Dagger's Factory contract, whose get takes no arguments,
 * so all six constructor inputs, including the home, come from providers. One of those inputs is a
 * CommuteItemViewModel.Factory, through which the list view model can create item view models via
 * CommuteItemViewModel_Factory_Impl. CommuteListViewModel_HiltModules binds the resulting
 * CommuteListViewModel into a ViewModel map under its class-name key.
 */
package com.garraro.android.viewmodel.commute;

import android.content.res.Resources;

import com.garraro.android.domain.CommuteUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteListViewModel_Factory implements Factory<CommuteListViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<CommuteUseCase> commuteUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Holds a factory for item view models rather than an item view model; each create call on it
   * builds a new CommuteItemViewModel from values the caller passes in.
   */
  private final Provider<CommuteItemViewModel.Factory> factoryProvider;

  public CommuteListViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<CommuteUseCase> commuteUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<IHome> homeProvider, Provider<Resources> resourcesProvider,
      Provider<CommuteItemViewModel.Factory> factoryProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.commuteUseCaseProvider = commuteUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeProvider = homeProvider;
    this.resourcesProvider = resourcesProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each get resolves all six providers and constructs a new CommuteListViewModel, since no
   * instance is cached here.
   */
  @Override
  public CommuteListViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), commuteUseCaseProvider.get(), loginManagerProvider.get(), homeProvider.get(), resourcesProvider.get(), factoryProvider.get());
  }

  public static CommuteListViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<CommuteUseCase> commuteUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<IHome> homeProvider,
      Provider<Resources> resourcesProvider, Provider<CommuteItemViewModel.Factory> factoryProvider) {
    return new CommuteListViewModel_Factory(statsDUseCaseProvider, commuteUseCaseProvider, loginManagerProvider, homeProvider, resourcesProvider, factoryProvider);
  }

  /**
   * Lets code that already holds every dependency build the view model directly, without going
   * through providers.
   */
  public static CommuteListViewModel newInstance(StatsDUseCase statsDUseCase,
      CommuteUseCase commuteUseCase, LoginManager loginManager, IHome home, Resources resources,
      CommuteItemViewModel.Factory factory) {
    return new CommuteListViewModel(statsDUseCase, commuteUseCase, loginManager, home, resources, factory);
  }
}
