/*
 * Builds CollapseMapHomeCard objects for Dagger from a MapHomeCardStateHolder provider and a
 * MapHomeCardIntentExecutor provider. Each get() resolves both, the state holder first, and passes
 * them to newInstance, which always constructs a new CollapseMapHomeCard.
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardIntentExecutor;
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollapseMapHomeCard_Factory implements Factory<CollapseMapHomeCard> {
  private final Provider<MapHomeCardStateHolder> stateHolderProvider;

  private final Provider<MapHomeCardIntentExecutor> executorProvider;

  public CollapseMapHomeCard_Factory(Provider<MapHomeCardStateHolder> stateHolderProvider,
      Provider<MapHomeCardIntentExecutor> executorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CollapseMapHomeCard get() {
    // Whether the object shares its state holder with other map home card classes depends on that
    // provider's binding, not on this factory.
    return newInstance(stateHolderProvider.get(), executorProvider.get());
  }

  public static CollapseMapHomeCard_Factory create(
      Provider<MapHomeCardStateHolder> stateHolderProvider,
      Provider<MapHomeCardIntentExecutor> executorProvider) {
    return new CollapseMapHomeCard_Factory(stateHolderProvider, executorProvider);
  }

  public static CollapseMapHomeCard newInstance(MapHomeCardStateHolder stateHolder,
      MapHomeCardIntentExecutor executor) {
    return new CollapseMapHomeCard(stateHolder, executor);
  }
}
