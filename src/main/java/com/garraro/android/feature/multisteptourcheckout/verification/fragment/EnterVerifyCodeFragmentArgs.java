/*
 * Carries the single required boolean argument showQuickSummary for the verification-code screen,
 * moving it between a Bundle or SavedStateHandle and a HashMap keyed by the argument name.
 * fromBundle and fromSavedStateHandle read the key and throw IllegalArgumentException when it is
 * absent, so any instance they return holds it. toBundle and toSavedStateHandle write it back
 * under the same key. The Builder either copies an existing instance's map or starts from an
 * explicit value, and build passes its map to the private constructor, which copies it. equals,
 * hashCode and toString all read the value through getShowQuickSummary.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnterVerifyCodeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. The getters cast the stored Object back to boolean,
   * so whatever is stored under this key must be a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private EnterVerifyCodeFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private EnterVerifyCodeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setShowQuickSummary calls on the
    // Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static EnterVerifyCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnterVerifyCodeFragmentArgs __result = new EnterVerifyCodeFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(EnterVerifyCodeFragmentArgs.class.getClassLoader());
    // The presence check comes first because getBoolean returns false for a missing key, which
    // could not be told apart from an explicit false.
    if (bundle.containsKey("showQuickSummary")) {
      boolean showQuickSummary;
      showQuickSummary = bundle.getBoolean("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      // This argument has no default, so arriving without it fails here, when the arguments are
      // parsed, rather than later in the getter.
      throw new IllegalArgumentException("Required argument \"showQuickSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static EnterVerifyCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnterVerifyCodeFragmentArgs __result = new EnterVerifyCodeFragmentArgs();
    if (savedStateHandle.contains("showQuickSummary")) {
      boolean showQuickSummary;
      showQuickSummary = savedStateHandle.get("showQuickSummary");
      __result.arguments.put("showQuickSummary", showQuickSummary);
    } else {
      throw new IllegalArgumentException("Required argument \"showQuickSummary\" is missing and does not have an android:defaultValue");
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
    // The key is written only when present. For instances from fromBundle, fromSavedStateHandle or
    // Builder(boolean), the result holds exactly one entry.
    if (arguments.containsKey("showQuickSummary")) {
      boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
      __result.putBoolean("showQuickSummary", showQuickSummary);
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
    EnterVerifyCodeFragmentArgs that = (EnterVerifyCodeFragmentArgs) object;
    // Two instances differ if only one of them holds the key. This is checked before the values
    // themselves are compared.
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
    // Starting from 1 with the 31 multiplier, true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getShowQuickSummary() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterVerifyCodeFragmentArgs{"
        + "showQuickSummary=" + getShowQuickSummary()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(EnterVerifyCodeFragmentArgs original) {
      // Copies the original's map, so changing the builder leaves the original instance untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder(boolean showQuickSummary) {
      // Taking the value up front keeps the required argument present in every instance built
      // through this constructor.
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    @NonNull
    @SuppressWarnings("unused")
    public EnterVerifyCodeFragmentArgs build() {
      EnterVerifyCodeFragmentArgs result = new EnterVerifyCodeFragmentArgs(arguments);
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
      // Returns the builder's current value, as last set by a constructor or by
      // setShowQuickSummary.
      return (boolean) arguments.get("showQuickSummary");
    }
  }
}
