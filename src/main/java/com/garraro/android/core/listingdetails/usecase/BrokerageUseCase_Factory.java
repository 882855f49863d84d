/*
 * Builds BrokerageUseCase objects from five Dagger providers: the IHome, Bouncer, LoginManager,
 * IsCentauriListingUseCase and IsEarlyAccessListingUseCase. The providers are captured once and
 * queried on each get(), which passes the results to newInstance in the constructor's parameter
 * order. Both use case inputs have their own factories in this package, and each of those also
 * takes a Bouncer. When the providers are backed by those factories, one get() here resolves
 * Bouncer more than once.
 */
package com.garraro.android.core.listingdetails.usecase;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrokerageUseCase_Factory implements Factory<BrokerageUseCase> {
  private final Provider<IHome> homeProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * The constructor, create() and this field all share the name without the UseCase suffix, so a
   * rename must cover all three.
   */
  private final Provider<IsCentauriListingUseCase> isCentauriListingProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  public BrokerageUseCase_Factory(Provider<IHome> homeProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider) {
    this.homeProvider = homeProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.isCentauriListingProvider = isCentauriListingProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
  }

  @Override
  public BrokerageUseCase get() {
    // Each provider is called exactly once per use case, so every BrokerageUseCase gets its own
    // freshly resolved inputs unless the bindings are scoped.
    return newInstance(homeProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), isCentauriListingProvider.get(), isEarlyAccessListingUseCaseProvider.get());
  }

  public static BrokerageUseCase_Factory create(Provider<IHome> homeProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider) {
    return new BrokerageUseCase_Factory(homeProvider, bouncerProvider, loginManagerProvider, isCentauriListingProvider, isEarlyAccessListingUseCaseProvider);
  }

  /**
   * Direct construction from resolved values. get() routes through here, so this parameter order
   * is the one get() must match.
   */
  public static BrokerageUseCase newInstance(IHome home, Bouncer bouncer,
      LoginManager loginManager, IsCentauriListingUseCase isCentauriListing,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase) {
    return new BrokerageUseCase(home, bouncer, loginManager, isCentauriListing, isEarlyAccessListingUseCase);
  }
}
