/*
 * Holds the single required FFTemplateInfo argument of the edit screen and moves it between a
 * Bundle, a SavedStateHandle and a typed object. The two static factories read "ffTemplateInfo",
 * refuse a missing or null value and fill a private map, while toBundle and toSavedStateHandle
 * write it back under the same key. The nested Builder collects a value in its own map and passes
 * it to the private copying constructor. equals, hashCode and toString all go through
 * getFfTemplateInfo, so only the template decides identity.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.feature.fastforms.debugmenu.models.FFTemplateInfo;

import java.io.Serializable;
import java.util.HashMap;

public class FFEditFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FFEditFragmentArgs() {
  }

  /**
   * Takes a copy of the Builder's map, so further Builder calls do not change instances already
   * built; the template object itself is shared.
   */
  private FFEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FFEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FFEditFragmentArgs __result = new FFEditFragmentArgs();
    // The class loader must be set before the first read, or the bundle may be unable to find the
    // app's own classes while unparcelling the template.
    bundle.setClassLoader(FFEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ffTemplateInfo")) {
      // Depends only on FFTemplateInfo's declared interfaces, so the result never changes between
      // calls; a type with neither interface makes every call with the key throw the
      // UnsupportedOperationException below.
      if (Parcelable.class.isAssignableFrom(FFTemplateInfo.class) || Serializable.class.isAssignableFrom(FFTemplateInfo.class)) {
        FFTemplateInfo ffTemplateInfo = (FFTemplateInfo) bundle.get("ffTemplateInfo");
        // A present key holding null is treated as an error, the same as an absent key.
        if (ffTemplateInfo == null) {
          throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("ffTemplateInfo", ffTemplateInfo);
      } else {
        throw new UnsupportedOperationException(FFTemplateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default value, so absence is always fatal here.
      throw new IllegalArgumentException("Required argument \"ffTemplateInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FFEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FFEditFragmentArgs __result = new FFEditFragmentArgs();
    if (savedStateHandle.contains("ffTemplateInfo")) {
      // No interface check and no class-loader step here, unlike fromBundle; the value is cast as
      // stored, so a wrong type fails with a ClassCastException.
      FFTemplateInfo ffTemplateInfo = (FFTemplateInfo) savedStateHandle.get("ffTemplateInfo");
      if (ffTemplateInfo == null) {
        throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ffTemplateInfo", ffTemplateInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"ffTemplateInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FFTemplateInfo getFfTemplateInfo() {
    // Unchecked cast of the map entry; it is null only if the key was never put, which no
    // construction path here permits.
    return (FFTemplateInfo) arguments.get("ffTemplateInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("ffTemplateInfo")) {
      FFTemplateInfo ffTemplateInfo = (FFTemplateInfo) arguments.get("ffTemplateInfo");
      // A null value goes to putParcelable because casting null to Parcelable always succeeds;
      // otherwise a type that is both Parcelable and Serializable is written as Parcelable.
      if (Parcelable.class.isAssignableFrom(FFTemplateInfo.class) || ffTemplateInfo == null) {
        __outBundle.putParcelable("ffTemplateInfo", (Parcelable) Parcelable.class.cast(ffTemplateInfo));
      } else if (Serializable.class.isAssignableFrom(FFTemplateInfo.class)) {
        __outBundle.putSerializable("ffTemplateInfo", (Serializable) Serializable.class.cast(ffTemplateInfo));
      } else {
        throw new UnsupportedOperationException(FFTemplateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // New handle per call, filled with the same branches as toBundle so fromSavedStateHandle can
    // read it back.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("ffTemplateInfo")) {
      FFTemplateInfo ffTemplateInfo = (FFTemplateInfo) arguments.get("ffTemplateInfo");
      if (Parcelable.class.isAssignableFrom(FFTemplateInfo.class) || ffTemplateInfo == null) {
        __outSavedStateHandle.set("ffTemplateInfo", (Parcelable) Parcelable.class.cast(ffTemplateInfo));
      } else if (Serializable.class.isAssignableFrom(FFTemplateInfo.class)) {
        __outSavedStateHandle.set("ffTemplateInfo", (Serializable) Serializable.class.cast(ffTemplateInfo));
      } else {
        throw new UnsupportedOperationException(FFTemplateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FFEditFragmentArgs that = (FFEditFragmentArgs) object;
    // Key presence is compared before the values, so a holder lacking the key never equals one
    // that has it.
    if (arguments.containsKey("ffTemplateInfo") != that.arguments.containsKey("ffTemplateInfo")) {
      return false;
    }
    // Null-safe check that defers to FFTemplateInfo.equals, so separate but equal template objects
    // make the args equal.
    if (getFfTemplateInfo() != null ? !getFfTemplateInfo().equals(that.getFfTemplateInfo()) : that.getFfTemplateInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Result is 31 + h for template hash h, e.g. 7 gives 38; with no template the result is 31.
    // This covers the same field equals compares.
    result = 31 * result + (getFfTemplateInfo() != null ? getFfTemplateInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FFEditFragmentArgs{"
        + "ffTemplateInfo=" + getFfTemplateInfo()
        + "}";
  }

  /**
   * Mutable helper for building or editing an args instance; each build call copies the current
   * map into a new, separate instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies another instance's entries so a single field can be replaced without touching the
     * original.
     */
    public Builder(@NonNull FFEditFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull FFTemplateInfo ffTemplateInfo) {
      if (ffTemplateInfo == null) {
        throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ffTemplateInfo", ffTemplateInfo);
    }

    @NonNull
    public FFEditFragmentArgs build() {
      FFEditFragmentArgs result = new FFEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFfTemplateInfo(@NonNull FFTemplateInfo ffTemplateInfo) {
      // Null is checked at runtime as well, because @NonNull by itself does not block a null from
      // Java callers.
      if (ffTemplateInfo == null) {
        throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any previous template and returns this for chaining before build.
      this.arguments.put("ffTemplateInfo", ffTemplateInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FFTemplateInfo getFfTemplateInfo() {
      return (FFTemplateInfo) arguments.get("ffTemplateInfo");
    }
  }
}
