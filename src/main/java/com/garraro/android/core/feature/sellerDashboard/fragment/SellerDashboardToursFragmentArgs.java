/*
 * Carries the tours fragment's single required navigation argument, an IHome stored under the key
 * "home". Values come in through fromBundle, fromSavedStateHandle or the Builder, and each of
 * these rejects a missing or null home. Values go out through getHome, toBundle and
 * toSavedStateHandle. Everything sits in one raw HashMap keyed by argument name, so equals,
 * hashCode and toString depend only on that map's "home" entry.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.model.homes.IHome;

import java.io.Serializable;
import java.util.HashMap;

public class SellerDashboardToursFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to value, in which only the "home" key is ever written. The
   * constructors are private, so outside code can fill it only through the static factories or the
   * Builder.
   */
  private final HashMap arguments = new HashMap();

  private SellerDashboardToursFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later setHome calls on the same Builder do not change an
   * instance that was already built.
   */
  private SellerDashboardToursFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SellerDashboardToursFragmentArgs fromBundle(Bundle bundle) {
    SellerDashboardToursFragmentArgs __result = new SellerDashboardToursFragmentArgs();
    // The class loader is set before bundle.get so that unparcelling can find the app's own IHome
    // implementation classes.
    bundle.setClassLoader(SellerDashboardToursFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("home")) {
      // This checks the IHome interface type itself, not the stored value. If IHome extends
      // neither Parcelable nor Serializable, even a value that is present is refused.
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
    // No Parcelable or Serializable check is made on this path. The stored object is simply cast
    // to IHome, so a value of the wrong type fails with a ClassCastException.
    if (savedStateHandle.contains("home")) {
      IHome home = (IHome) savedStateHandle.get("home");
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("home", home);
    } else {
      throw new IllegalArgumentException("Required argument \"home\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public IHome getHome() {
    return (IHome) arguments.get("home");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("home")) {
      IHome home = (IHome) arguments.get("home");
      // A null home also takes this branch, because Parcelable.class.cast(null) returns null. Only
      // non-null values fall through to the Serializable check.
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
    SellerDashboardToursFragmentArgs that = (SellerDashboardToursFragmentArgs) object;
    // Presence is compared first because getHome returns null both for a missing key and for a
    // stored null. Without this check, one instance without the key and one holding null would
    // compare equal.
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
    // Starting from 1, a missing home hashes to 31 * 1 + 0 = 31, and a present home hashes to 31
    // plus its own hashCode.
    result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SellerDashboardToursFragmentArgs{"
        + "home=" + getHome()
        + "}";
  }

  /**
   * A mutable staging area: start from an existing args object or from a non-null home, change the
   * value with setHome, then call build() to take a copy of the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SellerDashboardToursFragmentArgs original) {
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
      SellerDashboardToursFragmentArgs result = new SellerDashboardToursFragmentArgs(arguments);
      return result;
    }

    public Builder setHome(IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
      return this;
    }

    public IHome getHome() {
      return (IHome) arguments.get("home");
    }
  }
}
