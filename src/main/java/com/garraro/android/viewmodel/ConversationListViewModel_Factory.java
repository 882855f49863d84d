/*
 * Supplies ConversationListViewModel instances to dagger. The constructor, or create, stores five
 * providers. get resolves them in the order stats, property conversation, login groups info,
 * shared search, login manager, and passes the results to newInstance, which invokes the view
 * model constructor. Nothing is cached, so each get returns a new view model. The dependency
 * objects themselves are new or shared according to their own bindings.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.PropertyConversationUseCase;
import com.garraro.android.domain.SharedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListViewModel_Factory implements Factory<ConversationListViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Only stores the providers. No provider is called while the factory is being constructed; every
   * resolution happens inside get.
   */
  public ConversationListViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.propertyConversationUseCaseProvider = propertyConversationUseCaseProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Each call queries all five providers again. If any provider throws, the exception leaves get
   * and no view model is created.
   */
  @Override
  public ConversationListViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), propertyConversationUseCaseProvider.get(), loginGroupsInfoUtilProvider.get(), sharedSearchUseCaseProvider.get(), loginManagerProvider.get());
  }

  /**
   * Same result as calling the constructor directly; kept as a static entry point with identical
   * parameter order.
   */
  public static ConversationListViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new ConversationListViewModel_Factory(statsDUseCaseProvider, propertyConversationUseCaseProvider, loginGroupsInfoUtilProvider, sharedSearchUseCaseProvider, loginManagerProvider);
  }

  /**
   * The five parameters have distinct types, so passing them in the wrong order fails to compile
   * instead of wiring the wrong object.
   */
  public static ConversationListViewModel newInstance(StatsDUseCase statsDUseCase,
      PropertyConversationUseCase propertyConversationUseCase,
      LoginGroupsInfoUtil loginGroupsInfoUtil, SharedSearchUseCase sharedSearchUseCase,
      LoginManager loginManager) {
    return new ConversationListViewModel(statsDUseCase, propertyConversationUseCase, loginGroupsInfoUtil, sharedSearchUseCase, loginManager);
  }
}
