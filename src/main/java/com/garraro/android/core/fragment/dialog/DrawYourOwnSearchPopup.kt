/*
 * Shows a hint popup over the activity that does not take touches or focus. The constructor builds
 * the PopupWindow once, with a transparent background, and sets the inflated hint layout as its
 * content. show places it centered, and dismiss hides it only while it is showing, so extra
 * dismiss calls do nothing.
 */
package com.garraro.android.core.fragment.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import com.garraro.android.core.databinding.DrawYourOwnSearchHintBinding
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class DrawYourOwnSearchPopup @Inject constructor(@ActivityContext context: Context) {
    private val popupWindow: PopupWindow
    private var binding: DrawYourOwnSearchHintBinding

    init {
        popupWindow = PopupWindow(context).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            // When not touchable, touches go to the window behind the popup, so the hint never
            // blocks the screen beneath it.
            isTouchable = false
            isFocusable = false
        }

        binding = DrawYourOwnSearchHintBinding.inflate(LayoutInflater.from(context), null, false)

        popupWindow.setContentView(binding.root)
    }

    fun show() {
        val anchor = binding.root.rootView
        // With Gravity.CENTER, the x and y values act as offsets from the center, taken here from
        // the anchor's position.
        popupWindow.showAtLocation(anchor, Gravity.CENTER, anchor.x.toInt(), anchor.y.toInt())
    }

    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
