/*
 * Holds the single required navigation argument for the tours screen, an IHome under the key
 * "home", and converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read the key and reject a missing or null value. toBundle and
 * toSavedStateHandle write it back, choosing Parcelable or Serializable storage by what IHome
 * extends. Builder makes new or altered instances, and equals, hashCode and toString look only at
 * the home value.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.model.homes.IHome;

import java.io.Serializable;
import java.util.HashMap;

public class SellerDashboardToursFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; toBundle, toSavedStateHandle and equals test whether the
   * "home" key is present, not just whether its value is non-null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SellerDashboardToursFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SellerDashboardToursFragmentArgs(HashMap argumentsMap) {
    // Copies the map instead of keeping it, so later Builder.setHome calls do not change an object
    // that has already been built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SellerDashboardToursFragmentArgs fromBundle(Bundle bundle) {
    SellerDashboardToursFragmentArgs __result = new SellerDashboardToursFragmentArgs();
    // Sets the class loader before reading so the stored IHome can be rebuilt with a loader that
    // knows this app's classes.
    bundle.setClassLoader(SellerDashboardToursFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("home")) {
      // The check asks whether the IHome interface itself extends Parcelable or Serializable; if
      // it extends neither, reading fails with UnsupportedOperationException even though the key
      // exists.
      if (Parcelable.class.isAssignableFrom(IHome.class) || Serializable.class.isAssignableFrom(IHome.class)) {
        IHome home = (IHome) bundle.get("home");
        if (home == null) {
          throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("home", home);
      } else {
        throw new UnsupportedOperationException(IHome.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"home\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SellerDashboardToursFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SellerDashboardToursFragmentArgs __result = new SellerDashboardToursFragmentArgs();
    if (savedStateHandle.contains("home")) {
      // Unlike fromBundle, no Parcelable or Serializable check is made here; the handle's generic
      // get returns the stored value typed as IHome.
      IHome home = savedStateHandle.get("home");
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
  public IHome getHome() {
    return (IHome) arguments.get("home");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no "home" key the result is an empty Bundle, but instances made by the factories or by
    // the Builder always carry the key.
    if (arguments.containsKey("home")) {
      IHome home = (IHome) arguments.get("home");
      // Parcelable storage wins when IHome extends Parcelable; a null home also takes this branch,
      // because Parcelable.class.cast(null) returns null.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("home")) {
      IHome home = (IHome) arguments.get("home");
      // Same type choice as toBundle, so both output forms store home the same way.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SellerDashboardToursFragmentArgs that = (SellerDashboardToursFragmentArgs) object;
    // Two instances differ if only one of them has the "home" key, even when the other's home is
    // null; otherwise the homes are compared with IHome.equals.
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
    // Example: a home whose hashCode is 7 gives 31 * 1 + 7 = 38, and a null home gives 31, so
    // equal objects get equal hashes.
    result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SellerDashboardToursFragmentArgs{"
        + "home=" + getHome()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SellerDashboardToursFragmentArgs original) {
      // Copies the original's entries, so edits through this Builder leave the original unchanged;
      // the IHome object itself is shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
    }

    public SellerDashboardToursFragmentArgs build() {
      // The private constructor copies the map, so each build call takes a snapshot and one
      // Builder can produce several independent instances.
      SellerDashboardToursFragmentArgs result = new SellerDashboardToursFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setHome(IHome home) {
      // Rejects null the same way the IHome constructor does, so a built object never holds a null
      // home.
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public IHome getHome() {
      return (IHome) arguments.get("home");
    }
  }
}
