/*
 * A selectable option row that shows a title, subtitle and image and draws a thicker dark border
 * when selected. Each property setter writes straight through to the inflated layout, and
 * assigning optionIsSelected re-runs updateBorder.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.garraro.android.R
import com.garraro.android.databinding.SellerConsultMultiStepOptionButtonBinding

class SellerConsultOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SellerConsultMultiStepOptionButtonBinding

    /**
     * A null value keeps the text already shown; subtitle and image behave the same way.
     */
    var title: String? = null
        set(value) {
            field = value
            value?.let {
                binding.msscOptionTitle.text = value
            }
        }

    var subtitle: String? = null
        set(value) {
            field = value
            value?.let {
                binding.msscOptionSubtitle.text = value
            }
        }

    /**
     * Holds a drawable resource id passed to setImageResource.
     */
    var image: Int? = null
        set(value) {
            field = value
            value?.let {
                binding.msscOptionImage.setImageResource(value)
            }
        }

    /**
     * The default false does not call updateBorder, so the layout's own border stands until this
     * is first assigned.
     */
    var optionIsSelected: Boolean = false
        set(value) {
            field = value
            updateBorder()
        }

    init {
        binding = SellerConsultMultiStepOptionButtonBinding.bind(
            inflate(context, R.layout.seller_consult_multi_step_option_button, this)
        )
    }

    fun updateBorder() {
        // Looks the boundary up by id each time; if it is not found the call does nothing.
        findViewById<LinearLayout>(R.id.mssc_option_button_boundary)?.background =
            ResourcesCompat.getDrawable(
                resources,
                if (optionIsSelected) {
                    R.drawable.dark_gray_thick_rounded_border_white_bg
                } else {
                    R.drawable.rounded_gray_border_button_bg
                },
                context.theme
            )
    }
}
