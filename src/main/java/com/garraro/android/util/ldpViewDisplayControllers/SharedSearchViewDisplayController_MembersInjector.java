/*
 * Fills the login groups helper and the shared search use case of a
 * SharedSearchViewDisplayController. The providers are kept from create or the constructor and are
 * read only when injectMembers runs, with one get each per call. Each value is then written to the
 * controller's field through a static method. A caller may also call that method directly to set
 * or replace a single dependency.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import com.garraro.android.domain.SharedSearchUseCase;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedSearchViewDisplayController_MembersInjector implements MembersInjector<SharedSearchViewDisplayController> {
  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  public SharedSearchViewDisplayController_MembersInjector(
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider) {
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
  }

  public static MembersInjector<SharedSearchViewDisplayController> create(
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider) {
    return new SharedSearchViewDisplayController_MembersInjector(loginGroupsInfoUtilProvider, sharedSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(SharedSearchViewDisplayController instance) {
    // The login groups helper is set before the use case, and neither assignment depends on the
    // other.
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectSharedSearchUseCase(instance, sharedSearchUseCaseProvider.get());
  }

  public static void injectLoginGroupsInfoUtil(SharedSearchViewDisplayController instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  public static void injectSharedSearchUseCase(SharedSearchViewDisplayController instance,
      SharedSearchUseCase sharedSearchUseCase) {
    instance.sharedSearchUseCase = sharedSearchUseCase;
  }
}
