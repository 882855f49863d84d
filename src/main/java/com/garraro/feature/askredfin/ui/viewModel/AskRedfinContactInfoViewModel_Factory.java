/*
 * Creates the contact-info view model from five providers: use cases that read and set whether
 * contact info was submitted, use cases that update contact info for the partner and brokerage
 * paths, and the login manager. create() only stores the providers. Each get() pulls one value
 * from each provider in constructor order and passes them to newInstance, which builds a new view
 * model every time. If any provider throws, the values already fetched are dropped and no view
 * model is returned.
 */
package com.garraro.feature.askredfin.ui.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.feature.askredfin.data.logic.GetHasSubmittedContactInfoUseCase;
import com.garraro.feature.askredfin.data.logic.SetHasSubmittedContactInfoUseCase;
import com.garraro.feature.askredfin.data.logic.UpdateContactInfoBrokerageUseCase;
import com.garraro.feature.askredfin.data.logic.UpdateContactInfoPartnerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskRedfinContactInfoViewModel_Factory implements Factory<AskRedfinContactInfoViewModel> {
  // Read side of the submitted-contact-info state. It is paired with the setter provider below,
  // and both go to the same view model.
  private final Provider<GetHasSubmittedContactInfoUseCase> getHasSubmittedContactInfoUseCaseProvider;

  private final Provider<SetHasSubmittedContactInfoUseCase> setHasSubmittedContactInfoUseCaseProvider;

  // The partner and brokerage update use cases are distinct types, so swapping these two arguments
  // would not compile.
  private final Provider<UpdateContactInfoPartnerUseCase> updateContactInfoPartnerUseCaseProvider;

  private final Provider<UpdateContactInfoBrokerageUseCase> updateContactInfoBrokerageUseCaseProvider;

  // The login manager type also feeds the chat view model factory. Whether both view models get
  // the same object depends on its binding, not on either factory.
  private final Provider<LoginManager> loginManagerProvider;

  // Only stores the five providers, so making the factory calls no provider and has no effect on
  // the dependencies.
  public AskRedfinContactInfoViewModel_Factory(
      Provider<GetHasSubmittedContactInfoUseCase> getHasSubmittedContactInfoUseCaseProvider,
      Provider<SetHasSubmittedContactInfoUseCase> setHasSubmittedContactInfoUseCaseProvider,
      Provider<UpdateContactInfoPartnerUseCase> updateContactInfoPartnerUseCaseProvider,
      Provider<UpdateContactInfoBrokerageUseCase> updateContactInfoBrokerageUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.getHasSubmittedContactInfoUseCaseProvider = getHasSubmittedContactInfoUseCaseProvider;
    this.setHasSubmittedContactInfoUseCaseProvider = setHasSubmittedContactInfoUseCaseProvider;
    this.updateContactInfoPartnerUseCaseProvider = updateContactInfoPartnerUseCaseProvider;
    this.updateContactInfoBrokerageUseCaseProvider = updateContactInfoBrokerageUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AskRedfinContactInfoViewModel get() {
    // Providers are asked in field order: the getter, the setter, partner, brokerage, then login.
    // Each call yields a fresh view model.
    return newInstance(getHasSubmittedContactInfoUseCaseProvider.get(), setHasSubmittedContactInfoUseCaseProvider.get(), updateContactInfoPartnerUseCaseProvider.get(), updateContactInfoBrokerageUseCaseProvider.get(), loginManagerProvider.get());
  }

  // Static wrapper over the constructor; the providers are kept unresolved until get().
  public static AskRedfinContactInfoViewModel_Factory create(
      Provider<GetHasSubmittedContactInfoUseCase> getHasSubmittedContactInfoUseCaseProvider,
      Provider<SetHasSubmittedContactInfoUseCase> setHasSubmittedContactInfoUseCaseProvider,
      Provider<UpdateContactInfoPartnerUseCase> updateContactInfoPartnerUseCaseProvider,
      Provider<UpdateContactInfoBrokerageUseCase> updateContactInfoBrokerageUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new AskRedfinContactInfoViewModel_Factory(getHasSubmittedContactInfoUseCaseProvider, setHasSubmittedContactInfoUseCaseProvider, updateContactInfoPartnerUseCaseProvider, updateContactInfoBrokerageUseCaseProvider, loginManagerProvider);
  }

  // Construction path for callers that already hold all five values. The order must match the view
  // model's constructor.
  public static AskRedfinContactInfoViewModel newInstance(
      GetHasSubmittedContactInfoUseCase getHasSubmittedContactInfoUseCase,
      SetHasSubmittedContactInfoUseCase setHasSubmittedContactInfoUseCase,
      UpdateContactInfoPartnerUseCase updateContactInfoPartnerUseCase,
      UpdateContactInfoBrokerageUseCase updateContactInfoBrokerageUseCase,
      LoginManager loginManager) {
    return new AskRedfinContactInfoViewModel(getHasSubmittedContactInfoUseCase, setHasSubmittedContactInfoUseCase, updateContactInfoPartnerUseCase, updateContactInfoBrokerageUseCase, loginManager);
  }
}
