/*
 * Supplies ordered lists of string resource ids that spell out the steps for getting into a home,
 * with one list per user situation. Each list is a lambda from a tap-to-unlock flag to an
 * IntArray, wrapped with Arrow's memoize. Every later call with the same flag returns the same
 * cached array, so callers share it and must not change its contents.
 */
package com.garraro.android.core.util.directAccess

import arrow.core.memoize
import com.garraro.android.core.R

object DirectAccessInstructionLists {
    /**
     * The flag is ignored, so true and false both give the same three access-code steps, though
     * each flag value caches its own array.
     */
    val gettingIntoHome = { _: Boolean ->
        intArrayOf(
            R.string.directaccess_instructions_tap_get_code,
            R.string.directaccess_instructions_enter_access_code,
            R.string.directaccess_instructions_tour_home_access_code,
        )
    }.memoize()

    /**
     * With tap to unlock, the steps end in unlocking from the app; without it there is a fourth
     * step, because the self tour is started before the access code is entered.
     */
    val directionsToHome = { tapToUnlock: Boolean ->
        if (tapToUnlock) {
            intArrayOf(
                R.string.directaccess_instructions_visit_times,
                R.string.directaccess_instructions_tap_unlock,
                R.string.directaccess_instructions_tour_home_tap_to_unlock,
            )
        } else {
            intArrayOf(
                R.string.directaccess_instructions_visit_times,
                R.string.directaccess_instructions_open_home_in_app,
                R.string.directaccess_instructions_tap_self_tour,
                R.string.directaccess_instructions_enter_access_code,
            )
        }
    }.memoize()

    /**
     * Matches directionsToHome when tap to unlock is on; when it is off, the self-tour step is
     * replaced by the tour-home-with-access-code step after the code is entered.
     */
    val verifiedUserNoLocationStatus = { tapToUnlock: Boolean ->
        if (tapToUnlock) {
            intArrayOf(
                R.string.directaccess_instructions_visit_times,
                R.string.directaccess_instructions_tap_unlock,
                R.string.directaccess_instructions_tour_home_tap_to_unlock,
            )
        } else {
            intArrayOf(
                R.string.directaccess_instructions_visit_times,
                R.string.directaccess_instructions_open_home_in_app,
                R.string.directaccess_instructions_enter_access_code,
                R.string.directaccess_instructions_tour_home_access_code,
            )
        }
    }.memoize()

    /**
     * Both branches put an account verification step first, then visit times, then the unlock or
     * access-code steps.
     */
    val unverifiedUser = { tapToUnlock: Boolean ->
        if (tapToUnlock) {
            intArrayOf(
                R.string.directaccess_instructions_verify_account,
                R.string.directaccess_instructions_visit_times,
                R.string.directaccess_instructions_tap_unlock,
                R.string.directaccess_instructions_tour_home_tap_to_unlock,
            )
        } else {
            intArrayOf(
                R.string.directaccess_instructions_verify_account,
                R.string.directaccess_instructions_visit_times,
                R.string.directaccess_instructions_enter_access_code,
                R.string.directaccess_instructions_tour_home_access_code,
            )
        }
    }.memoize()

    /**
     * Same four-step shape as unverifiedUser, but the first step is the create-and-verify-account
     * string.
     */
    val loggedOutUser = { tapToUnlock: Boolean ->
        if (tapToUnlock) {
            intArrayOf(
                R.string.directaccess_instructions_create_and_verify_account,
                R.string.directaccess_instructions_visit_times,
                R.string.directaccess_instructions_tap_unlock,
                R.string.directaccess_instructions_tour_home_tap_to_unlock,
            )
        } else {
            intArrayOf(
                R.string.directaccess_instructions_create_and_verify_account,
                R.string.directaccess_instructions_visit_times,
                R.string.directaccess_instructions_enter_access_code,
                R.string.directaccess_instructions_tour_home_access_code,
            )
        }
    }.memoize()
}
