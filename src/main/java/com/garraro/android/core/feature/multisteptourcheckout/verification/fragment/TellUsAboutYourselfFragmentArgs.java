/*
 * Holds the single boolean navigation argument showQuickSummary for TellUsAboutYourselfFragment
 * and converts it to and from a Bundle or a SavedStateHandle. Both readers fall back to true when
 * the key is absent, and both writers emit true when the map lacks it, so a round trip keeps the
 * value. The value is stored boxed in a raw HashMap under the literal key "showQuickSummary",
 * which every method must spell the same way. Builder lets callers assemble an instance or copy an
 * existing one, and each built instance takes its own copy of the builder's map.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TellUsAboutYourselfFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; it is private and changes only inside this class,
   * before an instance is handed out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map themselves after construction.
   */
  private TellUsAboutYourselfFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TellUsAboutYourselfFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TellUsAboutYourselfFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TellUsAboutYourselfFragmentArgs __result = new TellUsAboutYourselfFragmentArgs();
    // Sets the class loader so the Bundle can unparcel any values that need this app's classes
    // before the key is looked up.
    bundle.setClassLoader(TellUsAboutYourselfFragmentArgs.class.getClassLoader());
    // A missing key means the default of true; for example, an empty Bundle gives
    // getShowQuickSummary() == true.
    if (bundle.containsKey("showQuickSummary")) {
      boolean showQuickSummary;
      showQuickSummary = bundle.getBoolean("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      __result.arguments.put("showQuickSummary", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TellUsAboutYourselfFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TellUsAboutYourselfFragmentArgs __result = new TellUsAboutYourselfFragmentArgs();
    if (savedStateHandle.contains("showQuickSummary")) {
      boolean showQuickSummary;
      // The stored object is unboxed into a boolean, so a null or non-Boolean value under this key
      // throws instead of falling back to the default.
      showQuickSummary = savedStateHandle.get("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      __result.arguments.put("showQuickSummary", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowQuickSummary() {
    // Unboxes the stored Boolean; instances from the two static readers always hold the key, so
    // for them the lookup is never null.
    return (boolean) arguments.get("showQuickSummary");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers a map without the key and writes the same default of true that the
    // readers apply.
    if (arguments.containsKey("showQuickSummary")) {
      boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
      __result.putBoolean("showQuickSummary", showQuickSummary);
    } else {
      __result.putBoolean("showQuickSummary", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, with the same default of true when the key is absent.
    if (arguments.containsKey("showQuickSummary")) {
      boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
      __result.set("showQuickSummary", showQuickSummary);
    } else {
      __result.set("showQuickSummary", true);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TellUsAboutYourselfFragmentArgs that = (TellUsAboutYourselfFragmentArgs) object;
    // First compares whether each side holds the key, then compares the values themselves.
    if (arguments.containsKey("showQuickSummary") != that.arguments.containsKey("showQuickSummary")) {
      return false;
    }
    if (getShowQuickSummary() != that.getShowQuickSummary()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public int hashCode() {
    int result = 1;
    // Worked example: true gives 31 * 1 + 1 = 32 and false gives 31, so equal instances hash
    // alike.
    result = 31 * result + (getShowQuickSummary() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public String toString() {
    // Renders, for example, TellUsAboutYourselfFragmentArgs{showQuickSummary=false}.
    return "TellUsAboutYourselfFragmentArgs{"
        + "showQuickSummary=" + getShowQuickSummary()
        + "}";
  }

  /**
   * Mutable builder; the no-argument form starts with an empty map and, unlike the static readers,
   * applies no default.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TellUsAboutYourselfFragmentArgs original) {
      // Copies the original's map, so edits made on the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TellUsAboutYourselfFragmentArgs build() {
      TellUsAboutYourselfFragmentArgs result = new TellUsAboutYourselfFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowQuickSummary(boolean showQuickSummary) {
      // Returns this so setters can be chained before build().
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowQuickSummary() {
      return (boolean) arguments.get("showQuickSummary");
    }
  }
}
