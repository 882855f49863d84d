/*
 * Fills the eight injected fields of a PartnerSellerConsultationFlowActivity from Dagger
 * providers. The constructor or create stores the providers without calling them. injectMembers
 * then calls each provider once per call, in a fixed order, and hands each value to a static
 * setter that writes straight into the activity's field. The setters are public, so a caller that
 * already holds a value can set one field without a provider. The fields are assigned directly
 * from this class, so they must not be private in the activity.
 */
package com.garraro.android.feature.sellerConsultationFlow;

import com.garraro.android.domain.InlineSellerConsultationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.domain.SubmitPartnerSellerConsultationRequestUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerSellerConsultationFlowActivity_MembersInjector implements MembersInjector<PartnerSellerConsultationFlowActivity> {
  /**
   * One provider per injected field, fixed for the life of this injector.
   */
  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<SubmitPartnerSellerConsultationRequestUseCase> submitPartnerSellerConsultationRequestUseCaseProvider;

  /**
   * Parameter order here, in create and in the field list must stay aligned; because every
   * provider has a distinct type, a mismatch fails to compile rather than crossing two fields.
   */
  public PartnerSellerConsultationFlowActivity_MembersInjector(
      Provider<WebviewHelper> webviewHelperProvider, Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<SubmitPartnerSellerConsultationRequestUseCase> submitPartnerSellerConsultationRequestUseCaseProvider) {
    this.webviewHelperProvider = webviewHelperProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.inlineSellerConsultationUseCaseProvider = inlineSellerConsultationUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.submitPartnerSellerConsultationRequestUseCaseProvider = submitPartnerSellerConsultationRequestUseCaseProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<PartnerSellerConsultationFlowActivity> create(
      Provider<WebviewHelper> webviewHelperProvider, Provider<LoginManager> loginManagerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<SubmitPartnerSellerConsultationRequestUseCase> submitPartnerSellerConsultationRequestUseCaseProvider) {
    return new PartnerSellerConsultationFlowActivity_MembersInjector(webviewHelperProvider, loginManagerProvider, myHomeUseCaseProvider, inlineSellerConsultationUseCaseProvider, visibilityHelperProvider, photosCalculatorProvider, mobileConfigUseCaseProvider, submitPartnerSellerConsultationRequestUseCaseProvider);
  }

  /**
   * Each call pulls a value from every provider, so injecting the same activity twice reassigns
   * all eight fields; whether the objects are new or reused depends on each provider's binding.
   */
  @Override
  public void injectMembers(PartnerSellerConsultationFlowActivity instance) {
    // Fields are set one after another in this order; if a provider throws, the fields before it
    // are already set and the ones after it keep their previous values.
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectMyHomeUseCase(instance, myHomeUseCaseProvider.get());
    injectInlineSellerConsultationUseCase(instance, inlineSellerConsultationUseCaseProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectPhotosCalculator(instance, photosCalculatorProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectSubmitPartnerSellerConsultationRequestUseCase(instance, submitPartnerSellerConsultationRequestUseCaseProvider.get());
  }

  /**
   * Each setter is static and takes the target first, so it holds no state and works for any
   * activity instance.
   */
  public static void injectWebviewHelper(PartnerSellerConsultationFlowActivity instance,
      WebviewHelper webviewHelper) {
    // Plain field write with no null check, so a null argument is stored as is.
    instance.webviewHelper = webviewHelper;
  }

  public static void injectLoginManager(PartnerSellerConsultationFlowActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectMyHomeUseCase(PartnerSellerConsultationFlowActivity instance,
      MyHomeUseCase myHomeUseCase) {
    instance.myHomeUseCase = myHomeUseCase;
  }

  public static void injectInlineSellerConsultationUseCase(
      PartnerSellerConsultationFlowActivity instance,
      InlineSellerConsultationUseCase inlineSellerConsultationUseCase) {
    instance.inlineSellerConsultationUseCase = inlineSellerConsultationUseCase;
  }

  public static void injectVisibilityHelper(PartnerSellerConsultationFlowActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectPhotosCalculator(PartnerSellerConsultationFlowActivity instance,
      PhotosCalculator photosCalculator) {
    instance.photosCalculator = photosCalculator;
  }

  public static void injectMobileConfigUseCase(PartnerSellerConsultationFlowActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectSubmitPartnerSellerConsultationRequestUseCase(
      PartnerSellerConsultationFlowActivity instance,
      SubmitPartnerSellerConsultationRequestUseCase submitPartnerSellerConsultationRequestUseCase) {
    instance.submitPartnerSellerConsultationRequestUseCase = submitPartnerSellerConsultationRequestUseCase;
  }
}
