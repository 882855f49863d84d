/*
 * Produces LdpTourCtaResources for injection. The Context from the stored provider goes to
 * StringsConfigModule.INSTANCE.provideTourCtaConfig, and the module method's return value is the
 * resources object itself, even though the method is named as a config.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideTourCtaConfigFactory implements Factory<LdpTourCtaResources> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideTourCtaConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LdpTourCtaResources get() {
    return provideTourCtaConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideTourCtaConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideTourCtaConfigFactory(contextProvider);
  }

  /**
   * Because of the checkNotNullFromProvides wrapper, a null from the module fails here with a
   * NullPointerException.
   */
  public static LdpTourCtaResources provideTourCtaConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideTourCtaConfig(context));
  }
}
