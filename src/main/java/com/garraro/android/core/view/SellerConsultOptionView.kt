/*
 * Shows a selectable option card from an inflated layout, pushing its title, subtitle and image
 * into the bound child views. Setting the selected flag swaps the border drawable at once, so the
 * card's look follows its selection state.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SellerConsultMultiStepOptionButtonBinding

class SellerConsultOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) :
    LinearLayout(context, attrs, defAttr) {
    /**
     * Assigning this redraws the border straight away; the initial false value does not run the
     * setter, so the layout's own background shows until the first assignment.
     */
    var optionIsSelected: Boolean = false
        set(value) {
            field = value
            updateBorder()
        }

    /**
     * Inflating with this view as root attaches the layout's children here before the binding
     * looks them up.
     */
    private var binding = SellerConsultMultiStepOptionButtonBinding.bind(
        inflate(
            context,
            R.layout.seller_consult_multi_step_option_button,
            this
        )
    )

    fun updateBorder() {
        // If the layout has no view with this id, the lookup gives null and the background is left
        // unchanged.
        val boundaryView: LinearLayout? = findViewById(R.id.mssc_option_button_boundary)
        val boundaryDrawable = if (optionIsSelected) {
            R.drawable.dark_gray_thick_rounded_border_white_bg
        } else {
            R.drawable.rounded_gray_border_button_bg
        }
        boundaryView?.background = ResourcesCompat.getDrawable(resources, boundaryDrawable, context.theme)
    }

    /**
     * A null value is ignored, so the text already shown stays in place.
     */
    var title: String? = null
        set(value) {
            value?.let { binding.msscOptionTitle.text = value }
        }
    var subtitle: String? = null
        set(value) {
            value?.let { binding.msscOptionSubtitle.text = value }
        }
    @DrawableRes
    var image: Int? = null
        set(value) {
            value?.let { binding.msscOptionImage.setImageResource(value) }
        }
}
