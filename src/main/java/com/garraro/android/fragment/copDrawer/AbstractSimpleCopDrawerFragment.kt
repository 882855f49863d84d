/*
 * Lays out a simple drawer: inflates one view binding, then fills it when the base class passes in
 * the widget item. configureDisplay first moves the secondary button for long copy, then loads the
 * image or hides it, wires the three click targets and sets the texts. It records an impression
 * only after all of that is done. Every helper reads binding, which is set in onCreateView before
 * the base onViewCreated calls configureDisplay.
 */
package com.garraro.android.fragment.copDrawer

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garraro.android.core.R
import com.garraro.android.core.cop.widget.DrawerInLDPCopWidgetItem
import com.garraro.android.core.databinding.CopWidgetSimpleDrawerBinding
import com.garraro.android.core.fragment.copDrawer.AbstractCopDrawerFragment
import com.garraro.android.logging.Logger
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.showTextIfAble

abstract class AbstractSimpleCopDrawerFragment<T: DrawerInLDPCopWidgetItem> : AbstractCopDrawerFragment<T>() {

    /**
     * Assigned in onCreateView; every helper below reads it without null checks.
     */
    private var binding by nullOnDestroy<CopWidgetSimpleDrawerBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CopWidgetSimpleDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("ComplexMethod")
    protected override fun configureDisplay(widgetItem: T) {
        // Without a context nothing is configured and no impression is tracked.
        if (context == null) return

        // move button below if long copy is returned
        if (widgetItem.isLongCopy) {
            // The constraints change before the texts are set, so the button's visibility is
            // decided in the final layout.
            moveSecondaryButtonBelowPrimaryCtaButton()
        }

        populateView(widgetItem)
        // Tracked once per onViewCreated, after the view is filled.
        widgetItem.trackImpression()
    }

    private fun populateView(widgetItem: T) {
        // An empty or whitespace URL hides the image view instead of starting a load.
        if (widgetItem.imgSrc.isNotBlank()) {
            setImageSrc(widgetItem.imgSrc, widgetItem.imageDescriptionText)
        } else {
            binding.copSimpleDrawerImg.isGone = true
        }
        setClickListeners(widgetItem)
        setTextFields(widgetItem)
    }

    private fun setImageSrc(imgSrc: String, imageDescription: String?) {
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this)
            .load(imgSrc)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Logger.exception("Glide", "Problem loading url: $imgSrc", e)
                    // Returning true tells Glide the failure is handled, so no error drawable is
                    // set on the target.
                    return true // don't render placeholder
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Logger.d("Glide", "Image Loaded. Url: $imgSrc")
                    return false // render after the image is loaded
                }
            })
            .into(binding.copSimpleDrawerImg)
        // Set immediately rather than after the load; a null description becomes an empty string.
        binding.copSimpleDrawerImg.contentDescription = imageDescription ?: ""
    }

    private fun setClickListeners(widgetItem: T) {
        // The primary button only fires the item's action and does not close the drawer.
        binding.copSimpleDrawerCtaButton.setOnClickListener {
            widgetItem.onActionButtonClick()
        }

        binding.copSimpleDrawerSecondaryCtaButton.setOnClickListener {
            widgetItem.trackDismissDrawerWithDismissButton()
            dismiss()
        }

        // Closing goes through the overridden dismiss, which tracks through shownCopWidget.
        binding.copSimpleDrawerClose.setOnClickListener { dismiss() }
    }

    private fun setTextFields(widgetItem: T) {
        // A null headline is passed as an empty string.
        binding.copSimpleDrawerHeader.showTextIfAble(widgetItem.headline ?: "")
        binding.copSimpleDrawerBody.showTextIfAble(widgetItem.bodyText)
        binding.copSimpleDrawerCtaButton.showTextIfAble(widgetItem.actionText)
        // Visibility also depends on isDismissible, not only on the dismissal text.
        binding.copSimpleDrawerSecondaryCtaButton.showTextIfAble(
            textToShow = widgetItem.dismissalText,
            canShow = widgetItem.isDismissible
        )
    }

    private fun moveSecondaryButtonBelowPrimaryCtaButton() {
        ConstraintSet().apply {
            clone(binding.copSimpleDrawerLayout)
            // The top constraint is cleared because keeping it alongside the new bottom one would
            // center the button vertically between them.
            clear(R.id.cop_simple_drawer_secondary_cta_button, ConstraintSet.TOP)
            connect(
                R.id.cop_simple_drawer_secondary_cta_button,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            // Connecting both start and end to the parent centers the button horizontally at the
            // bottom.
            connect(
                R.id.cop_simple_drawer_secondary_cta_button,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            connect(
                R.id.cop_simple_drawer_secondary_cta_button,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            // The set was cloned from the same layout, so the other views keep their constraints
            // when it is applied.
            applyTo(binding.copSimpleDrawerLayout)
        }
    }
}
