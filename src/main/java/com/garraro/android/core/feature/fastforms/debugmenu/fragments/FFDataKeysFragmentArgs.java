/*
 * Carries the one required FFTemplateInfo argument for the data-keys screen and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read the value under the key "ffTemplateInfo", reject a missing or null value, and store it in a
 * private map. toBundle and toSavedStateHandle write it back under that same key, so the key
 * string must match on both sides. The nested Builder fills its own map and hands it to the
 * private map-copying constructor, and equals, hashCode and toString all read through
 * getFfTemplateInfo.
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

public class FFDataKeysFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every path in this class that creates an instance either puts
   * "ffTemplateInfo" here or throws first, so the getter's non-null promise holds for instances
   * made here.
   */
  private final HashMap arguments = new HashMap();

  private FFDataKeysFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later changes to that Builder do not reach this instance; the
   * FFTemplateInfo value itself is shared, not copied.
   */
  private FFDataKeysFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FFDataKeysFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FFDataKeysFragmentArgs __result = new FFDataKeysFragmentArgs();
    // Sets the class loader before any read so the bundle can rebuild the app's own Parcelable or
    // Serializable classes when it unparcels; without it, reading a custom class can fail to find
    // that class.
    bundle.setClassLoader(FFDataKeysFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ffTemplateInfo")) {
      // This test looks only at the declared class, not the value, so it gives the same answer on
      // every call; if FFTemplateInfo were neither Parcelable nor Serializable, any bundle holding
      // the key would end in the UnsupportedOperationException below.
      if (Parcelable.class.isAssignableFrom(FFTemplateInfo.class) || Serializable.class.isAssignableFrom(FFTemplateInfo.class)) {
        FFTemplateInfo ffTemplateInfo = (FFTemplateInfo) bundle.get("ffTemplateInfo");
        // A key that is present but holds null is rejected just like a missing key, because the
        // argument has no null form.
        if (ffTemplateInfo == null) {
          throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("ffTemplateInfo", ffTemplateInfo);
      } else {
        throw new UnsupportedOperationException(FFTemplateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists, so a bundle without the key can never produce an instance.
      throw new IllegalArgumentException("Required argument \"ffTemplateInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FFDataKeysFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FFDataKeysFragmentArgs __result = new FFDataKeysFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made here and no class loader is
    // set; the stored value is cast directly, so a value of another type ends in a
    // ClassCastException instead.
    if (savedStateHandle.contains("ffTemplateInfo")) {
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
    // Plain map lookup with an unchecked cast; it would return null only if the key had never been
    // put, which the construction paths here do not allow.
    return (FFTemplateInfo) arguments.get("ffTemplateInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("ffTemplateInfo")) {
      FFTemplateInfo ffTemplateInfo = (FFTemplateInfo) arguments.get("ffTemplateInfo");
      // A null value is sent to putParcelable because casting null to Parcelable always succeeds,
      // whatever FFTemplateInfo implements; for a non-null value Parcelable wins over Serializable
      // when the type is both.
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
    // Builds a fresh handle on each call and mirrors toBundle branch for branch, so
    // fromSavedStateHandle can read the result back under the same key.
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
    FFDataKeysFragmentArgs that = (FFDataKeysFragmentArgs) object;
    // Compares key presence first, so an instance without the key never equals one that has it,
    // even though both getters could then return null.
    if (arguments.containsKey("ffTemplateInfo") != that.arguments.containsKey("ffTemplateInfo")) {
      return false;
    }
    // Null-safe comparison that defers to FFTemplateInfo.equals, so two instances built from equal
    // but distinct template objects are equal.
    if (getFfTemplateInfo() != null ? !getFfTemplateInfo().equals(that.getFfTemplateInfo()) : that.getFfTemplateInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the template hash into 1, giving 31 + h: a template hash of 7 yields 38, and a missing
    // value yields 31. Only the template is hashed, matching what equals compares.
    result = 31 * result + (getFfTemplateInfo() != null ? getFfTemplateInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FFDataKeysFragmentArgs{"
        + "ffTemplateInfo=" + getFfTemplateInfo()
        + "}";
  }

  /**
   * Mutable helper for making or altering an args instance; build may be called more than once,
   * and each call copies the current map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from another instance's entries, so setFfTemplateInfo can swap just the template
     * while the original stays unchanged.
     */
    public Builder(@NonNull FFDataKeysFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull FFTemplateInfo ffTemplateInfo) {
      if (ffTemplateInfo == null) {
        throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ffTemplateInfo", ffTemplateInfo);
    }

    @NonNull
    public FFDataKeysFragmentArgs build() {
      FFDataKeysFragmentArgs result = new FFDataKeysFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFfTemplateInfo(@NonNull FFTemplateInfo ffTemplateInfo) {
      // Rejects null at runtime as well, since the @NonNull annotation alone does not stop a Java
      // caller from passing null.
      if (ffTemplateInfo == null) {
        throw new IllegalArgumentException("Argument \"ffTemplateInfo\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value under the key and returns this so calls can be chained before
      // build.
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
