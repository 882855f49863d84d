/*
 * Models the create-tour flow as marker interfaces, one per phase: loading, submitting, an invalid
 * state with a message, a generic error and an unavailable time.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.createTour

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface TcCreateTourState {
    interface Loading : TcCreateTourState

    interface Submitting : TcCreateTourState {
        /**
         * Resource ids for the image and body text shown while submitting.
         */
        @get:DrawableRes val mainDrawableId: Int
        @get:StringRes val bodyTextId: Int
    }

    interface InvalidState : TcCreateTourState {
        val message: String
    }

    interface Error : TcCreateTourState

    interface TimeNotAvailable : TcCreateTourState
}
