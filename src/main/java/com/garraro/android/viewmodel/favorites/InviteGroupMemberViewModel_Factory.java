/*
 * Builds InviteGroupMemberViewModel instances that need two values known only at call time, a
 * LoginGroupMembershipType and an InviteGroupMemberTrackingController, alongside three injected
 * dependencies. It does not implement Factory<T>, because get() takes those two arguments, and
 * InviteGroupMemberViewModel_Factory_Impl forwards its create() calls here. Each get() combines
 * the caller's arguments with new provider lookups and passes all five values to newInstance().
 */
package com.garraro.android.viewmodel.favorites;

import com.garraro.android.domain.InviteGroupMemberUseCase;
import com.garraro.android.domain.SharedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType;

import javax.inject.Provider;

public final class InviteGroupMemberViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<InviteGroupMemberUseCase> inviteGroupMemberUseCaseProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  public InviteGroupMemberViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<InviteGroupMemberUseCase> inviteGroupMemberUseCaseProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.inviteGroupMemberUseCaseProvider = inviteGroupMemberUseCaseProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
  }

  /**
   * Both runtime arguments pass through unchecked, null included, and they sit second and third in
   * the constructor's argument list, between the injected values.
   */
  public InviteGroupMemberViewModel get(LoginGroupMembershipType loginGroupMembershipType,
      InviteGroupMemberTrackingController trackingController) {
    return newInstance(statsDUseCaseProvider.get(), loginGroupMembershipType, trackingController, inviteGroupMemberUseCaseProvider.get(), sharedSearchUseCaseProvider.get());
  }

  public static InviteGroupMemberViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<InviteGroupMemberUseCase> inviteGroupMemberUseCaseProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider) {
    return new InviteGroupMemberViewModel_Factory(statsDUseCaseProvider, inviteGroupMemberUseCaseProvider, sharedSearchUseCaseProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without providers; the parameter
   * order mirrors the view model constructor.
   */
  public static InviteGroupMemberViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginGroupMembershipType loginGroupMembershipType,
      InviteGroupMemberTrackingController trackingController,
      InviteGroupMemberUseCase inviteGroupMemberUseCase,
      SharedSearchUseCase sharedSearchUseCase) {
    return new InviteGroupMemberViewModel(statsDUseCase, loginGroupMembershipType, trackingController, inviteGroupMemberUseCase, sharedSearchUseCase);
  }
}
