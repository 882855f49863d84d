/*
 * Supplies a ContactBoxItemConfig by handing the Android Context from contextProvider to
 * StringsConfigModule.INSTANCE.provideContactBoxItemConfig. Each get() resolves the Context again
 * and makes a new module call, so the factory itself keeps no result.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringsConfigModule_ProvideContactBoxItemConfigFactory implements Factory<ContactBoxItemConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideContactBoxItemConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactBoxItemConfig get() {
    return provideContactBoxItemConfig(contextProvider.get());
  }

  public static StringsConfigModule_ProvideContactBoxItemConfigFactory create(
      Provider<Context> contextProvider) {
    return new StringsConfigModule_ProvideContactBoxItemConfigFactory(contextProvider);
  }

  /**
   * A null config from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static ContactBoxItemConfig provideContactBoxItemConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideContactBoxItemConfig(context));
  }
}
