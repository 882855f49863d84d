/*
 * A two-button bottom sheet inflated through view binding. Both callbacks come in through the
 * constructor and default to doing nothing.
 */
package com.garraro.android.core.feature.mapDelightPrompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garraro.android.core.databinding.MapDelightPromptBottomSheetDialogLayoutBinding

/**
 * Bottom sheet shown from the map binoculars: "notify me" and "not now" each run their callback
 * and close the sheet.
 */
class MapDelightPromptBottomSheetDialog(
    private val onNotifyMeClick: () -> Unit = {},
    private val onNotNowClick: () -> Unit = {},
) : BottomSheetDialogFragment() {

    // The callbacks live only in constructor fields. Because every parameter has a default, a
    // sheet the system recreates through the no-argument constructor gets the empty callbacks.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MapDelightPromptBottomSheetDialogLayoutBinding.inflate(inflater, container, false)
        binding.notifyMeButton.setOnClickListener {
            // The callback runs before dismiss, while the sheet is still shown.
            onNotifyMeClick()
            dismiss()
        }
        binding.notNowButton.setOnClickListener {
            onNotNowClick()
            dismiss()
        }
        return binding.root
    }
}
