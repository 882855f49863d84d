/*
 * Holds the arguments for the similar-homes fragment: one required, non-null IHome under the key
 * "home". It moves that value between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read and validate the value, throwing IllegalArgumentException if it is
 * missing or null, while toBundle and toSavedStateHandle write it back under the same key. Builder
 * assembles or edits a set of arguments, and build passes its map to a new instance that copies
 * the entries into its own map.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.model.homes.IHome;

import java.io.Serializable;
import java.util.HashMap;

public class SellerDashboardSimilarHomesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every public way of getting an instance checks that "home" is
   * present and non-null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map only after validating the value.
   */
  private SellerDashboardSimilarHomesFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the builder's entries, so later builder changes do
   * not reach the built object.
   */
  private SellerDashboardSimilarHomesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SellerDashboardSimilarHomesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SellerDashboardSimilarHomesFragmentArgs __result = new SellerDashboardSimilarHomesFragmentArgs();
    // Sets the class loader before reading, so a Parcelable IHome implementation from the app's
    // own classes can be unparceled.
    bundle.setClassLoader(SellerDashboardSimilarHomesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("home")) {
      IHome home;
      // The encoding check uses the declared IHome type. bundle.get returns Object, and the cast
      // throws ClassCastException if the stored value is not an IHome.
      if (Parcelable.class.isAssignableFrom(IHome.class) || Serializable.class.isAssignableFrom(IHome.class)) {
        home = (IHome) bundle.get("home");
      } else {
        throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("home", home);
    } else {
      throw new IllegalArgumentException("Required argument \"home\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SellerDashboardSimilarHomesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SellerDashboardSimilarHomesFragmentArgs __result = new SellerDashboardSimilarHomesFragmentArgs();
    if (savedStateHandle.contains("home")) {
      IHome home;
      // SavedStateHandle.get is generic, so assigning to IHome performs the cast; no Parcelable or
      // Serializable check happens on this path.
      home = savedStateHandle.get("home");
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("home", home);
    } else {
      throw new IllegalArgumentException("Required argument \"home\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public IHome getHome() {
    return (IHome) arguments.get("home");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("home")) {
      IHome home = (IHome) arguments.get("home");
      // Uses putParcelable when IHome extends Parcelable, putSerializable when it extends
      // Serializable, and throws otherwise; every way of building this object guarantees a
      // non-null home.
      if (Parcelable.class.isAssignableFrom(IHome.class) || home == null) {
        __result.putParcelable("home", (Parcelable) Parcelable.class.cast(home));
      } else if (Serializable.class.isAssignableFrom(IHome.class)) {
        __result.putSerializable("home", (Serializable) Serializable.class.cast(home));
      } else {
        throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("home")) {
      IHome home = (IHome) arguments.get("home");
      if (Parcelable.class.isAssignableFrom(IHome.class) || home == null) {
        // Mirrors toBundle but stores into a new SavedStateHandle, so fromSavedStateHandle can
        // read the result back under the same "home" key.
        __result.set("home", (Parcelable) Parcelable.class.cast(home));
      } else if (Serializable.class.isAssignableFrom(IHome.class)) {
        __result.set("home", (Serializable) Serializable.class.cast(home));
      } else {
        throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SellerDashboardSimilarHomesFragmentArgs that = (SellerDashboardSimilarHomesFragmentArgs) object;
    // Equality depends only on home, compared with IHome.equals, so arguments built by different
    // paths are equal if their homes are equal.
    if (arguments.containsKey("home") != that.arguments.containsKey("home")) {
      return false;
    }
    if (getHome() != null ? !getHome().equals(that.getHome()) : that.getHome() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a home whose hashCode is 7, the result is 31*1+7 = 38.
    result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SellerDashboardSimilarHomesFragmentArgs{"
        + "home=" + getHome()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into the builder's own map, so setHome on the builder leaves
     * the original unchanged.
     */
    public Builder(SellerDashboardSimilarHomesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
    }

    @NonNull
    public SellerDashboardSimilarHomesFragmentArgs build() {
      // Each call builds a new instance from the current map, so one builder can produce several
      // independent argument objects.
      SellerDashboardSimilarHomesFragmentArgs result = new SellerDashboardSimilarHomesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHome(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IHome getHome() {
      return (IHome) arguments.get("home");
    }
  }
}
