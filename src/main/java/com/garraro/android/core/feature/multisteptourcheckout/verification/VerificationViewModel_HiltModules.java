package com.garraro.android.core.feature.multisteptourcheckout.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the two modules that register VerificationViewModel; the private constructor keeps the
 * holder itself from being instantiated.
 */
public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and must stay identical to the string
     * KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel")
    public abstract ViewModel binds(VerificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same name as the BindsModule map key; a mismatch would separate the key set from the map
      // entry.
      return "com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel";
    }
  }
}
