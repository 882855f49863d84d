/*
 * Lists the navigation actions that leave the login onboarding screen. Three of them are
 * argument-free ActionOnlyNavDirections wrapping an action id. toAppOnboardingSocialLogin returns
 * a ToAppOnboardingSocialLogin that carries a required RegistrationAuthority. That authority is
 * packed into a Bundle when navigation asks for arguments.
 */
package com.garraro.android.fragment.apponboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.R;
import com.garraro.android.analytics.RegistrationAuthority;

import java.io.Serializable;
import java.util.HashMap;

public class AppOnboardingLoginFragmentDirections {
  private AppOnboardingLoginFragmentDirections() {
  }

  @NonNull
  public static ToAppOnboardingSocialLogin toAppOnboardingSocialLogin(
      @NonNull RegistrationAuthority authority) {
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

  /**
   * Navigation action that carries one argument, authority, in a map. Both the constructor and the
   * setter require it to be non-null.
   */
  public static class ToAppOnboardingSocialLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToAppOnboardingSocialLogin(@NonNull RegistrationAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToAppOnboardingSocialLogin setAuthority(@NonNull RegistrationAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("authority")) {
        RegistrationAuthority authority = (RegistrationAuthority) arguments.get("authority");
        // Chooses the storage method by the declared RegistrationAuthority class, not by the
        // runtime object. A Parcelable type goes through putParcelable, otherwise a Serializable
        // type goes through putSerializable. A null value takes the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(RegistrationAuthority.class) || authority == null) {
          __result.putParcelable("authority", Parcelable.class.cast(authority));
        } else if (Serializable.class.isAssignableFrom(RegistrationAuthority.class)) {
          __result.putSerializable("authority", Serializable.class.cast(authority));
        } else {
          // Reached only when RegistrationAuthority is neither Parcelable nor Serializable; the
          // result is then the same for every call.
          throw new UnsupportedOperationException(RegistrationAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toAppOnboardingSocialLogin;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegistrationAuthority getAuthority() {
      return (RegistrationAuthority) arguments.get("authority");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAppOnboardingSocialLogin that = (ToAppOnboardingSocialLogin) object;
      if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
        return false;
      }
      // Null-aware comparison: two null authorities count as equal, and otherwise equals is called
      // on this side's value.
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
      // Combines the authority hash h and the action id a as 31 * (31 * 1 + h) + a. With a null
      // authority, h is taken as 0.
      result = 31 * result + (getAuthority() != null ? getAuthority().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAppOnboardingSocialLogin(actionId=" + getActionId() + "){"
          + "authority=" + getAuthority()
          + "}";
    }
  }
}
