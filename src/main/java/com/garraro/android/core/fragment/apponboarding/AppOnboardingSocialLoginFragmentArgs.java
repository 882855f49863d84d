/*
 * Holds the one required argument of the onboarding social-login destination, a
 * RegistrationAuthority under the key "authority". It converts that value between a Bundle, a
 * SavedStateHandle and this typed object. fromBundle and fromSavedStateHandle read the key, reject
 * a missing or null value and fill a private map; toBundle and toSavedStateHandle write the map
 * back under the same key. Builder either copies an existing map or starts one from an authority,
 * and build passes that map to the private map-taking constructor.
 */
package com.garraro.android.core.fragment.apponboarding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.analytics.RegistrationAuthority;

import java.io.Serializable;
import java.util.HashMap;

public class AppOnboardingSocialLoginFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every instance made by the static factories or the
   * Builder contains "authority", since each path either stores a non-null value or throws.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map right after construction.
   */
  private AppOnboardingSocialLoginFragmentArgs() {
  }

  /**
   * Copies the entries, so calling setAuthority on the Builder after build leaves the built object
   * unchanged.
   */
  private AppOnboardingSocialLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppOnboardingSocialLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppOnboardingSocialLoginFragmentArgs __result = new AppOnboardingSocialLoginFragmentArgs();
    // Sets the class loader before any value is read, so a Parcelable or Serializable value of an
    // app class can be unmarshalled from the Bundle.
    bundle.setClassLoader(AppOnboardingSocialLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authority")) {
      // Checks the declared type, not the stored value. It fails when RegistrationAuthority
      // implements neither interface, since no such value could have been put in a Bundle.
      if (!Parcelable.class.isAssignableFrom(RegistrationAuthority.class) && !Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
        throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RegistrationAuthority authority;
      // bundle.get returns whatever object is stored; a value of another type under this key fails
      // here with ClassCastException.
      authority = (RegistrationAuthority) bundle.get("authority");
      // A key that is present but mapped to null is rejected like a missing key, with a different
      // message.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authority", authority);
    } else {
      // The argument has no default value, so every caller must supply the key.
      throw new IllegalArgumentException("Required argument \"authority\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppOnboardingSocialLoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AppOnboardingSocialLoginFragmentArgs __result = new AppOnboardingSocialLoginFragmentArgs();
    // Follows the same missing and null rules as fromBundle, but sets no class loader and checks
    // no interface.
    if (savedStateHandle.contains("authority")) {
      RegistrationAuthority authority;
      // The generic get takes its RegistrationAuthority type from the assignment; a value of
      // another type under the key throws ClassCastException on this line.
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
  @NonNull
  public RegistrationAuthority getAuthority() {
    // The value needs no null check, because every construction path stores a non-null value.
    return (RegistrationAuthority) arguments.get("authority");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("authority")) {
      RegistrationAuthority authority = (RegistrationAuthority) arguments.get("authority");
      // Stores the value by declared type: putParcelable for a Parcelable type, otherwise
      // putSerializable for a Serializable type, matching what fromBundle accepts.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle holding only "authority", with the same choice of Parcelable or
    // Serializable cast as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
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
    // Compares key presence first, then the values; unlike the social-login action's equals, no
    // action id is involved.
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
    // Example: an authority hashing to 7 gives 31 * 1 + 7 = 38, and equal authorities give equal
    // hashes, as equals requires.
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
     * Copies the entries of an existing args object, so one value can be changed without touching
     * the original.
     */
    public Builder(@NonNull AppOnboardingSocialLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressLint("UnknownNullness")
    public Builder(@NonNull RegistrationAuthority authority) {
      // Null is rejected at runtime, so a Builder always starts with "authority" set.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
    }

    @NonNull
    public AppOnboardingSocialLoginFragmentArgs build() {
      // Each call makes a new args object from the current entries, so one Builder can produce
      // several independent results.
      AppOnboardingSocialLoginFragmentArgs result = new AppOnboardingSocialLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAuthority(@NonNull RegistrationAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegistrationAuthority getAuthority() {
      // Returns the value that the next build would use.
      return (RegistrationAuthority) arguments.get("authority");
    }
  }
}
