/*
 * Handles contact actions from rental home cards: a tour request opens the rental contact screen
 * for the card's home, and a chosen phone number opens the dialer with that number filled in.
 */
package com.garraro.android.core.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.garraro.android.core.activity.RentalContactActivity
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.view.HomeCardView

internal class RentalContactListener(private val fragment: NewHomeSearchListFragment) :
  HomeCardView.RentalHomeCardContactListener {
  override fun onRequestATour(homeCardData: HomeCardData) {
    // The screen is started from the host activity, so this requires the fragment to be attached.
    fragment.startActivity(
      RentalContactActivity.getIntent(
        fragment.requireActivity(),
        homeCardData.home,
        "RDP_MESSAGE_BOX"
      )
    )
  }

  override fun onSelectPhoneNumber(phone: String) {
    try {
      // ACTION_DIAL only fills in the number and the user still places the call, so no call
      // permission is needed.
      fragment.startActivity(Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phone")
      })
    } catch (e: ActivityNotFoundException) {
      // No app on this device can open the dialer, so nothing is shown.
    }
  }
}
