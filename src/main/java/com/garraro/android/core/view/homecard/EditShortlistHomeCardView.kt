/*
 * A prominent-photo home card that adds the current-shortlist extension layout in every
 * constructor, and hides the attribution text after each setData call, whatever the data.
 */
package com.garraro.android.core.view.homecard

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.garraro.android.core.R
import com.garraro.android.core.model.homes.HomeCardData

class EditShortlistHomeCardView : ProminentPhotoHomeCardView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        addExtension(R.layout.current_shortlist_home_card_extension)
    }

    override fun setData(data: HomeCardData?) {
        super.setData(data)
        // Set after super.setData, so GONE is the final visibility whatever the parent's binding
        // assigned.
        attribution_text.visibility = View.GONE
    }
}
