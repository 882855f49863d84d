/*
 * Dagger factory for TcAboutYourselfFieldsDelegate. It keeps providers for the name, email and
 * phone validation use cases. On each get(), it pulls one instance from each provider and passes
 * them to the delegate's constructor. create() wraps the providers, while newInstance() skips
 * providers and takes objects that are already built.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TcAboutYourselfFieldsDelegate_Factory implements Factory<TcAboutYourselfFieldsDelegate> {
  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  /**
   * Stores the three providers without calling them, so building the factory resolves none of the
   * validation use cases.
   */
  public TcAboutYourselfFieldsDelegate_Factory(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider) {
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
  }

  @Override
  public TcAboutYourselfFieldsDelegate get() {
    // The providers are queried on every call, in name, email, phone order; whether each returns a
    // fresh or shared use case depends on how that provider's binding is scoped.
    return newInstance(isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get());
  }

  public static TcAboutYourselfFieldsDelegate_Factory create(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider) {
    return new TcAboutYourselfFieldsDelegate_Factory(isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider);
  }

  /**
   * Static so callers that already hold the three use cases can construct the delegate directly;
   * the argument order must match the delegate's constructor.
   */
  public static TcAboutYourselfFieldsDelegate newInstance(
      IsValidNameUseCase isValidNameUseCase, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase) {
    return new TcAboutYourselfFieldsDelegate(isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase);
  }
}
