/*
 * Builds InviteGroupMemberRepository instances for Dagger from a provider of
 * InviteGroupMemberService. That service type resolves within this same package, so no import is
 * needed.
 */
package com.garraro.android.core.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteGroupMemberRepository_Factory implements Factory<InviteGroupMemberRepository> {
  /**
   * Resolved once per get call, which means every repository built here receives whatever service
   * instance the provider returns at that moment.
   */
  private final Provider<InviteGroupMemberService> serviceProvider;

  public InviteGroupMemberRepository_Factory(
      Provider<InviteGroupMemberService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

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
