/*
 * Shows a prominent-photo home card with the current-shortlist extension layout added and the
 * attribution text hidden.
 */
package com.garraro.android.view.homecard

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.garraro.android.R
import com.garraro.android.model.homes.HomeCardData

class EditShortlistHomeCardView : ProminentPhotoHomeCardView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        addExtension(R.layout.current_shortlist_home_card_extension)
    }

    /**
     * The parent fills the card first, and only then is the attribution hidden, so it stays hidden
     * after every new data set.
     */
    override fun setData(data: HomeCardData) {
        super.setData(data)
        attribution_text.visibility = View.GONE
    }
}
