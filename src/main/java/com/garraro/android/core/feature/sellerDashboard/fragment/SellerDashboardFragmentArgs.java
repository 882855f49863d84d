/*
 * Holds the required, non-null IHome argument home as navigation arguments and converts it between
 * a Bundle, a SavedStateHandle and this object. The value sits in a raw HashMap under the key
 * home. Both factory methods reject a missing key or a null value, and the Builder constructor and
 * setter reject null, so every instance reached through them carries a non-null home. When writing
 * out, the home is stored as a Parcelable if IHome is Parcelable and otherwise as a Serializable.
 * Equality and hashing delegate to IHome's own equals and hashCode.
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

public class SellerDashboardFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SellerDashboardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SellerDashboardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellerDashboardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SellerDashboardFragmentArgs __result = new SellerDashboardFragmentArgs();
    bundle.setClassLoader(SellerDashboardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("home")) {
      IHome home;
      // This checks the IHome type itself, not the stored object. If the interface extends neither
      // Parcelable nor Serializable, reading fails with UnsupportedOperationException even when
      // the stored object would fit.
      if (Parcelable.class.isAssignableFrom(IHome.class) || Serializable.class.isAssignableFrom(IHome.class)) {
        // Bundle.get returns the raw stored object, and the cast throws ClassCastException if that
        // object is not an IHome.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellerDashboardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SellerDashboardFragmentArgs __result = new SellerDashboardFragmentArgs();
    if (savedStateHandle.contains("home")) {
      IHome home;
      // Unlike fromBundle, there is no Parcelable or Serializable check here. A stored value that
      // is not an IHome fails with ClassCastException at this assignment.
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

  @NonNull
  public IHome getHome() {
    // The value is cast back from the raw map. It is never null for instances made by the
    // factories or the Builder.
    return (IHome) arguments.get("home");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("home")) {
      IHome home = (IHome) arguments.get("home");
      // Chooses the Bundle method by the IHome type, testing Parcelable first, so an IHome that is
      // both Parcelable and Serializable is written as a Parcelable. A null value also takes the
      // Parcelable branch, since Class.cast lets null through.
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
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("home")) {
      IHome home = (IHome) arguments.get("home");
      // Makes the same type choice as toBundle. SavedStateHandle.set accepts either form, and the
      // cast only narrows the static type.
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
    SellerDashboardFragmentArgs that = (SellerDashboardFragmentArgs) object;
    if (arguments.containsKey("home") != that.arguments.containsKey("home")) {
      return false;
    }
    // Compares through IHome.equals with null tolerated on either side. Two args are therefore
    // equal when their homes are equal by that method, not only when they hold the same object.
    if (getHome() != null ? !getHome().equals(that.getHome()) : that.getHome() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null home would hash as 0, giving 31. Otherwise the result is 31 plus IHome's hash code,
    // computed in int arithmetic that may wrap.
    result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SellerDashboardFragmentArgs{"
        + "home=" + getHome()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SellerDashboardFragmentArgs original) {
      // Copies the map entries of another args object, so the new builder starts with that home
      // while the original's map stays unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
    }

    @NonNull
    public SellerDashboardFragmentArgs build() {
      // The constructor copies the builder's map, so later setHome calls on this builder do not
      // affect args already built.
      SellerDashboardFragmentArgs result = new SellerDashboardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHome(@NonNull IHome home) {
      if (home == null) {
        throw new IllegalArgumentException("Argument \"home\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("home", home);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public IHome getHome() {
      return (IHome) arguments.get("home");
    }
  }
}
