/*
 * Returns the request-showing string resource as the tour call-to-action copy, with no inputs or
 * conditions.
 */
package com.garraro.android.core.util.bouncers

import com.garraro.android.core.R

import javax.inject.Inject

class GetScheduleTourCtaCopyUseCase @Inject constructor() {

    operator fun invoke(): Int {
        return R.string.ldp_cta_request_showing
    }
}
