/*
 * Creates TcAboutYourselfFieldsDelegate objects from three validation use cases, one each for
 * name, email and phone. The providers are stored at construction. Each get call resolves all
 * three and passes them to newInstance in name, email, phone order, which must match the
 * delegate's constructor. Because it is a Dagger Factory, it can be used wherever a Provider of
 * the delegate is expected.
 */
package com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.fields;

import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcAboutYourselfFieldsDelegate_Factory implements Factory<TcAboutYourselfFieldsDelegate> {
  /**
   * Providers are kept unresolved, so the use cases are looked up on each get call rather than
   * once.
   */
  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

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
    return newInstance(isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static TcAboutYourselfFieldsDelegate_Factory create(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider) {
    return new TcAboutYourselfFieldsDelegate_Factory(isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three use cases.
   */
  public static TcAboutYourselfFieldsDelegate newInstance(IsValidNameUseCase isValidNameUseCase,
      IsValidEmailUseCase isValidEmailUseCase, IsValidPhoneUseCase isValidPhoneUseCase) {
    return new TcAboutYourselfFieldsDelegate(isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase);
  }
}
