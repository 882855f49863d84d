/*
 * Carries one required, non-null IHome navigation argument, home, in a private map and converts it
 * between that map, a Bundle and a SavedStateHandle. Both readers throw IllegalArgumentException
 * when the key is missing or its value is null. The Builder rejects null in its constructor and in
 * setHome, so every instance holds a non-null home. The writers store the home as Parcelable when
 * IHome is a Parcelable type, otherwise as Serializable, and throw UnsupportedOperationException
 * if it is neither.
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
      // This tests the declared IHome type, not the stored object, so it gives the same result on
      // every call. When it passes, the stored value is cast to IHome, which throws
      // ClassCastException if the entry has another type.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellerDashboardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SellerDashboardFragmentArgs __result = new SellerDashboardFragmentArgs();
    if (savedStateHandle.contains("home")) {
      IHome home;
      // Unlike fromBundle, no Parcelable or Serializable test is made; the stored value is cast to
      // IHome as it is.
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
      // Parcelable is tried first, so a type implementing both is written as Parcelable. A null
      // home also takes this branch and puts null under the key.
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
      // Makes the same choice as toBundle. The casts change only the static type passed to set,
      // not the object stored.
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
  @SuppressWarnings("unchecked")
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
    // Compares homes with IHome.equals, so equality follows the home type's own definition rather
    // than identity.
    if (getHome() != null ? !getHome().equals(that.getHome()) : that.getHome() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the home's own hashCode, which keeps it consistent with equals; the 0 branch covers a
    // null home.
    result = 31 * result + (getHome() != null ? getHome().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SellerDashboardFragmentArgs{"
        + "home=" + getHome()
        + "}";
  }

  /**
   * Checks for null in its constructor and in setHome, the same rule the readers enforce. build
   * copies the map into a new args object, so later changes to the builder do not affect it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SellerDashboardFragmentArgs original) {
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public IHome getHome() {
      return (IHome) arguments.get("home");
    }
  }
}
