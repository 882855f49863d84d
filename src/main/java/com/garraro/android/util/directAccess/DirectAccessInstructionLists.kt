/*
 * Holds fixed lists of string resource ids that make up ordered step-by-step instructions for
 * getting into a home, picked by the user's state and by whether the tour is at the home. Each
 * list is a memoized function of that flag, so the array for a given flag is built on the first
 * call and later calls with the same flag return the cached array. Callers read the ids in array
 * order as the displayed steps.
 */
package com.garraro.android.util.directAccess

import arrow.core.memoize
import com.garraro.android.R

object DirectAccessInstructionLists {

    // The same steps are shown whether or not the tour is at the home
    val gettingIntoHome: (Boolean) -> IntArray = { _: Boolean ->
        intArrayOf(
            R.string.directaccess_instructions_tap_get_code,
            R.string.directaccess_instructions_enter_access_code,
            R.string.directaccess_instructions_tour_home_access_code
        )
    }.memoize()

    /**
     * A tour at the home gets three steps ending in tap-to-unlock. Otherwise there are four steps:
     * open the home in the app, tap self tour, then enter the access code.
     */
    val directionsToHome: (Boolean) -> IntArray = { tourAtHome: Boolean ->
        when (tourAtHome) {
            true -> {
                intArrayOf(
                    R.string.directaccess_instructions_visit_times,
                    R.string.directaccess_instructions_tap_unlock,
                    R.string.directaccess_instructions_tour_home_tap_to_unlock
                )
            }

            false -> {
                intArrayOf(
                    R.string.directaccess_instructions_visit_times,
                    R.string.directaccess_instructions_open_home_in_app,
                    R.string.directaccess_instructions_tap_self_tour,
                    R.string.directaccess_instructions_enter_access_code
                )
            }
        }
    }.memoize()

    /**
     * Same steps as directionsToHome when the tour is at the home. Otherwise the last two steps
     * are entering the access code and the tour-home access code step, and the self-tour step is
     * not used.
     */
    val verifiedUserNoLocationStatus: (Boolean) -> IntArray = { tourAtHome: Boolean ->
        when (tourAtHome) {
            true -> {
                intArrayOf(
                    R.string.directaccess_instructions_visit_times,
                    R.string.directaccess_instructions_tap_unlock,
                    R.string.directaccess_instructions_tour_home_tap_to_unlock
                )
            }

            false -> {
                intArrayOf(
                    R.string.directaccess_instructions_visit_times,
                    R.string.directaccess_instructions_open_home_in_app,
                    R.string.directaccess_instructions_enter_access_code,
                    R.string.directaccess_instructions_tour_home_access_code
                )
            }
        }
    }.memoize()

    /**
     * Same as verifiedUserNoLocationStatus with a verify-account step put first, so
     * unverifiedUser(true) gives four ids: verify account, visit times, tap unlock, tour-home
     * tap-to-unlock. The false branch has no open-in-app step.
     */
    val unverifiedUser: (Boolean) -> IntArray = { tourAtHome: Boolean ->
        when (tourAtHome) {
            true -> {
                intArrayOf(
                    R.string.directaccess_instructions_verify_account,
                    R.string.directaccess_instructions_visit_times,
                    R.string.directaccess_instructions_tap_unlock,
                    R.string.directaccess_instructions_tour_home_tap_to_unlock
                )
            }

            false -> {
                intArrayOf(
                    R.string.directaccess_instructions_verify_account,
                    R.string.directaccess_instructions_visit_times,
                    R.string.directaccess_instructions_enter_access_code,
                    R.string.directaccess_instructions_tour_home_access_code
                )
            }
        }
    }.memoize()

    /**
     * Matches unverifiedUser step for step, except that the first step asks the user to create and
     * verify an account.
     */
    val loggedOutUser: (Boolean) -> IntArray = { tourAtHome: Boolean ->
        when (tourAtHome) {
            true -> {
                intArrayOf(
                    R.string.directaccess_instructions_create_and_verify_account,
                    R.string.directaccess_instructions_visit_times,
                    R.string.directaccess_instructions_tap_unlock,
                    R.string.directaccess_instructions_tour_home_tap_to_unlock
                )
            }

            false -> {
                intArrayOf(
                    R.string.directaccess_instructions_create_and_verify_account,
                    R.string.directaccess_instructions_visit_times,
                    R.string.directaccess_instructions_enter_access_code,
                    R.string.directaccess_instructions_tour_home_access_code
                )
            }
        }
    }.memoize()
}
