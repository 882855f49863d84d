/*
 * Sets the five injected fields of a SharedSearchExecuteSearchUtil from Dagger Providers kept
 * since construction. injectMembers first hands app state and bouncer to
 * BaseExecuteSearchUtil_MembersInjector for the base type's fields. It then sets the Gson
 * instance, the JSON sanitizer manager and the login groups helper through this class's own static
 * setters. Each setter assigns one field and can be called alone.
 */
package com.garraro.android.util.executeSearchUtils;

import com.google.gson.Gson;
import com.garraro.android.model.AppState;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedSearchExecuteSearchUtil_MembersInjector implements MembersInjector<SharedSearchExecuteSearchUtil> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Queried afresh on every injectMembers call; whether the sanitizer manager is shared between
   * instances depends on its binding.
   */
  private final Provider<JsonSanitizerManager> jsonSanitizerManagerProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  public SharedSearchExecuteSearchUtil_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<Gson> gsonProvider,
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.gsonProvider = gsonProvider;
    this.jsonSanitizerManagerProvider = jsonSanitizerManagerProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
  }

  /**
   * Same order as the constructor; it only wraps the providers in a new injector.
   */
  public static MembersInjector<SharedSearchExecuteSearchUtil> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<Gson> gsonProvider,
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider) {
    return new SharedSearchExecuteSearchUtil_MembersInjector(appStateProvider, bouncerProvider, gsonProvider, jsonSanitizerManagerProvider, loginGroupsInfoUtilProvider);
  }

  @Override
  public void injectMembers(SharedSearchExecuteSearchUtil instance) {
    // Base-type fields first, then this type's, in the supertype-before-subtype order of JSR-330.
    BaseExecuteSearchUtil_MembersInjector.injectAppState(instance, appStateProvider.get());
    BaseExecuteSearchUtil_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectJsonSanitizerManager(instance, jsonSanitizerManagerProvider.get());
    // A provider that throws before this line leaves the login groups helper unset while the
    // earlier fields keep their values.
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
  }

  public static void injectGson(SharedSearchExecuteSearchUtil instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectJsonSanitizerManager(SharedSearchExecuteSearchUtil instance,
      JsonSanitizerManager jsonSanitizerManager) {
    // Direct assignment with no null check; a null from the provider is stored as is.
    instance.jsonSanitizerManager = jsonSanitizerManager;
  }

  public static void injectLoginGroupsInfoUtil(SharedSearchExecuteSearchUtil instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }
}
