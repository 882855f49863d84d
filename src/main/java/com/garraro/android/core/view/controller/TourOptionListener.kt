/*
 * Callback contract through which a tour option view reports each selection.
 */
package com.garraro.android.core.view.controller

interface TourOptionListener {
    fun onTourOptionSelected(isVideoTour: Boolean)
}
