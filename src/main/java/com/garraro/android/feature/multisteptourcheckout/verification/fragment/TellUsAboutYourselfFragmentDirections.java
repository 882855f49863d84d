/*
 * Builds the navigation actions that leave the tell-us-about-yourself screen. There are two
 * phone-number routes that each carry a showQuickSummary boolean, a route to the block-user
 * destination with no arguments, and the questionnaire route taken from
 * MultitourCheckoutNavGraphDirections. Each phone route is a NavDirections class that holds its
 * argument in a HashMap, turns it into a fresh Bundle in getArguments and reports a fixed action
 * id. Their constructors are private, so outside this class the static factories are the only way
 * to create them. Those factories take the boolean up front, so the argument is always present.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.MultitourCheckoutNavGraphDirections;
import com.garraro.android.R;
import com.garraro.android.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

import java.util.HashMap;

public class TellUsAboutYourselfFragmentDirections {
  private TellUsAboutYourselfFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ToEnterPhoneNumber toEnterPhoneNumber(boolean showQuickSummary) {
    // The value passed here becomes the route's argument. It can still be changed afterwards
    // through setShowQuickSummary on the returned object.
    return new ToEnterPhoneNumber(showQuickSummary);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ToEnterPhoneNumberWithLogin toEnterPhoneNumberWithLogin(boolean showQuickSummary) {
    return new ToEnterPhoneNumberWithLogin(showQuickSummary);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static NavDirections toBlockUserFragment() {
    // Carries no arguments; only the action id is sent.
    return new ActionOnlyNavDirections(R.id.toBlockUserFragment);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      @NonNull TourCheckoutQuestionnaireConfig config) {
    // Delegates to MultitourCheckoutNavGraphDirections, so the route and its config argument are
    // whatever that class builds.
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(config);
  }

  @SuppressWarnings("unused")
  public static class ToEnterPhoneNumberWithLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ToEnterPhoneNumberWithLogin(boolean showQuickSummary) {
      // The value is set at construction, so getArguments always finds the key to write.
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    @NonNull
    @SuppressWarnings("unused")
    public ToEnterPhoneNumberWithLogin setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unused")
    public Bundle getArguments() {
      // Builds a new Bundle on each call. Changes made to the returned bundle do not feed back
      // into this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("showQuickSummary")) {
        boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
        __result.putBoolean("showQuickSummary", showQuickSummary);
      }
      return __result;
    }

    @Override
    @IdRes
    @SuppressWarnings("unused")
    public int getActionId() {
      // Fixed for this class. It is also what equals, hashCode and toString report as the action
      // id.
      return R.id.toEnterPhoneNumberWithLogin;
    }

    @SuppressWarnings("unused")
    public boolean getShowQuickSummary() {
      return (boolean) arguments.get("showQuickSummary");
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
      ToEnterPhoneNumberWithLogin that = (ToEnterPhoneNumberWithLogin) object;
      // Presence is compared before the value. The constructor always sets the key, so for these
      // objects this check passes.
      if (arguments.containsKey("showQuickSummary") != that.arguments.containsKey("showQuickSummary")) {
        return false;
      }
      if (getShowQuickSummary() != that.getShowQuickSummary()) {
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
      result = 31 * result + (getShowQuickSummary() ? 1 : 0);
      // Mixes in the action id after the flag. For true the result is 31*32 + actionId = 992 +
      // actionId, and for false it is 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id, not its resource name.
      return "ToEnterPhoneNumberWithLogin(actionId=" + getActionId() + "){"
          + "showQuickSummary=" + getShowQuickSummary()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ToEnterPhoneNumber implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ToEnterPhoneNumber(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    @NonNull
    @SuppressWarnings("unused")
    public ToEnterPhoneNumber setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unused")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present here because the private constructor sets it, so the bundle
      // always holds one boolean.
      if (arguments.containsKey("showQuickSummary")) {
        boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
        __result.putBoolean("showQuickSummary", showQuickSummary);
      }
      return __result;
    }

    @Override
    @IdRes
    @SuppressWarnings("unused")
    public int getActionId() {
      return R.id.toEnterPhoneNumber;
    }

    @SuppressWarnings("unused")
    public boolean getShowQuickSummary() {
      return (boolean) arguments.get("showQuickSummary");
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
      ToEnterPhoneNumber that = (ToEnterPhoneNumber) object;
      if (arguments.containsKey("showQuickSummary") != that.arguments.containsKey("showQuickSummary")) {
        return false;
      }
      if (getShowQuickSummary() != that.getShowQuickSummary()) {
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
      result = 31 * result + (getShowQuickSummary() ? 1 : 0);
      // For true the result is 992 plus this route's action id, and for false it is 961 plus the
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEnterPhoneNumber(actionId=" + getActionId() + "){"
          + "showQuickSummary=" + getShowQuickSummary()
          + "}";
    }
  }
}
