/*
 * Turns home-card contact actions into activity launches: a tour request opens the rental contact
 * screen for that home, a tapped number opens the dialer.
 */
package com.garraro.android.fragment

import android.content.Intent
import android.net.Uri

import com.garraro.android.activity.RentalContactActivity
import com.garraro.android.model.homes.IHome
import com.garraro.android.view.HomeCardView

class HomeCardRentalContactListener(private val fragment: NewHomeSearchListFragment) : HomeCardView.RentalContactListener {
    override fun onRequestATour(home: IHome) {
        fragment.startActivity(RentalContactActivity.getIntent(fragment.requireActivity(), home))
    }

    override fun onSelectPhoneNumber(phone: String) {
        // ACTION_DIAL prefills the dialer rather than placing a call, so no call permission is
        // needed.
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
            fragment.startActivity(this)
        }
    }
}
