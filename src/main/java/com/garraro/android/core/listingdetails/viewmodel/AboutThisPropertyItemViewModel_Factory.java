/*
 * Builds AboutThisPropertyItemViewModel from an IHome, an AboutThisPropertyStateHolder and an
 * AboutThisPropertyExecutor.Factory. The three providers are stored at construction and resolved
 * only inside get(). get() passes their values, in that order, to newInstance and from there to
 * the view model constructor.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.listingdetails.rentals.aboutThisProperty.AboutThisPropertyExecutor;
import com.garraro.android.core.listingdetails.rentals.aboutThisProperty.AboutThisPropertyStateHolder;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutThisPropertyItemViewModel_Factory implements Factory<AboutThisPropertyItemViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<AboutThisPropertyStateHolder> stateHolderProvider;

  /**
   * Supplies the executor factory itself, not an executor built from it.
   */
  private final Provider<AboutThisPropertyExecutor.Factory> executorFactoryProvider;

  public AboutThisPropertyItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<AboutThisPropertyStateHolder> stateHolderProvider,
      Provider<AboutThisPropertyExecutor.Factory> executorFactoryProvider) {
    this.homeProvider = homeProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  @Override
  public AboutThisPropertyItemViewModel get() {
    // Each call makes a new view model and asks every provider again, so the home and state holder
    // it receives are whatever the bindings yield at that moment.
    return newInstance(homeProvider.get(), stateHolderProvider.get(), executorFactoryProvider.get());
  }

  public static AboutThisPropertyItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<AboutThisPropertyStateHolder> stateHolderProvider,
      Provider<AboutThisPropertyExecutor.Factory> executorFactoryProvider) {
    return new AboutThisPropertyItemViewModel_Factory(homeProvider, stateHolderProvider, executorFactoryProvider);
  }

  public static AboutThisPropertyItemViewModel newInstance(IHome home,
      AboutThisPropertyStateHolder stateHolder, AboutThisPropertyExecutor.Factory executorFactory) {
    return new AboutThisPropertyItemViewModel(home, stateHolder, executorFactory);
  }
}
