/*
 * Sets ten injected fields of a GISHomeExecuteSearchUtil from Dagger Providers held since
 * construction. injectMembers first passes app state and bouncer to
 * BaseExecuteSearchUtil_MembersInjector for the base type's fields. It then sets this type's own
 * fields, among them a second bouncer and a second app state drawn from their own providers. The
 * second pair is set after the first, through this class's injectBouncer and injectAppState.
 * Keeping the two pairs apart, both in arguments and in setter calls, is what lets each field
 * receive its intended provider's object.
 */
package com.garraro.android.util.executeSearchUtils;

import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GISPersonalizationUtil;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GISHomeExecuteSearchUtil_MembersInjector implements MembersInjector<GISHomeExecuteSearchUtil> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider;

  private final Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Second Bouncer provider, feeding only the bouncer field as seen through
   * GISHomeExecuteSearchUtil; bouncerProvider feeds the base injector instead, and the two may be
   * bound differently.
   */
  private final Provider<Bouncer> bouncerProvider2;

  /**
   * Same split as the bouncer pair: appStateProvider goes to the base injector and this one to
   * injectAppState of this class.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  /**
   * Arguments 2 and 6 are both Provider<Bouncer>, and 1 and 7 are both Provider<AppState>, so
   * swapping either pair still compiles but routes each object to the other field.
   */
  public GISHomeExecuteSearchUtil_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Bouncer> bouncerProvider2, Provider<AppState> appStateProvider2,
      Provider<LoginManager> loginManagerProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.gisPersonalizationUtilProvider = gisPersonalizationUtilProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.appStateProvider2 = appStateProvider2;
    this.loginManagerProvider = loginManagerProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
  }

  /**
   * Passes its ten arguments through in the same order, so the same-type pairs must line up with
   * the constructor's positions.
   */
  public static MembersInjector<GISHomeExecuteSearchUtil> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Bouncer> bouncerProvider2, Provider<AppState> appStateProvider2,
      Provider<LoginManager> loginManagerProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider) {
    return new GISHomeExecuteSearchUtil_MembersInjector(appStateProvider, bouncerProvider, redfinLocationManagerProvider, gisPersonalizationUtilProvider, searchRepositoryProvider, bouncerProvider2, appStateProvider2, loginManagerProvider, searchFilterSPAOProvider, gisPersonalizationUseCaseProvider);
  }

  @Override
  public void injectMembers(GISHomeExecuteSearchUtil instance) {
    // The base injector's setters run first, as JSR-330 injects supertype members before subtype
    // members.
    BaseExecuteSearchUtil_MembersInjector.injectAppState(instance, appStateProvider.get());
    BaseExecuteSearchUtil_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectGisPersonalizationUtil(instance, gisPersonalizationUtilProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectAppState(instance, appStateProvider2.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectSearchFilterSPAO(instance, searchFilterSPAOProvider.get());
    // Last assignment; a provider that throws anywhere above leaves this and every field after the
    // failing one unset.
    injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
  }

  public static void injectRedfinLocationManager(GISHomeExecuteSearchUtil instance,
      LegacyRedfinForegroundLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }

  public static void injectGisPersonalizationUtil(GISHomeExecuteSearchUtil instance,
      GISPersonalizationUtil gisPersonalizationUtil) {
    instance.gisPersonalizationUtil = gisPersonalizationUtil;
  }

  public static void injectSearchRepository(GISHomeExecuteSearchUtil instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  /**
   * Takes a GISHomeExecuteSearchUtil, so instance.bouncer resolves to the field visible from that
   * type, reached separately from BaseExecuteSearchUtil_MembersInjector.injectBouncer.
   */
  public static void injectBouncer(GISHomeExecuteSearchUtil instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Same resolution rule as injectBouncer: writes the appState field as seen from
   * GISHomeExecuteSearchUtil, with no null check.
   */
  public static void injectAppState(GISHomeExecuteSearchUtil instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectLoginManager(GISHomeExecuteSearchUtil instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectSearchFilterSPAO(GISHomeExecuteSearchUtil instance,
      SearchFilterSPAO searchFilterSPAO) {
    // Bare field write, which means the field in GISHomeExecuteSearchUtil is not private.
    instance.searchFilterSPAO = searchFilterSPAO;
  }

  public static void injectGisPersonalizationUseCase(GISHomeExecuteSearchUtil instance,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
  }
}
