/*
 * Reads and writes the code-entry screen's single navigation argument, the showQuickSummary flag
 * that ToEnterVerifyCode puts in its Bundle. The flag sits in a raw map. fromBundle and
 * fromSavedStateHandle either store it or throw, Builder stores it through a constructor or
 * setter, and build hands a copy of the builder's map to a new instance. toBundle and
 * toSavedStateHandle write it back under the same key, so a round trip yields an equal object.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnterVerifyCodeFragmentArgs implements NavArgs {
  /**
   * The key is present in every instance built through the shown paths, which lets
   * getShowQuickSummary unbox the value without a check.
   */
  private final HashMap arguments = new HashMap();

  private EnterVerifyCodeFragmentArgs() {
  }

  private EnterVerifyCodeFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterVerifyCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnterVerifyCodeFragmentArgs __result = new EnterVerifyCodeFragmentArgs();
    bundle.setClassLoader(EnterVerifyCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showQuickSummary")) {
      boolean showQuickSummary;
      // getBoolean would return false for a missing key, which is why containsKey is checked first
      // instead of relying on it.
      showQuickSummary = bundle.getBoolean("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      throw new IllegalArgumentException("Required argument \"showQuickSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterVerifyCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnterVerifyCodeFragmentArgs __result = new EnterVerifyCodeFragmentArgs();
    if (savedStateHandle.contains("showQuickSummary")) {
      boolean showQuickSummary;
      // Unboxes whatever the handle stores, so a present key holding null throws
      // NullPointerException rather than the IllegalArgumentException below.
      showQuickSummary = savedStateHandle.get("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      throw new IllegalArgumentException("Required argument \"showQuickSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowQuickSummary() {
    return (boolean) arguments.get("showQuickSummary");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This is true for every instance built here, and the check keeps the bundle empty rather than
    // failing if the key were absent.
    if (arguments.containsKey("showQuickSummary")) {
      boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
      __result.putBoolean("showQuickSummary", showQuickSummary);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showQuickSummary")) {
      boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
      __result.set("showQuickSummary", showQuickSummary);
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
    EnterVerifyCodeFragmentArgs that = (EnterVerifyCodeFragmentArgs) object;
    if (arguments.containsKey("showQuickSummary") != that.arguments.containsKey("showQuickSummary")) {
      return false;
    }
    if (getShowQuickSummary() != that.getShowQuickSummary()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A true flag gives 31 * 1 + 1 = 32 and a false one gives 31, so equal objects hash alike.
    result = 31 * result + (getShowQuickSummary() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterVerifyCodeFragmentArgs{"
        + "showQuickSummary=" + getShowQuickSummary()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EnterVerifyCodeFragmentArgs original) {
      // Copies the original's map, so setters on this builder never change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    @NonNull
    public EnterVerifyCodeFragmentArgs build() {
      EnterVerifyCodeFragmentArgs result = new EnterVerifyCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowQuickSummary() {
      return (boolean) arguments.get("showQuickSummary");
    }
  }
}
