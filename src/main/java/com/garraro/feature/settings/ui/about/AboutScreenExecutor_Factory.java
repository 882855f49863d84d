/*
 * Builds AboutScreenExecutor objects from four providers: a version utility, build config data, a
 * country code lookup and an Android Context. Dagger keeps one factory and calls get whenever it
 * needs an executor. newInstance is the plain constructor call that get and outside callers share.
 */
package com.garraro.feature.settings.ui.about;

import android.content.Context;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.modules.searchData.GetCountryCode;
import com.garraro.android.pkg.VersionUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutScreenExecutor_Factory implements Factory<AboutScreenExecutor> {
  private final Provider<VersionUtil> versionUtilProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<GetCountryCode> getCountryCodeProvider;

  private final Provider<Context> contextProvider;

  public AboutScreenExecutor_Factory(Provider<VersionUtil> versionUtilProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<GetCountryCode> getCountryCodeProvider, Provider<Context> contextProvider) {
    this.versionUtilProvider = versionUtilProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.getCountryCodeProvider = getCountryCodeProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves all four providers on every call and passes their values to newInstance, so each call
   * yields a new executor object.
   */
  @Override
  public AboutScreenExecutor get() {
    return newInstance(versionUtilProvider.get(), buildConfigDataProvider.get(), getCountryCodeProvider.get(), contextProvider.get());
  }

  public static AboutScreenExecutor_Factory create(Provider<VersionUtil> versionUtilProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<GetCountryCode> getCountryCodeProvider, Provider<Context> contextProvider) {
    return new AboutScreenExecutor_Factory(versionUtilProvider, buildConfigDataProvider, getCountryCodeProvider, contextProvider);
  }

  /**
   * Arguments go to the AboutScreenExecutor constructor in this exact order. If the constructor's
   * parameters change, this call, get and create must change together.
   */
  public static AboutScreenExecutor newInstance(VersionUtil versionUtil,
      BuildConfigData buildConfigData, GetCountryCode getCountryCode, Context context) {
    return new AboutScreenExecutor(versionUtil, buildConfigData, getCountryCode, context);
  }
}
