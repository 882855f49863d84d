/*
 * Adapts the caller-facing InviteGroupMemberViewModel.Factory to the delegate factory, so callers
 * supply only the membership type and tracking controller while the delegate adds the injected
 * dependencies.
 */
package com.garraro.android.viewmodel.favorites;

import com.garraro.android.model.sharedSearch.LoginGroupMembershipType;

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

  public static Provider<InviteGroupMemberViewModel.Factory> create(
      InviteGroupMemberViewModel_Factory delegateFactory) {
    // The returned provider hands back this one adapter on every get(), so all callers share it
    // and its delegate.
    return InstanceFactory.create(new InviteGroupMemberViewModel_Factory_Impl(delegateFactory));
  }
}
