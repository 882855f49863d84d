/*
 * Carries the one required navigation argument, ffChildOrder, for FFChildFragment, held in a map
 * under that string key. fromBundle and fromSavedStateHandle read and check the value, toBundle
 * and toSavedStateHandle write it back, and Builder builds or copies instances. The key string
 * must match the key FFChildFragmentDirections writes, or reading fails as a missing argument.
 * equals, hashCode and toString work on the stored value only.
 */
package com.garraro.android.core.feature.fastforms.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.feature.fastforms.uimodels.FFChildOrder;

import java.io.Serializable;
import java.util.HashMap;

public class FFChildFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, holding at most the "ffChildOrder" entry; reads cast the
   * value back, which is why the getters suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the factory methods fill in and validate the single entry.
   */
  private FFChildFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder calls do not change an instance already built.
   */
  private FFChildFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FFChildFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FFChildFragmentArgs __result = new FFChildFragmentArgs();
    // Lets the Bundle load FFChildOrder with this app's class loader; without it, a restored
    // bundle can fail to rebuild the object.
    bundle.setClassLoader(FFChildFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ffChildOrder")) {
      // Tests the class, not the value, so the outcome is the same on every call; a class that is
      // neither type always ends in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(FFChildOrder.class) || Serializable.class.isAssignableFrom(FFChildOrder.class)) {
        FFChildOrder ffChildOrder = (FFChildOrder) bundle.get("ffChildOrder");
        // A key present with a null value is rejected, just like a missing key.
        if (ffChildOrder == null) {
          throw new IllegalArgumentException("Argument \"ffChildOrder\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("ffChildOrder", ffChildOrder);
      } else {
        throw new UnsupportedOperationException(FFChildOrder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"ffChildOrder\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FFChildFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FFChildFragmentArgs __result = new FFChildFragmentArgs();
    // Unlike fromBundle, this path neither sets a class loader nor checks the class's type; a
    // stored value of another type fails at the cast.
    if (savedStateHandle.contains("ffChildOrder")) {
      FFChildOrder ffChildOrder = (FFChildOrder) savedStateHandle.get("ffChildOrder");
      if (ffChildOrder == null) {
        throw new IllegalArgumentException("Argument \"ffChildOrder\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ffChildOrder", ffChildOrder);
    } else {
      throw new IllegalArgumentException("Required argument \"ffChildOrder\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FFChildOrder getFfChildOrder() {
    // Non-null for instances made by the factories or by Builder(FFChildOrder), since each rejects
    // a missing or null value.
    return (FFChildOrder) arguments.get("ffChildOrder");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no entry, the result is an empty Bundle.
    if (arguments.containsKey("ffChildOrder")) {
      FFChildOrder ffChildOrder = (FFChildOrder) arguments.get("ffChildOrder");
      // Parcelable is tried before Serializable, so a type that is both is written with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(FFChildOrder.class) || ffChildOrder == null) {
        __result.putParcelable("ffChildOrder", (Parcelable) Parcelable.class.cast(ffChildOrder));
      } else if (Serializable.class.isAssignableFrom(FFChildOrder.class)) {
        __result.putSerializable("ffChildOrder", (Serializable) Serializable.class.cast(ffChildOrder));
      } else {
        throw new UnsupportedOperationException(FFChildOrder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ffChildOrder")) {
      FFChildOrder ffChildOrder = (FFChildOrder) arguments.get("ffChildOrder");
      if (Parcelable.class.isAssignableFrom(FFChildOrder.class) || ffChildOrder == null) {
        __result.set("ffChildOrder", (Parcelable) Parcelable.class.cast(ffChildOrder));
      } else if (Serializable.class.isAssignableFrom(FFChildOrder.class)) {
        __result.set("ffChildOrder", (Serializable) Serializable.class.cast(ffChildOrder));
      } else {
        throw new UnsupportedOperationException(FFChildOrder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    FFChildFragmentArgs that = (FFChildFragmentArgs) object;
    // Key presence is compared first, then the values with null-safe equals.
    if (arguments.containsKey("ffChildOrder") != that.arguments.containsKey("ffChildOrder")) {
      return false;
    }
    if (getFfChildOrder() != null ? !getFfChildOrder().equals(that.getFfChildOrder()) : that.getFfChildOrder() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a value whose hashCode is 5 gives 31 * 1 + 5 = 36; a null value gives 31.
    result = 31 * result + (getFfChildOrder() != null ? getFfChildOrder().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FFChildFragmentArgs{"
        + "ffChildOrder=" + getFfChildOrder()
        + "}";
  }

  /**
   * Builds a new argument set either from a value or from a copy of existing arguments.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FFChildFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null at run time too, since the annotation alone does not stop a null caller.
     */
    public Builder(@NonNull FFChildOrder ffChildOrder) {
      if (ffChildOrder == null) {
        throw new IllegalArgumentException("Argument \"ffChildOrder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ffChildOrder", ffChildOrder);
    }

    @NonNull
    public FFChildFragmentArgs build() {
      // Each build copies the map, so one builder can produce several independent instances.
      FFChildFragmentArgs result = new FFChildFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFfChildOrder(@NonNull FFChildOrder ffChildOrder) {
      if (ffChildOrder == null) {
        throw new IllegalArgumentException("Argument \"ffChildOrder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ffChildOrder", ffChildOrder);
      // Returns the same builder so setter calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FFChildOrder getFfChildOrder() {
      return (FFChildOrder) arguments.get("ffChildOrder");
    }
  }
}
