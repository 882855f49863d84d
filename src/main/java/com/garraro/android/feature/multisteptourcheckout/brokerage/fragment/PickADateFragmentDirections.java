/*
 * Builds the navigation actions that leave the pick-a-date screen. Three argument-free actions
 * wrap only their ids, the questionnaire action reuses the graph-level one, and
 * ToTellUsAboutYourself carries one optional boolean. That boolean lives in a map so an unset
 * value can be told apart from a set one; getArguments, hashCode and toString all fall back to
 * true when it was never set.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.MultitourCheckoutNavGraphDirections;
import com.garraro.android.R;
import com.garraro.android.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

import java.util.HashMap;

public class PickADateFragmentDirections {
  private PickADateFragmentDirections() {
  }

  public static NavDirections toVideoApp() {
    return new ActionOnlyNavDirections(R.id.toVideoApp);
  }

  public static ToTellUsAboutYourself toTellUsAboutYourself() {
    return new ToTellUsAboutYourself();
  }

  public static NavDirections toCreateTour() {
    return new ActionOnlyNavDirections(R.id.toCreateTour);
  }

  public static NavDirections toConfirmation() {
    return new ActionOnlyNavDirections(R.id.toConfirmation);
  }

  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      TourCheckoutQuestionnaireConfig tourCheckoutQuestionnaireConfig) {
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(tourCheckoutQuestionnaireConfig);
  }

  public static class ToTellUsAboutYourself implements NavDirections {
    /**
     * Raw map keyed by argument name, where a missing key means the caller never chose a value.
     */
    private final HashMap arguments = new HashMap();

    private ToTellUsAboutYourself() {
    }

    /**
     * Returns this so the setter can be chained straight onto toTellUsAboutYourself().
     */
    public ToTellUsAboutYourself setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key always goes into the bundle, so the destination receives a value either way. For
      // example, toTellUsAboutYourself() alone yields showQuickSummary=true, while chaining
      // setShowQuickSummary(false) yields false.
      if (arguments.containsKey("showQuickSummary")) {
        __result.putBoolean("showQuickSummary", (Boolean) arguments.get("showQuickSummary"));
      } else {
        __result.putBoolean("showQuickSummary", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toTellUsAboutYourself;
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
      ToTellUsAboutYourself that = (ToTellUsAboutYourself) object;
      // Unset and explicitly set count as different, so a default object does not equal one given
      // setShowQuickSummary(true), even though both produce the same bundle.
      if (arguments.containsKey("showQuickSummary") != that.arguments.containsKey("showQuickSummary")) {
        return false;
      }
      if (arguments.containsKey("showQuickSummary") && getShowQuickSummary() != that.getShowQuickSummary()) {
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
      // An unset value hashes as true, matching the default in getArguments. For example, when
      // unset, result goes from 1 to 31*1+1=32, then to 31*32+actionId, which is 992+actionId.
      result = 31 * result + ((arguments.containsKey("showQuickSummary") ? getShowQuickSummary() : true) ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTellUsAboutYourself(actionId=" + getActionId() + "){"
          + "showQuickSummary=" + (arguments.containsKey("showQuickSummary") ? getShowQuickSummary() : true)
          + "}";
    }
  }
}
