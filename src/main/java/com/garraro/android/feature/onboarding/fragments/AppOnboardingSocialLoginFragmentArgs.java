/*
 * Holds the single required argument, a RegistrationAuthority under the key "authority", and
 * converts it to and from a Bundle and a SavedStateHandle. Instances come from fromBundle,
 * fromSavedStateHandle or Builder. Each of those paths either stores a non-null authority or
 * throws IllegalArgumentException, so getAuthority on any instance they produce returns non-null.
 * toBundle and toSavedStateHandle write the value back under the same key and choose Parcelable or
 * Serializable storage from the type's interfaces.
 */
package com.garraro.android.feature.onboarding.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.analytics.RegistrationAuthority;

import java.io.Serializable;
import java.util.HashMap;

public class AppOnboardingSocialLoginFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name. The constructor below copies a Builder's map into it, so later
   * Builder changes do not reach an instance that is already built.
   */
  private final HashMap arguments = new HashMap();

  private AppOnboardingSocialLoginFragmentArgs() {
  }

  private AppOnboardingSocialLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AppOnboardingSocialLoginFragmentArgs fromBundle(Bundle bundle) {
    AppOnboardingSocialLoginFragmentArgs __result = new AppOnboardingSocialLoginFragmentArgs();
    // The class loader is set before reading so the Bundle can rebuild objects of this module's
    // classes; without it unparcelling can fail to find the class.
    bundle.setClassLoader(AppOnboardingSocialLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authority")) {
      RegistrationAuthority authority;
      // The check is on the class, not the value: if RegistrationAuthority implements neither
      // interface every read throws, even when the key holds a value.
      if (Parcelable.class.isAssignableFrom(RegistrationAuthority.class) || Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
        authority = (RegistrationAuthority) bundle.get("authority");
      } else {
        throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected just like a missing key, both with
      // IllegalArgumentException but with different messages.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authority", authority);
    } else {
      throw new IllegalArgumentException("Required argument \"authority\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AppOnboardingSocialLoginFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AppOnboardingSocialLoginFragmentArgs __result = new AppOnboardingSocialLoginFragmentArgs();
    // Unlike fromBundle there is no type check; a stored value of another type fails with
    // ClassCastException at the assignment below.
    if (savedStateHandle.contains("authority")) {
      RegistrationAuthority authority;
      authority = savedStateHandle.get("authority");
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authority", authority);
    } else {
      throw new IllegalArgumentException("Required argument \"authority\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RegistrationAuthority getAuthority() {
    return (RegistrationAuthority) arguments.get("authority");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("authority")) {
      RegistrationAuthority authority = (RegistrationAuthority) arguments.get("authority");
      // The null test sends a null authority down the Parcelable path, where the cast of null
      // yields null. An enum type is Serializable, so it takes the putSerializable branch unless
      // it also implements Parcelable.
      if (Parcelable.class.isAssignableFrom(RegistrationAuthority.class) || authority == null) {
        __result.putParcelable("authority", Parcelable.class.cast(authority));
      } else if (Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
        __result.putSerializable("authority", Serializable.class.cast(authority));
      } else {
        throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, but set() keeps the object in the handle; the casts only check the type
    // and do not change the value.
    if (arguments.containsKey("authority")) {
      RegistrationAuthority authority = (RegistrationAuthority) arguments.get("authority");
      if (Parcelable.class.isAssignableFrom(RegistrationAuthority.class) || authority == null) {
        __result.set("authority", Parcelable.class.cast(authority));
      } else if (Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
        __result.set("authority", Serializable.class.cast(authority));
      } else {
        throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AppOnboardingSocialLoginFragmentArgs that = (AppOnboardingSocialLoginFragmentArgs) object;
    // Presence is compared before value, so an instance lacking the key never equals one that
    // holds it.
    if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
      return false;
    }
    if (getAuthority() != null ? !getAuthority().equals(that.getAuthority()) : that.getAuthority() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, an authority hashing to 5 gives 31 * 1 + 5 = 36, and a null authority gives 31.
    // Only authority is used, which matches equals.
    result = 31 * result + (getAuthority() != null ? getAuthority().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppOnboardingSocialLoginFragmentArgs{"
        + "authority=" + getAuthority()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null up front, so build() cannot yield an instance without authority.
     */
    public Builder(RegistrationAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
    }

    /**
     * Copies the original's map, so setAuthority on this Builder leaves the original unchanged.
     */
    public Builder(AppOnboardingSocialLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call copies the current map into a new instance, so two calls give equal but separate
     * objects.
     */
    public AppOnboardingSocialLoginFragmentArgs build() {
      AppOnboardingSocialLoginFragmentArgs result = new AppOnboardingSocialLoginFragmentArgs(arguments);
      return result;
    }

    public Builder setAuthority(RegistrationAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      return this;
    }

    @SuppressWarnings("unchecked")
    public RegistrationAuthority getAuthority() {
      return (RegistrationAuthority) arguments.get("authority");
    }
  }
}
