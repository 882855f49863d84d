/*
 * Lists the navigation actions available from the phone entry screen. One action carries the
 * required showQuickSummary flag in its own map and turns it into a bundle under that key. A
 * second action has no arguments, and the questionnaire action is passed through to the shared
 * checkout graph's directions. equals and hashCode cover both the flag and the action id.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.MultitourCheckoutNavGraphDirections;
import com.garraro.android.R;
import com.garraro.android.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

import java.util.HashMap;

public class EnterPhoneFragmentDirections {
  private EnterPhoneFragmentDirections() {
  }

  /**
   * Forces callers to choose the flag, so the action's map always holds it.
   */
  public static ToEnterVerifyCode toEnterVerifyCode(boolean showQuickSummary) {
    return new ToEnterVerifyCode(showQuickSummary);
  }

  /**
   * Has no arguments, so it only needs the action id.
   */
  public static NavDirections toBlockUserFragment() {
    return new ActionOnlyNavDirections(R.id.toBlockUserFragment);
  }

  /**
   * Returns the shared graph's action unchanged, so its arguments are built and checked there, not
   * here.
   */
  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      TourCheckoutQuestionnaireConfig config) {
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(config);
  }

  public static class ToEnterVerifyCode implements NavDirections {
    /**
     * Stores the flag under showQuickSummary, the same key that EnterPhoneFragmentArgs expects, so
     * the destination can read it back from the bundle.
     */
    private final HashMap arguments = new HashMap();

    private ToEnterVerifyCode(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    /**
     * Returns this so calls can be chained. It overwrites the value stored by the constructor.
     */
    public ToEnterVerifyCode setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showQuickSummary")) {
        boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
        __result.putBoolean("showQuickSummary", showQuickSummary);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toEnterVerifyCode;
    }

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
      ToEnterVerifyCode that = (ToEnterVerifyCode) object;
      if (arguments.containsKey("showQuickSummary") != that.arguments.containsKey("showQuickSummary")) {
        return false;
      }
      if (getShowQuickSummary() != that.getShowQuickSummary()) {
        return false;
      }
      // Compares the action id as well, which keeps this action from being equal to any other kind
      // with the same arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowQuickSummary() ? 1 : 0);
      // Folds in the flag and then the id, giving 961 + 31 * flag + actionId. That is 992 +
      // actionId for true and 961 + actionId for false.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEnterVerifyCode(actionId=" + getActionId() + "){"
          + "showQuickSummary=" + getShowQuickSummary()
          + "}";
    }
  }
}
