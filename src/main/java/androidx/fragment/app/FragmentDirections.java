/*
 * Re-exports the app's navigation actions under the androidx.fragment.app package. Every static
 * method forwards to the factory of the same name in DaNavGraphDirections and returns its result
 * unchanged, so callers here get the same action ids and arguments.
 */
package androidx.fragment.app;

import androidx.navigation.NavDirections;

import com.garraro.android.core.DaNavGraphDirections;

public class FragmentDirections {
    /**
     * Private constructor keeps the class static-only.
     */
    private FragmentDirections() {
    }

    public static DaNavGraphDirections.ToNotVerifiedFragment toNotVerifiedFragment(boolean isLoggedIn) {
        return DaNavGraphDirections.toNotVerifiedFragment(isLoggedIn);
    }

    public static NavDirections toHeadToFragment() {
        return DaNavGraphDirections.toHeadToFragment();
    }

    public static NavDirections toUnlockingFragment() {
        return DaNavGraphDirections.toUnlockingFragment();
    }

    public static NavDirections toOffHoursFragment() {
        return DaNavGraphDirections.toOffHoursFragment();
    }

    public static NavDirections toNetworkErrorFragment() {
        return DaNavGraphDirections.toNetworkErrorFragment();
    }

    public static NavDirections toKnownErrorFragment() {
        return DaNavGraphDirections.toKnownErrorFragment();
    }
}
