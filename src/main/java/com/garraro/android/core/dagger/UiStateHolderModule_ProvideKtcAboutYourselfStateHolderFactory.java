/*
 * Produces a KtcAboutYourselfStateHolder by taking one value from each of five providers and
 * passing them, in a fixed order, to the shared UiStateHolderModule instance. The five are
 * resources, the name, email and phone validators, and a Bouncer. get() resolves all five
 * providers and hands off to the static provideKtcAboutYourselfStateHolder, which rejects a null
 * result. create() only wraps the constructor, so each call yields a separate factory around the
 * same providers.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfStateHolder;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiStateHolderModule_ProvideKtcAboutYourselfStateHolderFactory implements Factory<KtcAboutYourselfStateHolder> {
  /**
   * Each field holds a provider rather than its value, so every dependency is resolved at get()
   * time, not when the factory is built.
   */
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public UiStateHolderModule_ProvideKtcAboutYourselfStateHolderFactory(
      Provider<BtcResources> resourcesProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public KtcAboutYourselfStateHolder get() {
    // The providers are asked left to right on each call. The argument order must match the
    // parameter order of the module method.
    return provideKtcAboutYourselfStateHolder(resourcesProvider.get(), isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), bouncerProvider.get());
  }

  public static UiStateHolderModule_ProvideKtcAboutYourselfStateHolderFactory create(
      Provider<BtcResources> resourcesProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new UiStateHolderModule_ProvideKtcAboutYourselfStateHolderFactory(resourcesProvider, isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, bouncerProvider);
  }

  public static KtcAboutYourselfStateHolder provideKtcAboutYourselfStateHolder(BtcResources resources,
      IsValidNameUseCase isValidNameUseCase, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, Bouncer bouncer) {
    // Throws NullPointerException if the module method returns null, so the returned state holder
    // is never null.
    return Preconditions.checkNotNullFromProvides(UiStateHolderModule.INSTANCE.provideKtcAboutYourselfStateHolder(resources, isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, bouncer));
  }
}
