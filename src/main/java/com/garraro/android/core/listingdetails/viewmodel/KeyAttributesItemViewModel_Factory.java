/*
 * Builds KeyAttributesItemViewModel objects from three providers: the home, the key-attributes
 * state holder and the intent executor factory. The constructor and create only store the
 * providers, so nothing is resolved when this factory is made. Each get call reads all three in
 * constructor order and passes them to newInstance. No instance is cached, so every get constructs
 * a new view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.listingdetails.rentals.keyAttributes.KeyAttributesIntentExecutor;
import com.garraro.android.core.listingdetails.rentals.keyAttributes.KeyAttributesStateHolder;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyAttributesItemViewModel_Factory implements Factory<KeyAttributesItemViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<KeyAttributesStateHolder> stateHolderProvider;

  private final Provider<KeyAttributesIntentExecutor.Factory> executorFactoryProvider;

  public KeyAttributesItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<KeyAttributesStateHolder> stateHolderProvider,
      Provider<KeyAttributesIntentExecutor.Factory> executorFactoryProvider) {
    this.homeProvider = homeProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  @Override
  public KeyAttributesItemViewModel get() {
    // Whether successive calls share one home or state holder depends on how those bindings are
    // scoped, not on this class.
    return newInstance(homeProvider.get(), stateHolderProvider.get(), executorFactoryProvider.get());
  }

  public static KeyAttributesItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<KeyAttributesStateHolder> stateHolderProvider,
      Provider<KeyAttributesIntentExecutor.Factory> executorFactoryProvider) {
    return new KeyAttributesItemViewModel_Factory(homeProvider, stateHolderProvider, executorFactoryProvider);
  }

  /**
   * Builds the view model straight from ready values. It receives the executor factory, not an
   * executor, so creating the executor is left to the view model.
   */
  public static KeyAttributesItemViewModel newInstance(IHome home,
      KeyAttributesStateHolder stateHolder, KeyAttributesIntentExecutor.Factory executorFactory) {
    return new KeyAttributesItemViewModel(home, stateHolder, executorFactory);
  }
}
