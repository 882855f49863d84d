/*
 * Assembles KtcAboutYourselfStateHolder objects from five providers: resources, the name, email
 * and phone validation use cases, and a Bouncer. The constructor and create() only store the
 * providers; nothing is resolved until get(), which pulls one value from each and passes them, in
 * the same order, to newInstance(). Each get() therefore yields a new state holder, while any
 * sharing of the inputs is decided by their own bindings.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcAboutYourselfStateHolder_Factory implements Factory<KtcAboutYourselfStateHolder> {
  /**
   * Fields hold providers rather than values, so resolution is deferred to, and repeated on, every
   * get() call.
   */
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public KtcAboutYourselfStateHolder_Factory(Provider<BtcResources> resourcesProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Only references are stored and nothing is checked; a null provider surfaces later as a
    // NullPointerException inside get().
    this.resourcesProvider = resourcesProvider;
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public KtcAboutYourselfStateHolder get() {
    // Java evaluates these arguments left to right, so resources is resolved first and the bouncer
    // last; a provider that throws stops construction before the state holder exists.
    return newInstance(resourcesProvider.get(), isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), bouncerProvider.get());
  }

  public static KtcAboutYourselfStateHolder_Factory create(
      Provider<BtcResources> resourcesProvider, Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Equivalent to the public constructor; parameter order here, in the constructor and in
    // newInstance() must stay aligned with the state holder's constructor when a dependency
    // changes.
    return new KtcAboutYourselfStateHolder_Factory(resourcesProvider, isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, bouncerProvider);
  }

  public static KtcAboutYourselfStateHolder newInstance(BtcResources resources,
      IsValidNameUseCase isValidNameUseCase, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, Bouncer bouncer) {
    // Values pass through unchanged, so a null from any provider reaches the state holder's
    // constructor as is.
    return new KtcAboutYourselfStateHolder(resources, isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, bouncer);
  }
}
