/*
 * Creates CommuteSectionViewModel instances for Dagger from a single IHome provider. get reads
 * that provider and passes the value to newInstance, which calls the constructor, so every get
 * returns a new view model. The provider is not null-checked, so a null one only fails when get
 * first runs.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommuteSectionViewModel_Factory implements Factory<CommuteSectionViewModel> {
  private final Provider<IHome> homeProvider;

  public CommuteSectionViewModel_Factory(Provider<IHome> homeProvider) {
    this.homeProvider = homeProvider;
  }

  @Override
  public CommuteSectionViewModel get() {
    return newInstance(homeProvider.get());
  }

  public static CommuteSectionViewModel_Factory create(Provider<IHome> homeProvider) {
    return new CommuteSectionViewModel_Factory(homeProvider);
  }

  public static CommuteSectionViewModel newInstance(IHome home) {
    return new CommuteSectionViewModel(home);
  }
}
