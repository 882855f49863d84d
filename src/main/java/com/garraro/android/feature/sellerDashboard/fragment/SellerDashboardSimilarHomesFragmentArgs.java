/*
 * Holds one required IHome argument under the key "home" and converts it between the forms
 * AndroidX Navigation uses. fromBundle and fromSavedStateHandle read and validate the value,
 * throwing IllegalArgumentException when "home" is missing or null. toBundle and
 * toSavedStateHandle write it back under the same key. Builder gives the reverse path for building
 * arguments in code, starting from a home or from an existing instance.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.model.homes.IHome;

import java.io.Serializable;
import java.util.HashMap;

public class SellerDashboardSimilarHomesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SellerDashboardSimilarHomesFragmentArgs() {
  }

  /**
   * Copies the given map, so a Builder that keeps changing its own map after build does not alter
   * this instance; only the IHome reference itself is shared.
   */
  private SellerDashboardSimilarHomesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellerDashboardSimilarHomesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SellerDashboardSimilarHomesFragmentArgs __result = new SellerDashboardSimilarHomesFragmentArgs();
    // The Bundle needs this class loader before values are read, or unparcelling a custom IHome
    // class can fail.
    bundle.setClassLoader(SellerDashboardSimilarHomesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("home")) {
      IHome home;
      // Like the writers, this tests IHome's declared type rather than the stored value, and
      // throws UnsupportedOperationException if the interface extends neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(IHome.class) || Serializable.class.isAssignableFrom(IHome.class)) {
        home = (IHome) bundle.get("home");
      } else {
        throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is refused just like a missing key, so any instance
      // returned here has a non-null home.
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("home", home);
    } else {
      throw new IllegalArgumentException("Required argument \"home\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellerDashboardSimilarHomesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SellerDashboardSimilarHomesFragmentArgs __result = new SellerDashboardSimilarHomesFragmentArgs();
    if (savedStateHandle.contains("home")) {
      IHome home;
      // There is no type test here: the value is assigned straight to IHome, so a stored value of
      // another type fails with ClassCastException rather than with the errors below.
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
      // Chooses Parcelable or Serializable storage from IHome's declared type, the same rule
      // fromBundle accepts, so the Bundle returned here can be read back by fromBundle.
      if (Parcelable.class.isAssignableFrom(IHome.class) || home == null) {
        __result.putParcelable("home", Parcelable.class.cast(home));
      } else if (Serializable.class.isAssignableFrom(IHome.class)) {
        __result.putSerializable("home", Serializable.class.cast(home));
      } else {
        throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, setting the value under the same "home" key that
    // fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("home")) {
      IHome home = (IHome) arguments.get("home");
      if (Parcelable.class.isAssignableFrom(IHome.class) || home == null) {
        __result.set("home", Parcelable.class.cast(home));
      } else if (Serializable.class.isAssignableFrom(IHome.class)) {
        __result.set("home", Serializable.class.cast(home));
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
    // Compares only which keys are present and the home itself, since this class carries no action
    // id; hashCode below folds the same single home value.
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
     * Copies the original's map, so setHome on this builder leaves the original unchanged; a null
     * original throws NullPointerException when its map is read.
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
      // Each call returns a new instance with its own copy of the map, so one builder can produce
      // several independent results.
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
