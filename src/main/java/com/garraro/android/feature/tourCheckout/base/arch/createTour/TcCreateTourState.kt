/*
 * Marker types for the tour-creation states; only InvalidState carries data, a message string.
 */
package com.garraro.android.feature.tourCheckout.base.arch.createTour

interface TcCreateTourState {

    interface Submitting : TcCreateTourState

    interface Loading : TcCreateTourState

    interface Error : TcCreateTourState

    interface InvalidState : TcCreateTourState {
        val message: String
    }

    interface TimeNoAvailable : TcCreateTourState
}
