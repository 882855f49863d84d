/*
 * Builds CenterMapOnUserUseCase objects from a MapPropertiesIntentExecutor and a
 * MapPropertiesStateHolder. create only stores the two providers in a new factory; each get then
 * pulls one value from each provider and passes them to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.search.ui.map.map.logic;

import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesIntentExecutor;
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CenterMapOnUserUseCase_Factory implements Factory<CenterMapOnUserUseCase> {
  private final Provider<MapPropertiesIntentExecutor> executorProvider;

  private final Provider<MapPropertiesStateHolder> stateHolderProvider;

  public CenterMapOnUserUseCase_Factory(Provider<MapPropertiesIntentExecutor> executorProvider,
      Provider<MapPropertiesStateHolder> stateHolderProvider) {
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public CenterMapOnUserUseCase get() {
    // The providers are read here on every call rather than in the constructor, so whether the
    // executor and state holder are shared between use cases depends on what each provider
    // returns.
    return newInstance(executorProvider.get(), stateHolderProvider.get());
  }

  public static CenterMapOnUserUseCase_Factory create(
      Provider<MapPropertiesIntentExecutor> executorProvider,
      Provider<MapPropertiesStateHolder> stateHolderProvider) {
    return new CenterMapOnUserUseCase_Factory(executorProvider, stateHolderProvider);
  }

  public static CenterMapOnUserUseCase newInstance(MapPropertiesIntentExecutor executor,
      MapPropertiesStateHolder stateHolder) {
    return new CenterMapOnUserUseCase(executor, stateHolder);
  }
}
