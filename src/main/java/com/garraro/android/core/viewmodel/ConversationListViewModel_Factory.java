/*
 * Builds ConversationListViewModel from four injected dependencies: the conversation use case,
 * login groups info, the shared search use case and the login manager. The constructor or create
 * stores a provider for each. get asks every provider for a value on each call and passes them, in
 * constructor order, to newInstance, which calls the view model constructor. No value comes from
 * the caller, so the class serves directly as a Dagger Factory.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PropertyConversationUseCase;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationListViewModel_Factory implements Factory<ConversationListViewModel> {
  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public ConversationListViewModel_Factory(
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.propertyConversationUseCaseProvider = propertyConversationUseCaseProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Each call yields a new view model. Whether the four dependencies are shared between view
   * models depends on their bindings.
   */
  @Override
  public ConversationListViewModel get() {
    return newInstance(propertyConversationUseCaseProvider.get(), loginGroupsInfoUtilProvider.get(), sharedSearchUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static ConversationListViewModel_Factory create(
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new ConversationListViewModel_Factory(propertyConversationUseCaseProvider, loginGroupsInfoUtilProvider, sharedSearchUseCaseProvider, loginManagerProvider);
  }

  /**
   * Takes resolved values in the same order as the constructor and does no null checks of its own.
   */
  public static ConversationListViewModel newInstance(
      PropertyConversationUseCase propertyConversationUseCase,
      LoginGroupsInfoUtil loginGroupsInfoUtil, SharedSearchUseCase sharedSearchUseCase,
      LoginManager loginManager) {
    return new ConversationListViewModel(propertyConversationUseCase, loginGroupsInfoUtil, sharedSearchUseCase, loginManager);
  }
}
