/*
 * Creates the navigation actions that leave the phone-entry screen. One goes to the code-entry
 * screen carrying the showQuickSummary flag, one goes to the block-user screen with no arguments,
 * and one goes to the questionnaire by deferring to the checkout graph's shared action.
 * ToEnterVerifyCode writes the flag into a Bundle under the same key that
 * EnterVerifyCodeFragmentArgs.fromBundle reads, so the flag passes from this screen's action to
 * the next screen's arguments.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.MultitourCheckoutNavGraphDirections;
import com.garraro.android.core.R;
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

import java.util.HashMap;

public class EnterPhoneFragmentDirections {
  private EnterPhoneFragmentDirections() {
  }

  @NonNull
  public static ToEnterVerifyCode toEnterVerifyCode(boolean showQuickSummary) {
    return new ToEnterVerifyCode(showQuickSummary);
  }

  @NonNull
  public static NavDirections toBlockUserFragment() {
    return new ActionOnlyNavDirections(R.id.toBlockUserFragment);
  }

  @NonNull
  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      @NonNull TourCheckoutQuestionnaireConfig tourCheckoutQuestionnaireConfig) {
    // Passes the config straight to the graph-level action, so this screen and the code-entry
    // screen use the same questionnaire action.
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(tourCheckoutQuestionnaireConfig);
  }

  public static class ToEnterVerifyCode implements NavDirections {
    /**
     * Unlike the args classes, this action is mutable: setShowQuickSummary overwrites the flag on
     * this object and returns it for chaining.
     */
    private final HashMap arguments = new HashMap();

    private ToEnterVerifyCode(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToEnterVerifyCode setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showQuickSummary")) {
        boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
        __result.putBoolean("showQuickSummary", showQuickSummary);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toEnterVerifyCode;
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
      ToEnterVerifyCode that = (ToEnterVerifyCode) object;
      if (arguments.containsKey("showQuickSummary") != that.arguments.containsKey("showQuickSummary")) {
        return false;
      }
      if (getShowQuickSummary() != that.getShowQuickSummary()) {
        return false;
      }
      // The id is fixed by getActionId, so this check holds for any two ToEnterVerifyCode objects.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowQuickSummary() ? 1 : 0);
      // Combines the flag and the action id. With the flag true the result is 31 * 32 + id = 992 +
      // id, and with it false it is 961 + id.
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
