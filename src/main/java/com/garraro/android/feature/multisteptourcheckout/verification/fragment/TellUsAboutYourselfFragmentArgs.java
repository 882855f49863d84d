/*
 * Carries the optional boolean argument showQuickSummary for the tell-us-about-yourself screen,
 * stored in a HashMap keyed by its name. A missing key falls back to true instead of throwing.
 * fromBundle and fromSavedStateHandle store true in its place, and toBundle and toSavedStateHandle
 * write true when the map lacks the key. The Builder copies another instance's map or starts
 * empty, and build hands its map to the private constructor, which copies it. equals, hashCode and
 * toString read the value through getShowQuickSummary.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TellUsAboutYourselfFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TellUsAboutYourselfFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private TellUsAboutYourselfFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later edits through the Builder do not reach an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TellUsAboutYourselfFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TellUsAboutYourselfFragmentArgs __result = new TellUsAboutYourselfFragmentArgs();
    bundle.setClassLoader(TellUsAboutYourselfFragmentArgs.class.getClassLoader());
    // The presence check is needed because getBoolean would return false for a missing key,
    // whereas this argument's default is true.
    if (bundle.containsKey("showQuickSummary")) {
      boolean showQuickSummary;
      showQuickSummary = bundle.getBoolean("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      // Default is true, so a caller that omits the argument reads true from getShowQuickSummary.
      __result.arguments.put("showQuickSummary", true);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TellUsAboutYourselfFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TellUsAboutYourselfFragmentArgs __result = new TellUsAboutYourselfFragmentArgs();
    if (savedStateHandle.contains("showQuickSummary")) {
      boolean showQuickSummary;
      showQuickSummary = savedStateHandle.get("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      // Same default as fromBundle, so both restore paths agree when the key is absent.
      __result.arguments.put("showQuickSummary", true);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  public boolean getShowQuickSummary() {
    return (boolean) arguments.get("showQuickSummary");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showQuickSummary")) {
      boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
      __result.putBoolean("showQuickSummary", showQuickSummary);
    } else {
      // Writes the default when the key is absent, so the bundle always holds the argument. A
      // round trip through fromBundle then yields the same value.
      __result.putBoolean("showQuickSummary", true);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showQuickSummary")) {
      boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
      __result.set("showQuickSummary", showQuickSummary);
    } else {
      // Mirrors toBundle, so the handle always holds the key. fromSavedStateHandle then never
      // needs its own fallback for these handles.
      __result.set("showQuickSummary", true);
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
    TellUsAboutYourselfFragmentArgs that = (TellUsAboutYourselfFragmentArgs) object;
    // Presence is compared first. An instance from fromBundle always has the key, while one from
    // an empty Builder without setShowQuickSummary does not.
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
    // true hashes to 31*1+1 = 32, and false to 31.
    result = 31 * result + (getShowQuickSummary() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TellUsAboutYourselfFragmentArgs{"
        + "showQuickSummary=" + getShowQuickSummary()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(TellUsAboutYourselfFragmentArgs original) {
      // Copies the original's map, so edits to the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unused")
    public TellUsAboutYourselfFragmentArgs build() {
      TellUsAboutYourselfFragmentArgs result = new TellUsAboutYourselfFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unused")
    public Builder setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getShowQuickSummary() {
      return (boolean) arguments.get("showQuickSummary");
    }
  }
}
