/*
 * Callback reporting whether the user picked the video tour option.
 */
package com.garraro.android.view.controller

interface TourOptionListener{
    fun onTourOptionSelected(isVideoTour: Boolean)
}
