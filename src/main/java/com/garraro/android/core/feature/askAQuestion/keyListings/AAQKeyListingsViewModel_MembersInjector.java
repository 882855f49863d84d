/*
 * Sets the stateHolder field of an already constructed AAQKeyListingsViewModel. injectMembers()
 * resolves the provider on each call. The static injectStateHolder() takes a value that is already
 * resolved, and AAQKeyListingsViewModel_Factory.get() calls it right after construction.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AAQKeyListingsViewModel_MembersInjector implements MembersInjector<AAQKeyListingsViewModel> {
  private final Provider<AAQKeyListingsStateHolder> stateHolderProvider;

  public AAQKeyListingsViewModel_MembersInjector(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  public static MembersInjector<AAQKeyListingsViewModel> create(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider) {
    return new AAQKeyListingsViewModel_MembersInjector(stateHolderProvider);
  }

  @Override
  public void injectMembers(AAQKeyListingsViewModel instance) {
    injectStateHolder(instance, stateHolderProvider.get());
  }

  public static void injectStateHolder(AAQKeyListingsViewModel instance,
      AAQKeyListingsStateHolder stateHolder) {
    // Plain field write with no null check; the write works only because the field is not private
    // and this class shares its package.
    instance.stateHolder = stateHolder;
  }
}
