/*
 * Registers the verification view model with Hilt's view-model multibindings. BindsModule maps the
 * fully qualified class name to the instance, and KeyModule adds that same name to a string set.
 * The two literals must stay identical, or the name and the instance would not be paired.
 */
package com.garraro.android.feature.multisteptourcheckout.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body, so the map value comes from the view model's injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.verification.VerificationViewModel")
    public abstract ViewModel binds(VerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key as a string literal, so moving or renaming the class means changing this
     * literal and the map key above together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.multisteptourcheckout.verification.VerificationViewModel";
    }
  }
}
