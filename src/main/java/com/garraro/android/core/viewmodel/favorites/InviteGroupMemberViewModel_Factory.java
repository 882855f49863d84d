/*
 * Builds group-invite view models. The membership type and a tracking controller come from the
 * caller, while the invite and shared search use cases come from providers. The caller's values
 * come first in get, newInstance and the constructor, followed by the provided ones. The
 * implementation class forwards its create calls here.
 */
package com.garraro.android.core.viewmodel.favorites;

import com.garraro.android.core.domain.InviteGroupMemberUseCase;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType;

import dagger.internal.Provider;

public final class InviteGroupMemberViewModel_Factory {
  private final Provider<InviteGroupMemberUseCase> inviteGroupMemberUseCaseProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  public InviteGroupMemberViewModel_Factory(
      Provider<InviteGroupMemberUseCase> inviteGroupMemberUseCaseProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider) {
    this.inviteGroupMemberUseCaseProvider = inviteGroupMemberUseCaseProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
  }

  /**
   * The tracking controller is passed straight through, so each view model holds whichever
   * controller the caller supplied. The two use cases are fetched from their providers again on
   * every call.
   */
  public InviteGroupMemberViewModel get(LoginGroupMembershipType loginGroupMembershipType,
      InviteGroupMemberTrackingController trackingController) {
    return newInstance(loginGroupMembershipType, trackingController, inviteGroupMemberUseCaseProvider.get(), sharedSearchUseCaseProvider.get());
  }

  public static InviteGroupMemberViewModel_Factory create(
      Provider<InviteGroupMemberUseCase> inviteGroupMemberUseCaseProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider) {
    return new InviteGroupMemberViewModel_Factory(inviteGroupMemberUseCaseProvider, sharedSearchUseCaseProvider);
  }

  public static InviteGroupMemberViewModel newInstance(LoginGroupMembershipType loginGroupMembershipType,
      InviteGroupMemberTrackingController trackingController,
      InviteGroupMemberUseCase inviteGroupMemberUseCase, SharedSearchUseCase sharedSearchUseCase) {
    return new InviteGroupMemberViewModel(loginGroupMembershipType, trackingController, inviteGroupMemberUseCase, sharedSearchUseCase);
  }
}
