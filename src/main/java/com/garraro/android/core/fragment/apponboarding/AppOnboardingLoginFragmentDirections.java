/*
 * Builds the navigation actions that leave the onboarding login screen, each as a NavDirections
 * that a NavController can navigate with. Three actions take no arguments and wrap only their
 * action id in ActionOnlyNavDirections. The social-login action carries a required
 * RegistrationAuthority, kept in a map and written into a Bundle under the key "authority" when
 * navigation calls getArguments. AppOnboardingSocialLoginFragmentArgs reads that same key back, so
 * the key string must match in both files.
 */
package com.garraro.android.core.fragment.apponboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.RegistrationAuthority;

import java.io.Serializable;
import java.util.HashMap;

public class AppOnboardingLoginFragmentDirections {
  /**
   * Private, so the class is reached only through its static factory methods.
   */
  private AppOnboardingLoginFragmentDirections() {
  }

  @NonNull
  public static ToAppOnboardingSocialLogin toAppOnboardingSocialLogin(
      @NonNull RegistrationAuthority authority) {
    // The returned object can still have its authority replaced through setAuthority before it is
    // handed to navigation.
    return new ToAppOnboardingSocialLogin(authority);
  }

  @NonNull
  public static NavDirections toAppOnboardingLocationFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingLocationFragment);
  }

  @NonNull
  public static NavDirections toAppOnboardingIntentFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingIntentFragment);
  }

  @NonNull
  public static NavDirections toAppOnboardingPushNotificationsOptInFragment() {
    return new ActionOnlyNavDirections(R.id.toAppOnboardingPushNotificationsOptInFragment);
  }

  public static class ToAppOnboardingSocialLogin implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always stores "authority" and
     * setAuthority only replaces it, so every instance holds that key.
     */
    private final HashMap arguments = new HashMap();

    private ToAppOnboardingSocialLogin(@NonNull RegistrationAuthority authority) {
      // @NonNull is only an annotation, so a null is rejected here at runtime and does not show up
      // later when the Bundle is read.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
    }

    @NonNull
    public ToAppOnboardingSocialLogin setAuthority(@NonNull RegistrationAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      // Returns this so the call can be chained onto the factory result.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("authority")) {
        RegistrationAuthority authority = (RegistrationAuthority) arguments.get("authority");
        // Chooses the Bundle method by the declared type. A Parcelable RegistrationAuthority, or a
        // null value, goes in with putParcelable; otherwise a Serializable type goes in with
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(RegistrationAuthority.class) || authority == null) {
          __result.putParcelable("authority", Parcelable.class.cast(authority));
        } else if (Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
          __result.putSerializable("authority", Serializable.class.cast(authority));
        } else {
          // Reached only when RegistrationAuthority implements neither interface, since such a
          // value could not be put in a Bundle at all.
          throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toAppOnboardingSocialLogin;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegistrationAuthority getAuthority() {
      return (RegistrationAuthority) arguments.get("authority");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAppOnboardingSocialLogin that = (ToAppOnboardingSocialLogin) object;
      // Once key presence matches on both sides, the authority values and then the action ids
      // decide equality.
      if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
        return false;
      }
      if (getAuthority() != null ? !getAuthority().equals(that.getAuthority()) : that.getAuthority() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: an authority hashing to 5 and action id 10 give (31 * 1 + 5) * 31 + 10 = 1126;
      // large values wrap in int arithmetic.
      result = 31 * result + (getAuthority() != null ? getAuthority().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes both values that equals compares, the action id and the authority.
      return "ToAppOnboardingSocialLogin(actionId=" + getActionId() + "){"
          + "authority=" + getAuthority()
          + "}";
    }
  }
}
