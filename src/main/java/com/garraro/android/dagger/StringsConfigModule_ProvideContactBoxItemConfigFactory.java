/*
 * Provides a ContactBoxItemConfig that StringsConfigModule's INSTANCE derives from a Context. get
 * takes the Context from its provider on every call, so this factory keeps no config between
 * calls, and the static method does the module call.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.listingdetails.viewmodel.ContactBoxItemConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringsConfigModule_ProvideContactBoxItemConfigFactory implements Factory<ContactBoxItemConfig> {
  private final Provider<Context> contextProvider;

  public StringsConfigModule_ProvideContactBoxItemConfigFactory(
      Provider<Context> contextProvider) {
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

  public static ContactBoxItemConfig provideContactBoxItemConfig(Context context) {
    // A null config from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(StringsConfigModule.INSTANCE.provideContactBoxItemConfig(context));
  }
}
