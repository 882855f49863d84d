/*
 * Stores providers once and resolves them per request, so one instance of this class can build
 * many view models, each for a different starting home. Control runs from the constructor to get,
 * then to newInstance, then to the view model constructor, and that last constructor fixes the
 * argument order. HomeDetailsViewModel_Factory_Impl wraps an instance of this class to implement
 * HomeDetailsViewModel.Factory. The static create method is the equivalent of the constructor.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.AvmUseCase;
import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.domain.HomeBannerUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.PropertyConversationUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.configs.TimeFormatConfig;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Provider;

/**
 * Creates HomeDetailsViewModel for one home supplied at call time, with thirteen dependencies taken
 * from providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDetailsViewModel_Factory {
  // Field order matches the constructor parameters and the order in which get resolves them, which
  // keeps the long argument lists easy to check against each other.
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<HomeBannerUseCase> homeBannerUseCaseProvider;

  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<TimeFormatConfig> timeFormatConfigProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  // Only assigns the thirteen fields and never calls a provider, so building this object resolves
  // no dependency.
  public HomeDetailsViewModel_Factory(Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<AvmUseCase> avmUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<TimeFormatConfig> timeFormatConfigProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<DDTracer> ddTracerProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
    this.propertyConversationUseCaseProvider = propertyConversationUseCaseProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.timeFormatConfigProvider = timeFormatConfigProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
  }

  // Calling get twice asks every provider twice. Two view models share a dependency only if that
  // provider hands back the same object each time.
  public HomeDetailsViewModel get(IHome initialHome) {
    // The home goes first, then each provider is called once, in field order. For example, get(h)
    // becomes new HomeDetailsViewModel(h, homeUseCaseProvider.get(), …,
    // dataSourceRequirementsUseCaseProvider.get()), fourteen arguments in all.
    return newInstance(initialHome, homeUseCaseProvider.get(), homeBannerUseCaseProvider.get(), propertyConversationUseCaseProvider.get(), avmUseCaseProvider.get(), loginManagerProvider.get(), redfinUrlUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), timeFormatConfigProvider.get(), myHomeUseCaseProvider.get(), askAQuestionUseCaseProvider.get(), ldpStateHolderProvider.get(), ddTracerProvider.get(), dataSourceRequirementsUseCaseProvider.get());
  }

  // Static counterpart of the constructor, with the same thirteen parameters in the same order.
  public static HomeDetailsViewModel_Factory create(Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<AvmUseCase> avmUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<TimeFormatConfig> timeFormatConfigProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<DDTracer> ddTracerProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider) {
    return new HomeDetailsViewModel_Factory(homeUseCaseProvider, homeBannerUseCaseProvider, propertyConversationUseCaseProvider, avmUseCaseProvider, loginManagerProvider, redfinUrlUseCaseProvider, mobileConfigUseCaseProvider, timeFormatConfigProvider, myHomeUseCaseProvider, askAQuestionUseCaseProvider, ldpStateHolderProvider, ddTracerProvider, dataSourceRequirementsUseCaseProvider);
  }

  // Bypasses providers entirely. The caller supplies the home and all thirteen resolved objects,
  // and they reach the HomeDetailsViewModel constructor in exactly this order.
  public static HomeDetailsViewModel newInstance(IHome initialHome, HomeUseCase homeUseCase,
      HomeBannerUseCase homeBannerUseCase,
      PropertyConversationUseCase propertyConversationUseCase, AvmUseCase avmUseCase,
      LoginManager loginManager, RedfinUrlUseCase redfinUrlUseCase,
      MobileConfigUseCase mobileConfigUseCase, TimeFormatConfig timeFormatConfig,
      MyHomeUseCase myHomeUseCase, AskAQuestionUseCase askAQuestionUseCase,
      LDPStateHolder ldpStateHolder, DDTracer ddTracer,
      DataSourceRequirementsUseCase dataSourceRequirementsUseCase) {
    return new HomeDetailsViewModel(initialHome, homeUseCase, homeBannerUseCase, propertyConversationUseCase, avmUseCase, loginManager, redfinUrlUseCase, mobileConfigUseCase, timeFormatConfig, myHomeUseCase, askAQuestionUseCase, ldpStateHolder, ddTracer, dataSourceRequirementsUseCase);
  }
}
