/*
 * Carries the one required navigation argument, fastFormsConfig, for FastFormsFragment, held in a
 * map under that string key. fromBundle and fromSavedStateHandle read and validate it, and each
 * throws when the key is missing or its value is null. toBundle and toSavedStateHandle write it
 * back, choosing Parcelable or Serializable storage by the class's type. Builder creates new
 * instances or edits a copy of existing ones, and equals, hashCode and toString depend only on the
 * stored value.
 */
package com.garraro.android.core.feature.fastforms.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.feature.fastforms.configs.FastFormsConfig;

import java.io.Serializable;
import java.util.HashMap;

public class FastFormsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, holding at most the "fastFormsConfig" entry; every read
   * casts it back to FastFormsConfig.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which put the single entry themselves.
   */
  private FastFormsFragmentArgs() {
  }

  /**
   * Copies the entries so the new instance does not share its map with the builder that made it.
   */
  private FastFormsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FastFormsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FastFormsFragmentArgs __result = new FastFormsFragmentArgs();
    // Makes the Bundle load FastFormsConfig through this app's class loader, so a bundle restored
    // from storage can rebuild the object.
    bundle.setClassLoader(FastFormsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fastFormsConfig")) {
      // The test depends only on the class, so for a given FastFormsConfig it always takes the
      // same branch.
      if (Parcelable.class.isAssignableFrom(FastFormsConfig.class) || Serializable.class.isAssignableFrom(FastFormsConfig.class)) {
        FastFormsConfig fastFormsConfig = (FastFormsConfig) bundle.get("fastFormsConfig");
        // A present but null entry is treated as an error, just like an absent one.
        if (fastFormsConfig == null) {
          throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("fastFormsConfig", fastFormsConfig);
      } else {
        throw new UnsupportedOperationException(FastFormsConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists, so a bundle without the key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"fastFormsConfig\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FastFormsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FastFormsFragmentArgs __result = new FastFormsFragmentArgs();
    // This path takes the stored object as it is, with no class loader or type check; a value of
    // another type fails at the cast.
    if (savedStateHandle.contains("fastFormsConfig")) {
      FastFormsConfig fastFormsConfig = (FastFormsConfig) savedStateHandle.get("fastFormsConfig");
      if (fastFormsConfig == null) {
        throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fastFormsConfig", fastFormsConfig);
    } else {
      throw new IllegalArgumentException("Required argument \"fastFormsConfig\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FastFormsConfig getFastFormsConfig() {
    // Non-null for instances from the factories or from Builder(FastFormsConfig), each of which
    // rejects null.
    return (FastFormsConfig) arguments.get("fastFormsConfig");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the entry gives an empty Bundle.
    if (arguments.containsKey("fastFormsConfig")) {
      FastFormsConfig fastFormsConfig = (FastFormsConfig) arguments.get("fastFormsConfig");
      // Parcelable wins over Serializable, so a class implementing both is stored with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(FastFormsConfig.class) || fastFormsConfig == null) {
        __result.putParcelable("fastFormsConfig", (Parcelable) Parcelable.class.cast(fastFormsConfig));
      } else if (Serializable.class.isAssignableFrom(FastFormsConfig.class)) {
        __result.putSerializable("fastFormsConfig", (Serializable) Serializable.class.cast(fastFormsConfig));
      } else {
        throw new UnsupportedOperationException(FastFormsConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fastFormsConfig")) {
      FastFormsConfig fastFormsConfig = (FastFormsConfig) arguments.get("fastFormsConfig");
      // Mirrors toBundle, storing the same value in a new SavedStateHandle under the same key.
      if (Parcelable.class.isAssignableFrom(FastFormsConfig.class) || fastFormsConfig == null) {
        __result.set("fastFormsConfig", (Parcelable) Parcelable.class.cast(fastFormsConfig));
      } else if (Serializable.class.isAssignableFrom(FastFormsConfig.class)) {
        __result.set("fastFormsConfig", (Serializable) Serializable.class.cast(fastFormsConfig));
      } else {
        throw new UnsupportedOperationException(FastFormsConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FastFormsFragmentArgs that = (FastFormsFragmentArgs) object;
    // The keys are compared before the values, so an instance with the entry never equals one
    // without it.
    if (arguments.containsKey("fastFormsConfig") != that.arguments.containsKey("fastFormsConfig")) {
      return false;
    }
    if (getFastFormsConfig() != null ? !getFastFormsConfig().equals(that.getFastFormsConfig()) : that.getFastFormsConfig() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a config whose hashCode is 7 gives 31 * 1 + 7 = 38; a null config gives 31.
    result = 31 * result + (getFastFormsConfig() != null ? getFastFormsConfig().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FastFormsFragmentArgs{"
        + "fastFormsConfig=" + getFastFormsConfig()
        + "}";
  }

  /**
   * Builds a new argument set either from a config or from a copy of existing arguments.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FastFormsConfig fastFormsConfig) {
      // Rejects null at run time, since callers are not stopped by the annotation.
      if (fastFormsConfig == null) {
        throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fastFormsConfig", fastFormsConfig);
    }

    /**
     * Copies the entries from the original, so changes made here leave the original unchanged.
     */
    public Builder(FastFormsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FastFormsFragmentArgs build() {
      // The map is copied on each build, so later setter calls do not reach instances already
      // built.
      FastFormsFragmentArgs result = new FastFormsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFastFormsConfig(@NonNull FastFormsConfig fastFormsConfig) {
      if (fastFormsConfig == null) {
        throw new IllegalArgumentException("Argument \"fastFormsConfig\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fastFormsConfig", fastFormsConfig);
      // Returns the same builder so calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FastFormsConfig getFastFormsConfig() {
      return (FastFormsConfig) arguments.get("fastFormsConfig");
    }
  }
}
