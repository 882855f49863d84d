/*
 * Holds the login fragment's promptPassword argument in a map and converts it to and from a Bundle
 * or SavedStateHandle. The two static readers and the two writers fall back to false when the key
 * is missing. The Builder stores the key only when setPromptPassword is called, so whether the key
 * is present depends on how the instance was made, even when the value reads the same.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppOnboardingLoginFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; only promptPassword is put here, boxed as a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private AppOnboardingLoginFragmentArgs() {
  }

  private AppOnboardingLoginFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that Builder leave this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AppOnboardingLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppOnboardingLoginFragmentArgs __result = new AppOnboardingLoginFragmentArgs();
    // Sets the bundle's class loader before any read so that parcelled values resolve against this
    // class's loader.
    bundle.setClassLoader(AppOnboardingLoginFragmentArgs.class.getClassLoader());
    // A missing key becomes an explicit false, so an instance read from a bundle always contains
    // the key.
    if (bundle.containsKey("promptPassword")) {
      boolean promptPassword;
      promptPassword = bundle.getBoolean("promptPassword");
      __result.arguments.put("promptPassword", promptPassword);
    } else {
      __result.arguments.put("promptPassword", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AppOnboardingLoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AppOnboardingLoginFragmentArgs __result = new AppOnboardingLoginFragmentArgs();
    if (savedStateHandle.contains("promptPassword")) {
      boolean promptPassword;
      promptPassword = savedStateHandle.get("promptPassword");
      __result.arguments.put("promptPassword", promptPassword);
    } else {
      __result.arguments.put("promptPassword", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getPromptPassword() {
    // Reads as false when the key is absent. The Builder only adds it when setPromptPassword is
    // called, whereas the two factory methods always add it.
    Object promptPassword = arguments.get("promptPassword");
    return promptPassword != null && (boolean) promptPassword;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always written. An instance built without setPromptPassword still yields a bundle
    // holding false, and reading that bundle back gives an instance that does contain the key.
    if (arguments.containsKey("promptPassword")) {
      boolean promptPassword = (boolean) arguments.get("promptPassword");
      __result.putBoolean("promptPassword", promptPassword);
    } else {
      __result.putBoolean("promptPassword", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("promptPassword")) {
      boolean promptPassword = (boolean) arguments.get("promptPassword");
      __result.set("promptPassword", promptPassword);
    } else {
      __result.set("promptPassword", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AppOnboardingLoginFragmentArgs that = (AppOnboardingLoginFragmentArgs) object;
    // Key presence counts as well as the value. A Builder instance with no setter call and a
    // fromBundle instance holding false both read false, yet they compare unequal.
    if (arguments.containsKey("promptPassword") != that.arguments.containsKey("promptPassword")) {
      return false;
    }
    if (getPromptPassword() != that.getPromptPassword()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the value: true gives 31 * 1 + 1 = 32 and false gives 31. The unequal pair
    // described in equals therefore shares a hash, which the equals contract allows.
    result = 31 * result + (getPromptPassword() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppOnboardingLoginFragmentArgs{"
        + "promptPassword=" + getPromptPassword()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull AppOnboardingLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppOnboardingLoginFragmentArgs build() {
      AppOnboardingLoginFragmentArgs result = new AppOnboardingLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPromptPassword(boolean promptPassword) {
      this.arguments.put("promptPassword", promptPassword);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getPromptPassword() {
      return (boolean) arguments.get("promptPassword");
    }
  }
}
