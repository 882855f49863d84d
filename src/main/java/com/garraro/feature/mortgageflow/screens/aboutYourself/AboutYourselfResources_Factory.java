/*
 * Builds AboutYourselfResources from an Android Context, which is read from its provider on each
 * get() call.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutYourselfResources_Factory implements Factory<AboutYourselfResources> {
  /**
   * The Context arrives through a provider, so which Context the resources receive is decided by
   * its binding, not here.
   */
  private final Provider<Context> contextProvider;

  public AboutYourselfResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutYourselfResources get() {
    return newInstance(contextProvider.get());
  }

  public static AboutYourselfResources_Factory create(Provider<Context> contextProvider) {
    return new AboutYourselfResources_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly with no null check on context.
   */
  public static AboutYourselfResources newInstance(Context context) {
    return new AboutYourselfResources(context);
  }
}
