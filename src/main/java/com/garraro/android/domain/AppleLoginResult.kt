/*
 * Links each Apple login outcome to an integer id, so ids can be turned back into outcomes, with
 * UNKNOWN as the fallback.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.IntegerIdentifiable

enum class AppleLoginResult(override val id: Int): IntegerIdentifiable {
    UNKNOWN(-1),
    APPLE_API_FAILURE(0),
    REDFIN_API_FAILURE(1),
    SUCCESS(2);


    companion object {
        // Returns the single result with the given id, or UNKNOWN if none or several match
        fun getById(id: Int): AppleLoginResult {
            var cookieDecryption: AppleLoginResult? = null
            var found = false
            for (cd in values()) {
                if (id == cd.id) {
                    // A second match clears the earlier pick and ends the scan, so the elvis below
                    // falls back to UNKNOWN.
                    if (found) {
                        cookieDecryption = null
                        break
                    }
                    found = true
                    cookieDecryption = cd
                }
            }
            // Example: getById(2) matches SUCCESS once and returns it, while getById(7) matches
            // nothing and returns UNKNOWN.
            return cookieDecryption ?: UNKNOWN
        }
    }

}
