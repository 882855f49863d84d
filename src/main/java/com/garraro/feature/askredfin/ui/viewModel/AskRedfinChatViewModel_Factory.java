/*
 * Creates the chat view model from four providers: one that fetches channel basics, one that
 * updates the chat session, the login manager, and Android resources. create() only stores the
 * providers. Each get() pulls one value from every provider and passes them to newInstance, which
 * calls the view model constructor, so every get() returns a new view model object. Nothing is
 * cached in this class; any sharing of the dependencies themselves comes from their providers.
 */
package com.garraro.feature.askredfin.ui.viewModel;

import android.content.res.Resources;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.feature.askredfin.data.logic.AskRedfinGetChannelBasicsUseCase;
import com.garraro.feature.askredfin.data.logic.UpdateAskRedfinChatSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskRedfinChatViewModel_Factory implements Factory<AskRedfinChatViewModel> {
  private final Provider<AskRedfinGetChannelBasicsUseCase> askRedfinGetChannelBasicsUseCaseProvider;

  private final Provider<UpdateAskRedfinChatSessionUseCase> updateAskRedfinChatSessionUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  // The view model receives Android Resources through this provider rather than a Context.
  private final Provider<Resources> resourcesProvider;

  public AskRedfinChatViewModel_Factory(
      Provider<AskRedfinGetChannelBasicsUseCase> askRedfinGetChannelBasicsUseCaseProvider,
      Provider<UpdateAskRedfinChatSessionUseCase> updateAskRedfinChatSessionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Resources> resourcesProvider) {
    this.askRedfinGetChannelBasicsUseCaseProvider = askRedfinGetChannelBasicsUseCaseProvider;
    this.updateAskRedfinChatSessionUseCaseProvider = updateAskRedfinChatSessionUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AskRedfinChatViewModel get() {
    // The providers are called in argument order on every call. Calling get() twice yields two
    // separate view models, which may still share dependencies if the providers return the same
    // objects.
    return newInstance(askRedfinGetChannelBasicsUseCaseProvider.get(), updateAskRedfinChatSessionUseCaseProvider.get(), loginManagerProvider.get(), resourcesProvider.get());
  }

  // Static wrapper over the constructor; none of the providers are called here.
  public static AskRedfinChatViewModel_Factory create(
      Provider<AskRedfinGetChannelBasicsUseCase> askRedfinGetChannelBasicsUseCaseProvider,
      Provider<UpdateAskRedfinChatSessionUseCase> updateAskRedfinChatSessionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Resources> resourcesProvider) {
    return new AskRedfinChatViewModel_Factory(askRedfinGetChannelBasicsUseCaseProvider, updateAskRedfinChatSessionUseCaseProvider, loginManagerProvider, resourcesProvider);
  }

  // Direct construction for values that are already resolved. The argument order must match the
  // view model constructor exactly.
  public static AskRedfinChatViewModel newInstance(
      AskRedfinGetChannelBasicsUseCase askRedfinGetChannelBasicsUseCase,
      UpdateAskRedfinChatSessionUseCase updateAskRedfinChatSessionUseCase, LoginManager loginManager,
      Resources resources) {
    return new AskRedfinChatViewModel(askRedfinGetChannelBasicsUseCase, updateAskRedfinChatSessionUseCase, loginManager, resources);
  }
}
