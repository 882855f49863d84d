/*
 * Holds the phone-entry screen's one navigation argument, the showQuickSummary flag, and converts
 * it to and from a Bundle or SavedStateHandle. The value lives in a raw map under the key
 * "showQuickSummary". fromBundle and fromSavedStateHandle either fill that map or throw. The
 * Builder fills it through its constructors and setter, and build copies the map into a new
 * instance. Every creation path shown puts the key, so the getters and converters find it present.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnterPhoneFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to a boxed Boolean, which getShowQuickSummary unboxes, so a missing key
   * would surface as a NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private EnterPhoneFragmentArgs() {
  }

  private EnterPhoneFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map rather than sharing it, so later builder setter calls leave the
    // built instance unchanged.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterPhoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnterPhoneFragmentArgs __result = new EnterPhoneFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, so values are unparcelled
    // with the app's classes.
    bundle.setClassLoader(EnterPhoneFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showQuickSummary")) {
      boolean showQuickSummary;
      showQuickSummary = bundle.getBoolean("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      // The flag has no default, so a bundle without the key is rejected rather than read as
      // false, which getBoolean would return.
      throw new IllegalArgumentException("Required argument \"showQuickSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterPhoneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnterPhoneFragmentArgs __result = new EnterPhoneFragmentArgs();
    if (savedStateHandle.contains("showQuickSummary")) {
      boolean showQuickSummary;
      // The stored value is unboxed into a primitive, so a key present with a null value throws
      // NullPointerException here.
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
    EnterPhoneFragmentArgs that = (EnterPhoneFragmentArgs) object;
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
    // Starts at 1 and folds the flag in as 1 or 0, so true hashes to 32 and false to 31, in line
    // with equals, which compares only this flag.
    result = 31 * result + (getShowQuickSummary() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterPhoneFragmentArgs{"
        + "showQuickSummary=" + getShowQuickSummary()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EnterPhoneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    @NonNull
    public EnterPhoneFragmentArgs build() {
      EnterPhoneFragmentArgs result = new EnterPhoneFragmentArgs(arguments);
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
