/*
 * Data binding adapters for layout XML: the selected state and icon of commute-mode buttons, plus
 * two visibility attributes. Each one is a static extension function, so the binding library calls
 * it with the bound view and the attribute values.
 */
package com.garraro.android.util

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garraro.android.R
import com.garraro.android.model.commute.CommuteType

object RedfinDataBinding {
    @JvmStatic
    @BindingAdapter(value=["commuteType", "currentCommuteType"], requireAll=true)
    fun ImageButton.commuteTypeBackground(buttonCommuteType: CommuteType?, currentCommuteType: CommuteType?) {
        // Treats rush-hour and non-rush-hour driving as one mode. For example, a CAR_NO_RUSH_HOUR
        // button is outlined while the current type is CAR_RUSH_HOUR.
        val commuteTypeAdjusted = if (buttonCommuteType === CommuteType.CAR_RUSH_HOUR) CommuteType.CAR_NO_RUSH_HOUR else buttonCommuteType
        val currentCommuteTypeAdjusted = if (currentCommuteType === CommuteType.CAR_RUSH_HOUR) CommuteType.CAR_NO_RUSH_HOUR else currentCommuteType
        // If either type is null, the button falls to the transparent background and is never
        // outlined.
        if (commuteTypeAdjusted != null && currentCommuteTypeAdjusted != null && commuteTypeAdjusted === currentCommuteTypeAdjusted) {
            this.background = ContextCompat.getDrawable(this.context, R.drawable.black_border_white_bg)
        } else {
            this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent))
        }
    }

    @JvmStatic
    @BindingAdapter("commuteType")
    fun ImageView.commuteTypeDrawable(commuteType: CommuteType?) {
        // This when is an expression with no else, so a new CommuteType constant won't compile
        // until it gets a branch here.
        val drawableResId = when (commuteType) {
            CommuteType.CAR_NO_RUSH_HOUR, CommuteType.CAR_RUSH_HOUR -> R.drawable.ic_car_redesign
            CommuteType.WALKING -> R.drawable.ic_walk_score_redesign
            CommuteType.BIKING -> R.drawable.ic_bike_score_redesign
            CommuteType.PUBLIC_TRANSPORTATION -> R.drawable.ic_transit_redesign
            null -> R.drawable.ic_car_redesign // default
        }

        this.setImageResource(drawableResId)
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun View.isVisible(isVisible: Boolean) {
        // False gives INVISIBLE, which keeps the view's space in the layout. isGone below uses
        // GONE instead, which gives that space up.
        if (isVisible) {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("isGone")
    fun View.isGone(isGone: Boolean) {
        if (isGone) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
        }
    }
}
