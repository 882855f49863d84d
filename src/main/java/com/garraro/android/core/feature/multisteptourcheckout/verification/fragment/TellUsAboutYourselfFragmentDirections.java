/*
 * Creates the navigation actions that leave the TellUsAboutYourselfFragment screen, each as a
 * NavDirections that pairs an action id from R.id with an argument Bundle, which
 * NavController.navigate reads. The two phone-number actions each carry the boolean
 * showQuickSummary in their own class: it is stored in a raw HashMap and written to the Bundle by
 * getArguments(). The block-user action carries no arguments, and the questionnaire action is
 * taken from the graph-wide MultitourCheckoutNavGraphDirections. The outer class is only a static
 * holder and cannot be instantiated.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.MultitourCheckoutNavGraphDirections;
import com.garraro.android.core.R;
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

import java.util.HashMap;

public class TellUsAboutYourselfFragmentDirections {
  private TellUsAboutYourselfFragmentDirections() {
  }

  @NonNull
  public static ToEnterPhoneNumber toEnterPhoneNumber(boolean showQuickSummary) {
    return new ToEnterPhoneNumber(showQuickSummary);
  }

  @NonNull
  public static ToEnterPhoneNumberWithLogin toEnterPhoneNumberWithLogin(boolean showQuickSummary) {
    return new ToEnterPhoneNumberWithLogin(showQuickSummary);
  }

  /**
   * Returns a plain ActionOnlyNavDirections because this action passes no arguments, so its Bundle
   * is empty.
   */
  @NonNull
  public static NavDirections toBlockUserFragment() {
    return new ActionOnlyNavDirections(R.id.toBlockUserFragment);
  }

  @NonNull
  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      @NonNull TourCheckoutQuestionnaireConfig questionnaireConfig) {
    // Delegates to the nav-graph-level action, so this screen reuses the graph's shared
    // questionnaire action instead of defining its own.
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(questionnaireConfig);
  }

  /**
   * The key is set in the constructor and never removed, so every instance holds showQuickSummary.
   */
  public static class ToEnterPhoneNumber implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEnterPhoneNumber(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    @NonNull
    public ToEnterPhoneNumber setShowQuickSummary(boolean showQuickSummary) {
      // Mutates this instance and returns it for chaining; the updated value is what
      // getArguments() writes.
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default branch is needed because the constructor always stores the key; the Bundle key
      // is the same literal string that TellUsAboutYourselfFragmentArgs uses.
      if (arguments.containsKey("showQuickSummary")) {
        boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
        __result.putBoolean("showQuickSummary", showQuickSummary);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies this navigation action in the graph; equals and hashCode both include it.
      return R.id.toEnterPhoneNumber;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowQuickSummary() {
      return (boolean) arguments.get("showQuickSummary");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToEnterPhoneNumber that = (ToEnterPhoneNumber) object;
      // Compares key presence, then the value, then the action id; instances of the other action
      // class are already rejected by the class check above.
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
      // Worked example: true gives 31 * (31 + 1) + actionId = 992 + actionId, and false gives 961
      // + actionId.
      result = 31 * result + (getShowQuickSummary() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders, for example, ToEnterPhoneNumber(actionId=<id>){showQuickSummary=true}.
      return "ToEnterPhoneNumber(actionId=" + getActionId() + "){"
          + "showQuickSummary=" + getShowQuickSummary()
          + "}";
    }
  }

  /**
   * Same structure as ToEnterPhoneNumber but bound to the toEnterPhoneNumberWithLogin action id;
   * because of the class check, an instance of this class never equals a ToEnterPhoneNumber, even
   * when the values match.
   */
  public static class ToEnterPhoneNumberWithLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEnterPhoneNumberWithLogin(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    @NonNull
    public ToEnterPhoneNumberWithLogin setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so the Bundle always carries the boolean.
      if (arguments.containsKey("showQuickSummary")) {
        boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
        __result.putBoolean("showQuickSummary", showQuickSummary);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The only part of this class that makes navigation differ from ToEnterPhoneNumber.
      return R.id.toEnterPhoneNumberWithLogin;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowQuickSummary() {
      return (boolean) arguments.get("showQuickSummary");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToEnterPhoneNumberWithLogin that = (ToEnterPhoneNumberWithLogin) object;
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
      // Uses the same arithmetic as ToEnterPhoneNumber, so hashes differ between the two classes
      // only through their action ids.
      result = 31 * result + (getShowQuickSummary() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEnterPhoneNumberWithLogin(actionId=" + getActionId() + "){"
          + "showQuickSummary=" + getShowQuickSummary()
          + "}";
    }
  }
}
