/*
 * Builds the navigation requests for leaving VideoAppFragment. toCreateTour is an action with no
 * arguments, and toQuestionnaire hands its config to the nav graph's shared directions.
 * toTellUsAboutYourself returns a builder with one optional boolean, which getArguments writes
 * into the Bundle, defaulting to true when it was never set.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.MultitourCheckoutNavGraphDirections;
import com.garraro.android.core.R;
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

import java.util.HashMap;

public class VideoAppFragmentDirections {
  /**
   * No instances are made; callers use only the static factories.
   */
  private VideoAppFragmentDirections() {
  }

  @NonNull
  public static ToTellUsAboutYourself toTellUsAboutYourself() {
    return new ToTellUsAboutYourself();
  }

  @NonNull
  public static NavDirections toCreateTour() {
    return new ActionOnlyNavDirections(R.id.toCreateTour);
  }

  @NonNull
  public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
      @NonNull TourCheckoutQuestionnaireConfig config) {
    return MultitourCheckoutNavGraphDirections.toQuestionnaire(config);
  }

  public static class ToTellUsAboutYourself implements NavDirections {
    /**
     * Holds only the arguments that were set, so an absent key is how the default case is
     * recognised.
     */
    private final HashMap arguments = new HashMap();

    private ToTellUsAboutYourself() {
    }

    @NonNull
    public ToTellUsAboutYourself setShowQuickSummary(boolean showQuickSummary) {
      this.arguments.put("showQuickSummary", showQuickSummary);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("showQuickSummary")) {
        // setShowQuickSummary stored the value by autoboxing, so this cast unboxes a Boolean.
        boolean showQuickSummary = (boolean)arguments.get("showQuickSummary");
        __outBundle.putBoolean("showQuickSummary", showQuickSummary);
      } else {
        // Default when the argument was never set
        __outBundle.putBoolean("showQuickSummary", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toTellUsAboutYourself;
    }

    /**
     * Precondition: setShowQuickSummary must have been called. An absent key makes get return
     * null, and unboxing that throws NullPointerException; equals, hashCode and toString check the
     * key first to avoid this.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowQuickSummary() {
      return (boolean)arguments.get("showQuickSummary");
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
      // An unset argument and one set explicitly to true count as different here, even though both
      // produce the same Bundle.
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
      // An unset value is hashed as true, matching the Bundle default. For an unset or true value
      // this gives 31 * (31 * 1 + 1) + actionId, that is 992 + actionId; for false it gives 961 +
      // actionId.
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
