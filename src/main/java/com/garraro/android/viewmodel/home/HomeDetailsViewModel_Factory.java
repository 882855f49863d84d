/*
 * Creates HomeDetailsViewModel instances for a given starting home, combining that home with
 * twelve injected services. create builds a factory that stores the providers without calling
 * them; each get then pulls a value from every provider and passes them with the home to
 * newInstance, which calls the view model constructor with thirteen arguments in one fixed order.
 * HomeDetailsViewModel_Factory_Impl holds an instance of this class and forwards its create calls
 * to get.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.domain.HomeBannerUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.domain.PropertyConversationUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.feature.ldp.configs.TimeFormatConfig;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.Bouncer;

import javax.inject.Provider;

public final class HomeDetailsViewModel_Factory {
  /**
   * One provider per injected dependency, twelve in all; the initial home is the only constructor
   * argument not held here because it is supplied per call.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<HomeBannerUseCase> homeBannerUseCaseProvider;

  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<TimeFormatConfig> timeFormatConfigProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  /**
   * Parameters are listed in the same order as in create and newInstance, apart from the home, so
   * a new dependency has to be added at matching positions in all three places.
   */
  public HomeDetailsViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<AvmUseCase> avmUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<TimeFormatConfig> timeFormatConfigProvider, Provider<Bouncer> bouncerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
    this.propertyConversationUseCaseProvider = propertyConversationUseCaseProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.timeFormatConfigProvider = timeFormatConfigProvider;
    this.bouncerProvider = bouncerProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
  }

  /**
   * Each call reads all twelve providers again and yields a new view model; two calls with the
   * same home still give two separate objects.
   */
  public HomeDetailsViewModel get(IHome initialHome) {
    // initialHome is the second argument, between the StatsD use case and the initialHome use case. This order
    // must stay aligned with newInstance and the HomeDetailsViewModel constructor.
    return newInstance(statsDUseCaseProvider.get(), initialHome, homeUseCaseProvider.get(), homeBannerUseCaseProvider.get(), propertyConversationUseCaseProvider.get(), avmUseCaseProvider.get(), dataSourceRequirementsUseCaseProvider.get(), loginManagerProvider.get(), redfinUrlUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), timeFormatConfigProvider.get(), bouncerProvider.get(), myHomeUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, with parameters in the same order.
   */
  public static HomeDetailsViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<AvmUseCase> avmUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<TimeFormatConfig> timeFormatConfigProvider, Provider<Bouncer> bouncerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider) {
    return new HomeDetailsViewModel_Factory(statsDUseCaseProvider, homeUseCaseProvider, homeBannerUseCaseProvider, propertyConversationUseCaseProvider, avmUseCaseProvider, dataSourceRequirementsUseCaseProvider, loginManagerProvider, redfinUrlUseCaseProvider, mobileConfigUseCaseProvider, timeFormatConfigProvider, bouncerProvider, myHomeUseCaseProvider);
  }

  /**
   * Positions run statsDUseCase 1, initialHome 2, homeUseCase 3, homeBannerUseCase 4,
   * propertyConversationUseCase 5, avmUseCase 6, dataSourceRequirementsUseCase 7, loginManager 8,
   * redfinUrlUseCase 9, mobileConfigUseCase 10, timeFormatConfig 11, bouncer 12, myHomeUseCase 13;
   * since every parameter has a distinct type, a misordered call fails to compile rather than
   * mixing up dependencies.
   */
  public static HomeDetailsViewModel newInstance(StatsDUseCase statsDUseCase, IHome initialHome, HomeUseCase homeUseCase,
      HomeBannerUseCase homeBannerUseCase, PropertyConversationUseCase propertyConversationUseCase, AvmUseCase avmUseCase,
      DataSourceRequirementsUseCase dataSourceRequirementsUseCase, LoginManager loginManager, RedfinUrlUseCase redfinUrlUseCase,
      MobileConfigUseCase mobileConfigUseCase, TimeFormatConfig timeFormatConfig, Bouncer bouncer, MyHomeUseCase myHomeUseCase) {
    // Passes the arguments straight through with no null checks or defaults.
    return new HomeDetailsViewModel(statsDUseCase, initialHome, homeUseCase, homeBannerUseCase, propertyConversationUseCase, avmUseCase, dataSourceRequirementsUseCase, loginManager, redfinUrlUseCase, mobileConfigUseCase, timeFormatConfig, bouncer, myHomeUseCase);
  }
}
