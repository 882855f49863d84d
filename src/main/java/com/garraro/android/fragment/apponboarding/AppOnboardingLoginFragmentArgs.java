/*
 * Holds the navigation arguments for the login onboarding screen: a single boolean,
 * promptPassword, kept in a map under that key. An instance is read from a Bundle or a
 * SavedStateHandle, or assembled with the Builder. It can be written back to either form. In both
 * read paths and both write paths, a missing key becomes false.
 */
package com.garraro.android.fragment.apponboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppOnboardingLoginFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "promptPassword", holding a boxed Boolean. equals, hashCode and the
   * getter all read from it.
   */
  private final HashMap arguments = new HashMap();

  private AppOnboardingLoginFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this object's own map, so later Builder setter calls do not
   * change args already built.
   */
  private AppOnboardingLoginFragmentArgs(HashMap argumentsMap) {
    @SuppressWarnings("unchecked")
    HashMap<String, Object> argumentsMap2 = argumentsMap;
    this.arguments.putAll(argumentsMap2);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppOnboardingLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppOnboardingLoginFragmentArgs __result = new AppOnboardingLoginFragmentArgs();
    // Sets the class loader before any value is read from the bundle.
    bundle.setClassLoader(AppOnboardingLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("promptPassword")) {
      boolean promptPassword;
      promptPassword = bundle.getBoolean("promptPassword");
      __result.arguments.put("promptPassword", promptPassword);
    } else {
      // An absent key is stored as false, so a bundle with no "promptPassword" yields args that
      // report false.
      __result.arguments.put("promptPassword", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppOnboardingLoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AppOnboardingLoginFragmentArgs __result = new AppOnboardingLoginFragmentArgs();
    // Same default rule as fromBundle: the key is looked up with contains and falls back to false.
    if (savedStateHandle.contains("promptPassword")) {
      boolean promptPassword;
      promptPassword = (boolean)savedStateHandle.get("promptPassword");
      __result.arguments.put("promptPassword", promptPassword);
    } else {
      __result.arguments.put("promptPassword", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getPromptPassword() {
    return (boolean) arguments.get("promptPassword");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AppOnboardingLoginFragmentArgs that = (AppOnboardingLoginFragmentArgs) object;
    // Compares whether the key is present before comparing values, so key presence counts toward
    // equality.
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
    // Starts at 1 and folds in one bit. True gives 31 * 1 + 1 = 32, and false gives 31 * 1 + 0 =
    // 31.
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

    public Builder(AppOnboardingLoginFragmentArgs original) {
      // Copies the original's map, so setting values on this Builder leaves the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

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
