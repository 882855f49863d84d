/*
 * Lists the navigation actions for PickADateFragment. Four of them need no builder: toVideoApp,
 * toCreateTour and toConfirmation wrap a bare action id, and toQuestionnaire forwards its config
 * to the graph-level MultitourCheckoutNavGraphDirections. toTellUsAboutYourself returns a
 * ToTellUsAboutYourself builder that carries one optional showQuickSummary flag. The builder turns
 * the flag into a Bundle when its arguments are read, and uses true when the flag was never set.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.garraro.android.core.MultitourCheckoutNavGraphDirections;
import com.garraro.android.core.R;
import com.garraro.android.core.feature.fastforms.configs.tourcheckout.TourCheckoutQuestionnaireConfig;

import java.util.HashMap;

/**
 * Navigation action methods for PickADateFragment.
 *
 * @see PickADateFragment
 */
@SuppressWarnings("ALL")
public class PickADateFragmentDirections {
    private PickADateFragmentDirections() {
    }

    public static class ToTellUsAboutYourself implements NavDirections {
        /**
         * Holds only arguments that were set explicitly. A missing key means the default applies,
         * which is why the readers below check containsKey before calling get.
         */
        private final HashMap arguments = new HashMap();

        private ToTellUsAboutYourself() {
        }

        @NonNull
        public ToTellUsAboutYourself setShowQuickSummary(boolean showQuickSummary) {
            // The boolean is boxed into the map. Calling the setter again replaces the earlier
            // value.
            this.arguments.put("showQuickSummary", showQuickSummary);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            final Bundle result = new Bundle();
            // The key is always written, so the destination always finds showQuickSummary. For
            // example, toTellUsAboutYourself() with no setter call yields true, and
            // setShowQuickSummary(false) yields false.
            if (arguments.containsKey("showQuickSummary")) {
                final boolean showQuickSummary = (boolean) arguments.get("showQuickSummary");
                result.putBoolean("showQuickSummary", showQuickSummary);
            } else {
                result.putBoolean("showQuickSummary", true);
            }
            return result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toTellUsAboutYourself;
        }

        @SuppressWarnings("unchecked")
        public boolean getShowQuickSummary() {
            // Valid only after setShowQuickSummary has been called. If the key is absent, the cast
            // unboxes null and throws NullPointerException, which is why equals, hashCode and
            // toString check containsKey first.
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
            // Two actions differ if only one has the flag set, even when the set value equals the
            // default true. The values themselves are compared only when both have the flag.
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
            // An unset flag hashes as true, matching the default in getArguments, so an unset flag
            // and an explicit true hash alike even though equals tells them apart. With true, this
            // step gives 31*1+1 = 32, and the next line gives 31*32 + actionId = 992 + actionId.
            result = 31 * result + ((arguments.containsKey("showQuickSummary") ? getShowQuickSummary() : true) ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the effective value, shown as true when the flag is unset, for example
            // ToTellUsAboutYourself(actionId=...){showQuickSummary=true}.
            return "ToTellUsAboutYourself(actionId=" + getActionId() + "){"
                + "showQuickSummary=" + (arguments.containsKey("showQuickSummary") ? getShowQuickSummary() : true)
                + "}";
        }
    }

    @NonNull
    public static NavDirections toVideoApp() {
        return new ActionOnlyNavDirections(R.id.toVideoApp);
    }

    @NonNull
    public static ToTellUsAboutYourself toTellUsAboutYourself() {
        // Each call returns a new builder with no arguments set; callers chain setShowQuickSummary
        // to pass false.
        return new ToTellUsAboutYourself();
    }

    @NonNull
    public static NavDirections toCreateTour() {
        return new ActionOnlyNavDirections(R.id.toCreateTour);
    }

    @NonNull
    public static NavDirections toConfirmation() {
        return new ActionOnlyNavDirections(R.id.toConfirmation);
    }

    @NonNull
    public static MultitourCheckoutNavGraphDirections.ToQuestionnaire toQuestionnaire(
            @NonNull TourCheckoutQuestionnaireConfig config) {
        return MultitourCheckoutNavGraphDirections.toQuestionnaire(config);
    }
}
