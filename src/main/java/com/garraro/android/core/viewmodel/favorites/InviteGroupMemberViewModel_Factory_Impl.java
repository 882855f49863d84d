/*
 * Satisfies the invite view model's Factory interface by forwarding the membership type and
 * tracking controller unchanged to the wrapped factory's get. That get call then adds the provided
 * use cases.
 */
package com.garraro.android.core.viewmodel.favorites;

import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InviteGroupMemberViewModel_Factory_Impl implements InviteGroupMemberViewModel.Factory {
  private final InviteGroupMemberViewModel_Factory delegateFactory;

  InviteGroupMemberViewModel_Factory_Impl(InviteGroupMemberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InviteGroupMemberViewModel create(LoginGroupMembershipType loginGroupMembershipType,
      InviteGroupMemberTrackingController trackingController) {
    return delegateFactory.get(loginGroupMembershipType, trackingController);
  }

  /**
   * Both static creators wrap a new adapter around the given delegate in an InstanceFactory, so
   * the resulting provider always returns that one adapter. They differ only in whether they
   * return the javax or the Dagger internal Provider type.
   */
  public static Provider<InviteGroupMemberViewModel.Factory> create(
      InviteGroupMemberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InviteGroupMemberViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InviteGroupMemberViewModel.Factory> createFactoryProvider(
      InviteGroupMemberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InviteGroupMemberViewModel_Factory_Impl(delegateFactory));
  }
}
