/*
 * Builds InviteGroupMemberUseCase instances for dependency injection from one
 * InviteGroupMemberRepository provider. The provider is resolved on each get() call and the result
 * is passed to newInstance, which runs the use-case constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.InviteGroupMemberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteGroupMemberUseCase_Factory implements Factory<InviteGroupMemberUseCase> {
  private final Provider<InviteGroupMemberRepository> inviteGroupMemberRepositoryProvider;

  public InviteGroupMemberUseCase_Factory(
      Provider<InviteGroupMemberRepository> inviteGroupMemberRepositoryProvider) {
    this.inviteGroupMemberRepositoryProvider = inviteGroupMemberRepositoryProvider;
  }

  @Override
  public InviteGroupMemberUseCase get() {
    return newInstance(inviteGroupMemberRepositoryProvider.get());
  }

  public static InviteGroupMemberUseCase_Factory create(
      Provider<InviteGroupMemberRepository> inviteGroupMemberRepositoryProvider) {
    return new InviteGroupMemberUseCase_Factory(inviteGroupMemberRepositoryProvider);
  }

  /**
   * The parameter is named repository here but has the same InviteGroupMemberRepository type that
   * get() resolves. Callers already holding a repository can skip providers and call this
   * directly.
   */
  public static InviteGroupMemberUseCase newInstance(
      InviteGroupMemberRepository repository) {
    return new InviteGroupMemberUseCase(repository);
  }
}
