/*
 * Produces InviteGroupMemberUseCase for Dagger from a single InviteGroupMemberRepository provider.
 * get resolves the provider and passes the repository to the use-case constructor through
 * newInstance.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.InviteGroupMemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteGroupMemberUseCase_Factory implements Factory<InviteGroupMemberUseCase> {
  private final Provider<InviteGroupMemberRepository> repositoryProvider;

  public InviteGroupMemberUseCase_Factory(
      Provider<InviteGroupMemberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteGroupMemberUseCase get() {
    // The repository is looked up from its provider on every call, and each call constructs a new
    // use case.
    return newInstance(repositoryProvider.get());
  }

  public static InviteGroupMemberUseCase_Factory create(
      Provider<InviteGroupMemberRepository> repositoryProvider) {
    return new InviteGroupMemberUseCase_Factory(repositoryProvider);
  }

  // Builds the use case from a repository the caller already holds.
  public static InviteGroupMemberUseCase newInstance(InviteGroupMemberRepository repository) {
    return new InviteGroupMemberUseCase(repository);
  }
}
