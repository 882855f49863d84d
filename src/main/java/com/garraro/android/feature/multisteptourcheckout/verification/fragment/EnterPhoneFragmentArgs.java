/*
 * Carries the single required boolean argument showQuickSummary for the phone entry screen, held
 * in a map under that exact key. Instances come from a bundle, from a SavedStateHandle, or from
 * the Builder, and each of these either stores the key or throws. So every instance that is handed
 * out holds the value. toBundle and toSavedStateHandle write the value back under the same key,
 * and equals, hashCode and toString are all derived from it.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnterPhoneFragmentArgs implements NavArgs {
  /**
   * Uses a raw map, so reading a value needs a cast. The key string must match across every read
   * and write in this file and in the navigation directions.
   */
  private final HashMap arguments = new HashMap();

  private EnterPhoneFragmentArgs() {
  }

  private EnterPhoneFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws instead of returning a partly filled object, which is why getShowQuickSummary can unbox
   * without a presence check.
   */
  public static EnterPhoneFragmentArgs fromBundle(Bundle bundle) {
    EnterPhoneFragmentArgs __result = new EnterPhoneFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read.
    bundle.setClassLoader(EnterPhoneFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showQuickSummary")) {
      boolean showQuickSummary;
      showQuickSummary = bundle.getBoolean("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      // Exists because the argument has no default value. A missing key is an error, not false.
      throw new IllegalArgumentException("Required argument \"showQuickSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static EnterPhoneFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EnterPhoneFragmentArgs __result = new EnterPhoneFragmentArgs();
    if (savedStateHandle.contains("showQuickSummary")) {
      boolean showQuickSummary;
      // Casts to Boolean before unboxing, so a null value stored under the key throws a
      // NullPointerException, and a value of another type throws a ClassCastException.
      showQuickSummary = (Boolean) savedStateHandle.get("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      throw new IllegalArgumentException("Required argument \"showQuickSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getShowQuickSummary() {
    // Unboxes the stored value directly. This relies on the rule that every instance holds the
    // key.
    return (boolean) arguments.get("showQuickSummary");
  }

  /**
   * Writes a primitive boolean under the same key that fromBundle reads, so
   * fromBundle(args.toBundle()) gives back an equal object.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showQuickSummary")) {
      boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
      __result.putBoolean("showQuickSummary", showQuickSummary);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showQuickSummary")) {
      boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
      __result.set("showQuickSummary", showQuickSummary);
    }
    return __result;
  }

  /**
   * Treats two instances as equal only if both hold or both lack the key and, when they hold it,
   * the values match.
   */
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
    // Starts from 1 and folds in the flag, so the result is 32 for true and 31 for false.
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

    /**
     * Copies the original's map, so later setter calls on the builder never change the original.
     */
    public Builder(EnterPhoneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the flag up front, so a built instance always holds the key.
     */
    public Builder(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    public EnterPhoneFragmentArgs build() {
      // Passes the builder's map to the private constructor, which copies it. Changing the builder
      // after build() does not affect the built object.
      EnterPhoneFragmentArgs result = new EnterPhoneFragmentArgs(arguments);
      return result;
    }

    public Builder setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    public boolean getShowQuickSummary() {
      return (boolean) arguments.get("showQuickSummary");
    }
  }
}
