/*
 * Builds InviteGroupMemberRepository instances from an InviteGroupMemberService, whose own factory
 * sits in this package; get resolves the service provider and passes the result through
 * newInstance.
 */
package com.garraro.android.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteGroupMemberRepository_Factory implements Factory<InviteGroupMemberRepository> {
  private final Provider<InviteGroupMemberService> serviceProvider;

  public InviteGroupMemberRepository_Factory(Provider<InviteGroupMemberService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new repository per call, wrapping whatever service the provider yields.
   */
  @Override
  public InviteGroupMemberRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static InviteGroupMemberRepository_Factory create(
      Provider<InviteGroupMemberService> serviceProvider) {
    return new InviteGroupMemberRepository_Factory(serviceProvider);
  }

  public static InviteGroupMemberRepository newInstance(InviteGroupMemberService service) {
    return new InviteGroupMemberRepository(service);
  }
}
