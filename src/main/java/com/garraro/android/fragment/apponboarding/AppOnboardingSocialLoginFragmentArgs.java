/*
 * Holds the single required navigation argument, authority, and converts it between a Bundle, a
 * SavedStateHandle and this object. Every way of creating an instance stores a non-null authority
 * or throws IllegalArgumentException, so getAuthority returns non-null on every instance. toBundle
 * and toSavedStateHandle write the value back under the same key, choosing Parcelable or
 * Serializable storage from the declared type.
 */
package com.garraro.android.fragment.apponboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.analytics.RegistrationAuthority;

import java.io.Serializable;
import java.util.HashMap;

public class AppOnboardingSocialLoginFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "authority" is the only key, and it must match in every method
   * below.
   */
  private final HashMap arguments = new HashMap();

  private AppOnboardingSocialLoginFragmentArgs() {
  }

  /**
   * Used by Builder.build; copying the entries keeps the new instance independent of later changes
   * to the builder's map.
   */
  @SuppressWarnings("unchecked")
  private AppOnboardingSocialLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * The class loader is set first so the stored value can be rebuilt as RegistrationAuthority when
   * read. A missing key and a null value both throw IllegalArgumentException; the
   * Parcelable/Serializable test depends only on the class, so it takes the same branch on every
   * call.
   */
  @SuppressWarnings("unchecked")
  public static AppOnboardingSocialLoginFragmentArgs fromBundle(Bundle bundle) {
    AppOnboardingSocialLoginFragmentArgs __result = new AppOnboardingSocialLoginFragmentArgs();
    bundle.setClassLoader(AppOnboardingSocialLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authority")) {
      if (Parcelable.class.isAssignableFrom(RegistrationAuthority.class)
          || Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
        RegistrationAuthority authority = (RegistrationAuthority) bundle.get("authority");
        if (authority == null) {
          throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("authority", authority);
      } else {
        throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"authority\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same missing and null checks as fromBundle, but reading from a SavedStateHandle with no class
   * loader step and no Parcelable/Serializable test.
   */
  @SuppressWarnings("unchecked")
  public static AppOnboardingSocialLoginFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AppOnboardingSocialLoginFragmentArgs __result = new AppOnboardingSocialLoginFragmentArgs();
    if (savedStateHandle.contains("authority")) {
      RegistrationAuthority authority = savedStateHandle.get("authority");
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authority", authority);
    } else {
      throw new IllegalArgumentException("Required argument \"authority\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public RegistrationAuthority getAuthority() {
    return (RegistrationAuthority) arguments.get("authority");
  }

  /**
   * Writes authority under the key fromBundle reads: putParcelable when RegistrationAuthority
   * implements Parcelable, otherwise putSerializable when it implements Serializable, as every
   * Java enum does; a type with neither throws UnsupportedOperationException.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("authority")) {
      RegistrationAuthority authority = (RegistrationAuthority) arguments.get("authority");
      if (Parcelable.class.isAssignableFrom(RegistrationAuthority.class) || authority == null) {
        __result.putParcelable("authority", (Parcelable) Parcelable.class.cast(authority));
      } else if (Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
        __result.putSerializable("authority", (Serializable) Serializable.class.cast(authority));
      } else {
        throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("authority")) {
      RegistrationAuthority authority = (RegistrationAuthority) arguments.get("authority");
      if (Parcelable.class.isAssignableFrom(RegistrationAuthority.class) || authority == null) {
        __result.set("authority", (Parcelable) Parcelable.class.cast(authority));
      } else if (Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
        __result.set("authority", (Serializable) Serializable.class.cast(authority));
      } else {
        throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal when both hold the authority key or both lack it, and the values match by
   * RegistrationAuthority.equals, with two nulls counted as equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AppOnboardingSocialLoginFragmentArgs that = (AppOnboardingSocialLoginFragmentArgs) object;
    if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
      return false;
    }
    if (getAuthority() != null ? !getAuthority().equals(that.getAuthority()) : that.getAuthority() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds in the authority's hash as 31 * 1 + hash, so a null authority gives 31 and a value whose
   * hash is 5 gives 36, consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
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

    @SuppressWarnings("unchecked")
    public Builder(RegistrationAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
    }

    @SuppressWarnings("unchecked")
    public Builder(AppOnboardingSocialLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Copies the builder's current map into a new instance, so later setter calls do not alter
     * args already built.
     */
    public AppOnboardingSocialLoginFragmentArgs build() {
      AppOnboardingSocialLoginFragmentArgs result = new AppOnboardingSocialLoginFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setAuthority(RegistrationAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      return this;
    }

    public RegistrationAuthority getAuthority() {
      return (RegistrationAuthority) arguments.get("authority");
    }
  }
}
