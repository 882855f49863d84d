/*
 * Builds AboutThisPropertyItemViewModel from thirteen dependencies: the current IHome listing,
 * rental use cases for contact info and inquiry events, an event manager, a tracker, a string
 * resolver, login, mobile config, time-format config, a utility wrapper and a Bouncer. The
 * constructor only stores the thirteen Providers, so nothing is resolved until get runs. get then
 * reads every provider in one fixed order and passes the values to newInstance, which is the only
 * place the view model constructor is called. create mirrors the constructor as a static entry
 * point with the same parameters.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.ldp.configs.TimeFormatConfig;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringResolver;
import com.garraro.android.util.UtilWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutThisPropertyItemViewModel_Factory implements Factory<AboutThisPropertyItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Supplies the listing. get reads it on each call, so each new view model takes whatever home
   * the provider yields at that moment, not one captured when the factory was built.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Login state reaches the view model only through this provider. The factory itself applies no
   * login condition.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<TimeFormatConfig> timeFormatConfigProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only assigns fields and performs no null checks. A null provider surfaces later, as a
   * NullPointerException at its get call.
   */
  public AboutThisPropertyItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<UtilWrapper> utilWrapperProvider, Provider<TimeFormatConfig> timeFormatConfigProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.useCaseProvider = useCaseProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.timeFormatConfigProvider = timeFormatConfigProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public AboutThisPropertyItemViewModel get() {
    // Arguments follow the constructor exactly: stats, home, rental use case, contact info,
    // inquiry event, event manager, tracker, string resolver, login, mobile config, util, time
    // format, bouncer. Providers are read left to right, so one that throws stops the rest from
    // being read, and no view model is returned.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), useCaseProvider.get(), getContactInfoUseCaseProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), stringResolverProvider.get(), loginManagerProvider.get(), mobileConfigUseCaseProvider.get(), utilWrapperProvider.get(), timeFormatConfigProvider.get(), bouncerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on every call, unlike the
   * no-argument factories in this package, which share one instance.
   */
  public static AboutThisPropertyItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<RentalUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<UtilWrapper> utilWrapperProvider, Provider<TimeFormatConfig> timeFormatConfigProvider,
      Provider<Bouncer> bouncerProvider) {
    return new AboutThisPropertyItemViewModel_Factory(statsDUseCaseProvider, homeProvider, useCaseProvider, getContactInfoUseCaseProvider, getLaunchRentalInquiryEventUseCaseProvider, listingDetailsEventManagerProvider, trackerProvider, stringResolverProvider, loginManagerProvider, mobileConfigUseCaseProvider, utilWrapperProvider, timeFormatConfigProvider, bouncerProvider);
  }

  /**
   * Lets a caller that already holds all thirteen values build the view model without providers.
   * Because get delegates here, construction has a single path to keep in step with the
   * constructor.
   */
  public static AboutThisPropertyItemViewModel newInstance(StatsDUseCase statsDUseCase,
      IHome home, RentalUseCase useCase, GetContactInfoUseCase getContactInfoUseCase,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      ListingDetailsEventManager listingDetailsEventManager, ListingDetailsTracker tracker,
      StringResolver stringResolver, LoginManager loginManager,
      MobileConfigUseCase mobileConfigUseCase, UtilWrapper utilWrapper,
      TimeFormatConfig timeFormatConfig, Bouncer bouncer) {
    return new AboutThisPropertyItemViewModel(statsDUseCase, home, useCase, getContactInfoUseCase, getLaunchRentalInquiryEventUseCase, listingDetailsEventManager, tracker, stringResolver, loginManager, mobileConfigUseCase, utilWrapper, timeFormatConfig, bouncer);
  }
}
