/*
 * Data-binding adapters that highlight the selected commute-type button, pick a commute icon, and
 * set view visibility from booleans.
 */
package com.garraro.android.core.util

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garraro.android.core.R
import com.garraro.android.core.model.commute.CommuteType
import kotlin.jvm.JvmStatic

object RedfinDataBinding {

    /**
     * Both car variants are folded into CAR_NO_RUSH_HOUR, so a car button is highlighted whether
     * the current type is rush hour or not. A null on either side always gives a transparent
     * background.
     */
    @BindingAdapter("commuteType", "currentCommuteType", requireAll = true)
    @JvmStatic
    fun ImageButton.commuteTypeBackground(buttonType: CommuteType?, currentType: CommuteType?) {
        val buttonCommuteType = if (buttonType == CommuteType.CAR_RUSH_HOUR) {
            CommuteType.CAR_NO_RUSH_HOUR
        } else {
            buttonType
        }
        val currentCommuteType = if (currentType == CommuteType.CAR_RUSH_HOUR) {
            CommuteType.CAR_NO_RUSH_HOUR
        } else {
            currentType
        }
        if (buttonCommuteType != null &&
            currentCommuteType != null &&
            buttonCommuteType == currentCommuteType
        ) {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.black_border_white_bg_commute
            )
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }

    @BindingAdapter("commuteType")
    @JvmStatic
    fun ImageView.commuteTypeDrawable(commuteType: CommuteType?) {
        val drawableId = when (commuteType) {
            // A null type falls back to the car icon.
            null,
            CommuteType.CAR_RUSH_HOUR,
            CommuteType.CAR_NO_RUSH_HOUR -> R.drawable.ic_car_redesign
            CommuteType.WALKING -> R.drawable.ic_walk_score_redesign
            CommuteType.PUBLIC_TRANSPORTATION -> R.drawable.ic_transit_redesign
            CommuteType.BIKING -> R.drawable.ic_bike_score_redesign
        }

        setImageResource(drawableId)
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun View.isVisible(isVisible: Boolean) {
        // When false, the view is hidden but still takes up layout space.
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    @BindingAdapter("isGone")
    @JvmStatic
    fun View.isGone(isGone: Boolean) {
        // Unlike isVisible, this removes the view from layout when true.
        visibility = if (isGone) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
