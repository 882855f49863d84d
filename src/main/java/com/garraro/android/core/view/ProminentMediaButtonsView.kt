/*
 * Shows a row of labeled image buttons built from ProminentMediaButton models: each button loads
 * its photo with Glide, runs its click action and reports clicks and impressions through an
 * optional TrackingController. Callers pass buttons to init. If the view has no measured width
 * yet, the list is held and rendered from onMeasure once the width is nonzero. Each render clears
 * the container, adds and binds one LabeledImageView per button, then opens a PopupWindow flyout
 * above any Matterport button that asks for one. The fields hold only the latest flyout, in a weak
 * and a strong reference, and dismissFlyout closes it.
 */
package com.garraro.android.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.TriangleOutlineProvider
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.util.ldp.styleBodySmall
import com.garraro.android.core.viewmodel.home.ProminentMediaButton
import com.garraro.android.core.viewmodel.home.ProminentMediaButton.MatterportMediaButton
import com.garraro.android.core.viewmodel.home.ProminentMediaButton.VideoMediaButton
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

private const val MINIMUM_BUTTON_WIDTH_PERCENTAGE = 0.3f

/**
 * A view that holds labeled image buttons for various call to actions (e.g. "View Tour")
 */
@AndroidEntryPoint
class ProminentMediaButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ProminentMediaButtonsView(context, attrs, defStyleAttr) {

    /**
     * The lazy dimension and drawable fields read resources on first use, not at construction.
     */
    private val roundedCornerRadius: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.ldp_redesign_button_corner_radius) }
    private val buttonPadding: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.gap_small) }
    private val buttonHeight: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.ldp_redesign_prominent_media_buttons_height) }
    private val buttonPlaceholder: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.labeled_image_placeholder) }
    private val flyoutTabletWidth: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width) }

    /**
     * Filled by Hilt injection; as a lateinit property, reading it before injection throws.
     */
    @Inject
    lateinit var bouncer: Bouncer
    /**
     * Built in init from the application context rather than the view's context.
     */
    private val displayUtil: DisplayUtil
    private var trackingController: TrackingController? = null
    /**
     * Buttons waiting for a nonzero measured width. A second init before measurement replaces the
     * list, so only the latest one is rendered.
     */
    private var pendingMediaButtons: List<ProminentMediaButton>? = null
    /**
     * The flyout is always looked up through this weak reference, so dismissing is a no-op when no
     * flyout exists.
     */
    private var matterportFlyout: WeakReference<PopupWindow>? = null
    private var matterportFlyoutPopup: PopupWindow? = null

    init {
        displayUtil = DisplayUtil(context.applicationContext)
        // Inflates the layout that holds prominent_media_button_container, which
        // renderMediaButtons looks up on every render.
        View.inflate(context, R.layout.prominent_media_buttons, this)

        isHorizontalScrollBarEnabled = false
        val hMargin = context.resources.getDimensionPixelSize(R.dimen.gap_default)
        // Only the horizontal padding is replaced with gap_default; the existing top and bottom
        // padding are kept.
        setPadding(hMargin, paddingTop, hMargin, paddingBottom)
        // Lets children draw into the padding area instead of being clipped at it.
        clipToPadding = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measuredWidth is only valid after super.onMeasure has run, so the check must come after
        // this call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Render any buttons that were deferred until the view had a measured width.
        if (measuredWidth != 0) {
            pendingMediaButtons?.let {
                renderMediaButtons(it)
            }
            // Cleared even when nothing was pending, so a later measure pass never renders the
            // same list twice.
            pendingMediaButtons = null
        }
    }

    /**
     * Closes the latest flyout, if one exists and has not been collected.
     */
    fun dismissFlyout() {
        matterportFlyout?.get()?.dismiss()
    }

    /**
     * Binds the view to the provided media buttons
     */
    fun init(
        buttons: List<ProminentMediaButton>,
        trackingController: TrackingController?
    ) {
        // Stored before rendering so the impression and click tracking set up during render use
        // this controller.
        this.trackingController = trackingController
        // A view that has not been measured reports 0 here, so the buttons are deferred to
        // onMeasure.
        if (measuredWidth != 0) {
            renderMediaButtons(buttons)
            pendingMediaButtons = null
        } else {
            pendingMediaButtons = buttons
        }
    }

    /**
     * Renders the given media buttons and sets up the appropriate tracking
     */
    private fun renderMediaButtons(mediaButtons: List<ProminentMediaButton>) {
        // Clear the button container before rendering the buttons
        val buttonContainer = findViewById<LinearLayout>(R.id.prominent_media_button_container)
        // Every render starts from an empty container, so calling init again replaces the old
        // buttons instead of adding to them.
        buttonContainer.removeAllViews()

        // An empty list leaves the container empty, keeps its padding unchanged and sends no
        // impression.
        if (mediaButtons.isNotEmpty()) {
            buttonContainer.setPadding(buttonPadding, 0, buttonPadding, 0)
            // Every button gets the same fixed width and height from dimensions, whatever the
            // container's width.
            val buttonWidth = context.resources.getDimensionPixelOffset(R.dimen.ldp_redesign_prominent_media_buttons_width)

            // Define new layout params
            val elementLayoutParams = ViewGroup.LayoutParams(buttonWidth, buttonHeight)

            // Create a map of components
            val elements = mediaButtons.associateWith {
                // associateWith keys the map by button model in list order, so equal models
                // collapse into one entry and get a single view.
                val element = LabeledImageView(context).also { button ->
                    button.setPadding(buttonPadding, 0, buttonPadding, 0)
                }
                return@associateWith element
            }

            elements.entries.forEach {
                // All views are attached first, so each one is already in the container when Glide
                // loads start in bind.
                buttonContainer.addView(it.value, elementLayoutParams)
            }

            elements.entries.forEach {
                bind(it.key, it.value)
            }

            // Show the Matterport Flyout for each Matterport button that requests it
            val matterportButtons: LinkedHashMap<ProminentMediaButton, LabeledImageView> = linkedMapOf()
            // Collected in map order, so flyouts open in button order.
            elements.forEach {
                (it.key as? MatterportMediaButton)?.let { model ->
                    if (model.showMatterportFlyout) {
                        matterportButtons[it.key] = it.value
                    }
                }
            }
            // Each call dismisses the flyout before it, so only the last flyout is left in the
            // fields.
            matterportButtons.forEach { showMatterportFlyout(it.value) }

            trackingController?.legacyTrackImpression("media_browser_tab_bar")
        }
    }

    /**
     * Loads in the model parameters (ie photo url) into a view
     */
    private fun bind(button: ProminentMediaButton, view: LabeledImageView) {
        // Label text and style come first; the image load follows.
        view.setText(button.label)
        styleBodySmall(view.findViewById<TextView>(R.id.label), null, true)
        view.imageView.background = null

        // Flat color placeholder with rounded corners
        val placeholderColored = GradientDrawable()
        // This corner radius matches roundedCornerRadius, so the flat placeholder has the same
        // rounded shape as the loaded image.
        placeholderColored.cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.ldp_redesign_button_corner_radius).toFloat()
        placeholderColored.setColor(context.getColor(R.color.redfin_gray_dark))

        // Only video buttons get a second request for their fallback photo. It is used as the
        // error request below, so a failed main photo falls back to it. Other buttons pass null.
        val videoFallbackRequestBuilder = when (button is VideoMediaButton) {
            true -> {
                Glide.with(view)
                    .load((button as VideoMediaButton).fallbackPhotoUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(placeholderColored)
                    .transform(CenterCrop(), RoundedCorners(roundedCornerRadius))
            }
            false -> null
        }

        // The main photo uses the same crossfade, placeholder and center-crop plus rounded-corner
        // transform as the fallback.
        view.loadImage(button.photoUrl) {
            transition(DrawableTransitionOptions.withCrossFade())
            placeholder(placeholderColored)
            transform(CenterCrop(), RoundedCorners(roundedCornerRadius))
            error(videoFallbackRequestBuilder)
        }
        view.isClickable = true
        view.isFocusable = true
        view.setOnClickListener {
            // The model's action runs first, then the click is tracked with the model's target and
            // params.
            button.clickAction.invoke()
            trackingController?.legacyTrackClick("media_browser_tab_bar", button.riftTarget, button.riftParams)
        }

        if (button is VideoMediaButton) {
            // A null duration becomes an empty string, and a blank duration leaves the duration
            // text unset.
            val duration = button.videoInfo.friendlyDuration ?: ""
            if (duration.isNotBlank()) {
                view.setDurationText(duration)
            }
        }
    }

    private fun showMatterportFlyout(anchor: LabeledImageView) {
        // If the service is not a LayoutInflater, no flyout is shown.
        val inflater = anchor.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return

        // Inflate a new view hierarchy from the specified flyout resource.
        val flyout = inflater.inflate(R.layout.ldp_matterport_tour_flyout, null)
        // Clips the caret image to a triangle through its outline.
        flyout.findViewById<ImageView>(R.id.flyout_carrot).outlineProvider = TriangleOutlineProvider()

        flyout.findViewById<ImageView>(R.id.flyout_close_icon).setOnClickListener {
            matterportFlyout?.get()?.dismiss()
            trackingController?.legacyTrackClick("media_browser_tab_bar", "matterport_tooltip_dismiss")
        }

        // Phones use full width. Tablets use the fixed dialog width.
        var popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
        if (displayUtil.isTablet()) {
            popupWidth = flyoutTabletWidth
        }

        // Dismiss any flyout that is already showing
        matterportFlyout?.get()?.dismiss()
        // Not focusable, so the popup does not take input focus from the window beneath it.
        val popup = PopupWindow(
            flyout,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
        // Every use goes through get(). A strong reference is also kept so the popup stays
        // reachable until it is replaced.
        matterportFlyoutPopup = popup
        matterportFlyout = WeakReference(popup)
        // The posted block reads matterportFlyout when it runs. showAsDropDown puts the popup's
        // top at the anchor's bottom plus the y offset. With buttonHeight 100px the offset is
        // -180px, so the top sits 80px above the anchor's top edge.
        anchor.post {
            // Offset the flyout upward relative to the anchor button
            matterportFlyout?.get()?.showAsDropDown(anchor, 0, (buttonHeight * -1.8f).toInt())
            // track impression
            trackingController?.legacyTrackImpression("media_browser_tab_bar", "matterport_tooltip")
        }
    }
}
