/*
 * Assembles KtcConfirmationViewModel for Dagger from nine providers. They are the
 * TcInfoStateHolder, the confirmation screen's own state holder, the date picker and
 * about-yourself state holders, three key-listing use cases for agent info, date formatting and
 * price formatting, MobileConfigUseCase and PhotosCalculator. The view model therefore receives
 * other screens' state holders as dependencies instead of plain values. Each get resolves all nine
 * providers and constructs one view model. create only wraps the providers, and both paths end in
 * newInstance.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation;

import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcConfirmationDateFormatUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcConfirmationPriceFormatUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcGetAgentInfoUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfStateHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerStateHolder;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.PhotosCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcConfirmationViewModel_Factory implements Factory<KtcConfirmationViewModel> {
  /**
   * This is the only holder here taken from the base tourCheckout arch package. Every other holder
   * lives under keyListings.
   */
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<KtcConfirmationStateHolder> stateHolderProvider;

  /**
   * The date picker and about-yourself holders belong to other key-listing screens. Whether this
   * view model sees the same instances those screens use depends on how their bindings are scoped.
   */
  private final Provider<KtcDatePickerStateHolder> datePickerStateHolderProvider;

  private final Provider<KtcAboutYourselfStateHolder> aboutYourselfStateHolderProvider;

  /**
   * The three use cases from keyListings.domain.useCases sit next to each other here and in every
   * parameter list below. Each has its own type.
   */
  private final Provider<KtcGetAgentInfoUseCase> getAgentInfoUseCaseProvider;

  private final Provider<KtcConfirmationDateFormatUseCase> confirmationDateFormatUseCaseProvider;

  private final Provider<KtcConfirmationPriceFormatUseCase> confirmationPriceFormatUseCaseProvider;

  /**
   * MobileConfigUseCase and PhotosCalculator come from core packages outside tourCheckout.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  /**
   * Only assigns the nine providers to fields. No dependency is resolved here, so building the
   * factory does not touch any of the nine bindings.
   */
  public KtcConfirmationViewModel_Factory(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcConfirmationStateHolder> stateHolderProvider,
      Provider<KtcDatePickerStateHolder> datePickerStateHolderProvider,
      Provider<KtcAboutYourselfStateHolder> aboutYourselfStateHolderProvider,
      Provider<KtcGetAgentInfoUseCase> getAgentInfoUseCaseProvider,
      Provider<KtcConfirmationDateFormatUseCase> confirmationDateFormatUseCaseProvider,
      Provider<KtcConfirmationPriceFormatUseCase> confirmationPriceFormatUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider) {
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.datePickerStateHolderProvider = datePickerStateHolderProvider;
    this.aboutYourselfStateHolderProvider = aboutYourselfStateHolderProvider;
    this.getAgentInfoUseCaseProvider = getAgentInfoUseCaseProvider;
    this.confirmationDateFormatUseCaseProvider = confirmationDateFormatUseCaseProvider;
    this.confirmationPriceFormatUseCaseProvider = confirmationPriceFormatUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
  }

  @Override
  public KtcConfirmationViewModel get() {
    // Resolves providers in parameter order, from tcInfoStateHolder to photosCalculator. If any
    // provider throws, the rest are skipped and no view model is made. Every call repeats all nine
    // lookups.
    return newInstance(tcInfoStateHolderProvider.get(), stateHolderProvider.get(), datePickerStateHolderProvider.get(), aboutYourselfStateHolderProvider.get(), getAgentInfoUseCaseProvider.get(), confirmationDateFormatUseCaseProvider.get(), confirmationPriceFormatUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), photosCalculatorProvider.get());
  }

  /**
   * Does the same as the constructor and caches nothing. This differs from the dependency-free
   * factories, which return a held instance.
   */
  public static KtcConfirmationViewModel_Factory create(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcConfirmationStateHolder> stateHolderProvider,
      Provider<KtcDatePickerStateHolder> datePickerStateHolderProvider,
      Provider<KtcAboutYourselfStateHolder> aboutYourselfStateHolderProvider,
      Provider<KtcGetAgentInfoUseCase> getAgentInfoUseCaseProvider,
      Provider<KtcConfirmationDateFormatUseCase> confirmationDateFormatUseCaseProvider,
      Provider<KtcConfirmationPriceFormatUseCase> confirmationPriceFormatUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider) {
    return new KtcConfirmationViewModel_Factory(tcInfoStateHolderProvider, stateHolderProvider, datePickerStateHolderProvider, aboutYourselfStateHolderProvider, getAgentInfoUseCaseProvider, confirmationDateFormatUseCaseProvider, confirmationPriceFormatUseCaseProvider, mobileConfigUseCaseProvider, photosCalculatorProvider);
  }

  /**
   * getAgentInfoUseCase, confirmationDateFormatUseCase, confirmationPriceFormatUseCase and
   * mobileConfigUseCase are passed straight through, in the same positions the constructor expects.
   * Several parameters are use cases with similar types next to each other, so a swap can go
   * unnoticed where two types match. Keep this list in step with the constructor when a dependency
   * is added or removed.
   */
  public static KtcConfirmationViewModel newInstance(TcInfoStateHolder tcInfoStateHolder,
      KtcConfirmationStateHolder stateHolder, KtcDatePickerStateHolder datePickerStateHolder,
      KtcAboutYourselfStateHolder aboutYourselfStateHolder, KtcGetAgentInfoUseCase getAgentInfoUseCase,
      KtcConfirmationDateFormatUseCase confirmationDateFormatUseCase, KtcConfirmationPriceFormatUseCase confirmationPriceFormatUseCase,
      MobileConfigUseCase mobileConfigUseCase, PhotosCalculator photosCalculator) {
    // Nothing is checked here, so a null returned by any provider reaches the view model
    // constructor unchanged.
    return new KtcConfirmationViewModel(tcInfoStateHolder, stateHolder, datePickerStateHolder, aboutYourselfStateHolder, getAgentInfoUseCase, confirmationDateFormatUseCase, confirmationPriceFormatUseCase, mobileConfigUseCase, photosCalculator);
  }
}
