/*
 * Creates BuilderTourCheckoutViewModel when some arguments come from the dependency graph and the
 * rest come from the caller at runtime. Only StatsDUseCase and LoginManager are held as providers.
 * The form use case, both ids, page type, inquiry source, date, video flag, address and three URL
 * strings arrive through get. The class implements no Factory interface, so it is reached through
 * BuilderTourCheckoutViewModel_Factory_Impl, which forwards its own create call here.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.viewModels;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.InquirySource;

import java.time.LocalDate;

import javax.inject.Provider;

import redfin.search.protos.DetailsPageType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuilderTourCheckoutViewModel_Factory {
  // Read on every get call, as is loginManagerProvider, so each view model receives whatever
  // instance the binding supplies at that moment.
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public BuilderTourCheckoutViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  // The arguments are positional. Swapping listingId and propertyId, both longs, would still
  // compile but pass the wrong ids.
  public BuilderTourCheckoutViewModel get(BuilderTourCheckoutFormUseCase builderTourCheckoutFormUseCase,
      long listingId, long propertyId, DetailsPageType pageType, InquirySource inquirySource,
      LocalDate selectedDate, boolean isVideoTour, String homeAddress, String redfinTermsOfUseUrl,
      String redfinPrivacyUrl, String zillowPrivacyUrl) {
    // The graph values go around the caller's: statsDUseCase goes first and loginManager last in
    // the constructor, with the caller's eleven arguments between them in unchanged order.
    return newInstance(statsDUseCaseProvider.get(), builderTourCheckoutFormUseCase, listingId, propertyId, pageType, inquirySource, selectedDate, isVideoTour, homeAddress, redfinTermsOfUseUrl, redfinPrivacyUrl, zillowPrivacyUrl, loginManagerProvider.get());
  }

  public static BuilderTourCheckoutViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new BuilderTourCheckoutViewModel_Factory(statsDUseCaseProvider, loginManagerProvider);
  }

  // Takes all thirteen constructor arguments directly, so it can build the view model without any
  // providers.
  public static BuilderTourCheckoutViewModel newInstance(StatsDUseCase statsDUseCase,
      BuilderTourCheckoutFormUseCase builderTourCheckoutFormUseCase, long listingId, long propertyId,
      DetailsPageType pageType, InquirySource inquirySource, LocalDate selectedDate,
      boolean isVideoTour, String homeAddress, String redfinTermsOfUseUrl, String redfinPrivacyUrl,
      String zillowPrivacyUrl, LoginManager loginManager) {
    return new BuilderTourCheckoutViewModel(statsDUseCase, builderTourCheckoutFormUseCase, listingId, propertyId, pageType, inquirySource, selectedDate, isVideoTour, homeAddress, redfinTermsOfUseUrl, redfinPrivacyUrl, zillowPrivacyUrl, loginManager);
  }
}
