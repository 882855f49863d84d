/*
 * Pager item holding Previous and Next buttons whose visibility can be changed at any time. The
 * setters store the value and, once bind has captured the buttons, apply it right away; bind
 * applies the stored values, so a visibility set before the item is bound still takes effect.
 */
package com.garraro.android.groupie.fastForms.debug

import android.view.View
import android.widget.Button
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsDebugPagerBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Previous and Next buttons for moving between sections of the form.
 */
internal class FfuiDebugPager(
    private val onPreviousSectionClicked: () -> Unit,
    private val onNextSectionClicked: () -> Unit,
) : BindableItem<ItemFastFormsDebugPagerBinding>() {

    /**
     * Kept from the last bind so the visibility setters can reach the live views; null until
     * bound.
     */
    private var previousButton: Button? = null
    private var nextButton: Button? = null

    /**
     * Controls visibility of the Previous button.
     */
    var previousButtonVisibility = View.GONE
        set(visibility) {
            field = visibility
            if (previousButton != null) {
                previousButton?.visibility = visibility
            }
        }

    /**
     * Controls visibility of the Next button.
     */
    var nextButtonVisibility = View.GONE
        set(visibility) {
            field = visibility
            if (nextButton != null) {
                nextButton?.visibility = visibility
            }
        }

    override fun getLayout() = R.layout.item_fast_forms_debug_pager

    override fun initializeViewBinding(view: View) = ItemFastFormsDebugPagerBinding.bind(view)

    override fun bind(viewBinding: ItemFastFormsDebugPagerBinding, position: Int) = with(viewBinding) {
        previousButton = pagerPreviousButton
        nextButton = pagerNextButton
        // The stored value is applied on every bind, so a rebound view shows the current
        // visibility rather than whatever it last held.
        pagerPreviousButton.visibility = previousButtonVisibility
        pagerPreviousButton.setOnClickListener {
            onPreviousSectionClicked()
        }

        pagerNextButton.visibility = nextButtonVisibility
        pagerNextButton.setOnClickListener {
            onNextSectionClicked()
        }

        // with returns its block's last value, so Unit makes bind return Unit as the override
        // requires.
        Unit
    }
}
