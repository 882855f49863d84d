/*
 * Shows a row of prominent media buttons, one labeled image per button. Rendering needs a measured
 * width, so init stores the tracking controller and then either renders at once or parks the list
 * until onMeasure sees a nonzero width. Each render clears the container, adds and binds one view
 * per button, opens a flyout over each flagged Matterport button and logs one impression. Flyouts
 * are held by both a weak and a strong reference, so a later render or dismissFlyout can close the
 * latest one.
 */
package com.garraro.android.view

import android.content.Context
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
import com.garraro.android.analytics.TrackingController
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.TriangleOutlineProvider
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression
import com.garraro.android.util.ldp.styleBodySmall
import com.garraro.android.viewmodel.home.ProminentMediaButton
import com.garraro.android.viewmodel.home.ProminentMediaButton.VideoMediaButton
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class ProminentMediaButtonsView : Hilt_ProminentMediaButtonsView {
  @Inject lateinit var bouncer: Bouncer
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
    context,
    attrs,
    defStyleAttr
  )

  private val roundedCornerRadius by
    lazy {
      this.resources.getDimensionPixelSize(
        com.garraro.android.R.dimen.ldp_redesign_button_corner_radius
      )
    }

  /**
   * Inflates the button layout with this view as its root and hides the horizontal scroll bar. It
   * sets side padding from gap_default but keeps the top and bottom padding the attributes gave.
   */
  init {
    View.inflate(context, com.garraro.android.R.layout.prominent_media_buttons, this)

    isHorizontalScrollBarEnabled = false
    val horizontalPadding = this.resources.getDimensionPixelSize(com.garraro.android.R.dimen.gap_default)
    setPadding(
      horizontalPadding,
      paddingTop,
      horizontalPadding,
      paddingBottom
    )
    // Lets content draw inside the side padding instead of being clipped at it.
    clipToPadding = false
  }

  private val buttonPadding by
    lazy {
      this.resources.getDimensionPixelSize(com.garraro.android.R.dimen.gap_small)
    }
  private val buttonHeight by
    lazy {
      this.resources.getDimensionPixelSize(
        com.garraro.android.R.dimen.ldp_redesign_prominent_media_buttons_height
      )
    }
  private val buttonPlaceholder by
    lazy {
      ContextCompat.getDrawable(context, com.garraro.android.R.drawable.labeled_image_placeholder)
    }

  /**
   * Buttons waiting for a nonzero width; null once they are rendered.
   */
  private var pendingMediaButtons: List<ProminentMediaButton>? = null
  private var trackingController: TrackingController? = null

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Renders the parked list on the first measure with a nonzero width and then clears it, so
    // later measures do not render again.
    if (measuredWidth != 0) {
      pendingMediaButtons?.let { mediaButtons -> renderMediaButtons(mediaButtons, measuredWidth) }
      pendingMediaButtons = null
    }
  }
  fun dismissFlyout() {
    matterportFlyout?.get()?.dismiss()
  }
  /**
   * The controller is stored first so that the render's impression and the click listeners use it.
   * Calling again before measuring replaces the parked list rather than adding to it.
   */
  fun init(buttons: List<ProminentMediaButton>, trackingController: TrackingController?) {
    this.trackingController = trackingController

    if (measuredWidth == 0) {
      pendingMediaButtons = buttons
    } else {
      renderMediaButtons(buttons, measuredWidth)
      pendingMediaButtons = null
    }
  }

  private fun renderMediaButtons(buttons: List<ProminentMediaButton>, totalWidth: Int) {
    val layout = findViewById<LinearLayout>(com.garraro.android.R.id.prominent_media_button_container)
    // Clearing first keeps repeat renders from stacking buttons. With an empty list, the container
    // is left empty, its padding is unchanged and no impression is logged.
    layout.removeAllViews()
    if (buttons.none()) {
      return
    }
    layout.setPadding(buttonPadding, 0, buttonPadding, 0)
    // associateWith keeps list order but keys by equality, so buttons that are equal to each other
    // collapse into one entry and one view.
    val labeledImageViews =
      buttons
        .asSequence()
        .associateWith { LabeledImageView(context).apply { setPadding(buttonPadding, 0, buttonPadding, 0) } }
    // Every button gets the same fixed width and height from dimensions, so the row grows wider
    // with each added button.
    labeledImageViews.forEach { (button, view) ->
      val layoutParams =
        ViewGroup.LayoutParams(
          resources.getDimensionPixelOffset(
            com.garraro.android.R.dimen.ldp_redesign_prominent_media_buttons_width
          ),
          buttonHeight
        )
      layout.addView(view, layoutParams)
    }
    labeledImageViews.forEach { (button, view) -> bind(button, view) }
    // Only Matterport buttons with showMatterportFlyout set get a flyout. When there are several,
    // each call dismisses the previous popup, so only the last is shown.
    labeledImageViews
      .filter { (button, _) -> button is ProminentMediaButton.MatterportMediaButton && button.showMatterportFlyout }
      .forEach { (_, matterportButtonView) -> showMatterportFlyout(matterportButtonView) }
    trackingController?.legacyTrackImpression("media_browser_tab_bar")
  }

  /**
   * Fills one button view: label and text style, a rounded photo with a gray placeholder, click
   * handling with tracking, and duration text for video buttons.
   */
  private fun bind(button: ProminentMediaButton, view: LabeledImageView) {
    view.setText(button.label)
    styleBodySmall(view.findViewById<TextView>(com.garraro.android.R.id.label), null, true)

    view.imageView.background = null

    val placeholderDrawable =
      GradientDrawable().apply {
        cornerRadius =
          resources
            .getDimensionPixelOffset(com.garraro.android.R.dimen.ldp_redesign_button_corner_radius)
            .toFloat()
        setColor(context.getColor(com.garraro.android.R.color.redfin_gray_dark))
      }

    // Fallback photo request used when a video's own photo fails to load
    val errorBuilder =
      if (button is VideoMediaButton) {
        Glide.with(view)
          .load(button.fallbackPhotoUrl)
          .transition(DrawableTransitionOptions.withCrossFade())
          .transform(CenterCrop(), RoundedCorners(roundedCornerRadius))
          .placeholder(placeholderDrawable)
      } else {
        null
      }
    // If a video button's main photo fails, it falls back to the fallback photo request; other
    // buttons get no error request.
    view.loadImage(button.photoUrl) {
      transition(DrawableTransitionOptions.withCrossFade())
        .transform(CenterCrop(), RoundedCorners(roundedCornerRadius))
        .placeholder(placeholderDrawable)
      if (button is VideoMediaButton) {
        this.error(errorBuilder)
      }
    }

    view.isClickable = true
    view.isFocusable = true
    // Runs the button's own action, then logs a click with the button's target and params under
    // media_browser_tab_bar.
    view.setOnClickListener {
      button.clickAction()
      trackingController?.legacyTrackClick(
        trackingContainer = "media_browser_tab_bar",
        trackingTarget = button.riftTarget,
        riftParams = button.riftParams
      )
    }

    if (button is VideoMediaButton) {
      // A null or blank duration leaves the duration text unset.
      button.videoInfo.friendlyDuration.orEmpty().takeIf { it.isNotBlank() }?.let {
        view.setDurationText(it)
      }
    }
  }

  //Matterport Flyout
  private val displayUtil = DisplayUtil(context.applicationContext)
  private val flyoutTabletWidth by
    lazy {
      this.resources.getDimensionPixelSize(com.garraro.android.R.dimen.tablet_listing_dialog_width)
    }
  /**
   * The close icon, dismissFlyout and the posted show all read this reference.
   * heldMatterportFlyout keeps the same popup strongly reachable.
   */
  private var matterportFlyout: WeakReference<PopupWindow>? = null
  private var heldMatterportFlyout: PopupWindow? = null
  private fun showMatterportFlyout(anchor: LabeledImageView) {
    val layoutInflater =
      anchor.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return
    val flyoutView =
      layoutInflater
        .inflate(com.garraro.android.R.layout.ldp_matterport_tour_flyout, null)
        .apply {
          findViewById<ImageView>(com.garraro.android.R.id.flyout_carrot).outlineProvider =
            TriangleOutlineProvider()
          findViewById<ImageView>(com.garraro.android.R.id.flyout_close_icon)
            .setOnClickListener {
              // Dismisses whichever popup the reference points to at tap time, which is the newest
              // one, then logs the dismiss click.
              matterportFlyout?.get()?.dismiss()
              trackingController?.legacyTrackClick(
                trackingContainer = "media_browser_tab_bar",
                trackingTarget = "matterport_tooltip_dismiss"
              )
            }
        }
    val width = if (displayUtil.isTablet()) flyoutTabletWidth else ViewGroup.LayoutParams.MATCH_PARENT
    // Dismisses any earlier flyout first, so one render leaves at most one flyout from this view
    // showing. A strong reference is also held, so the popup stays alive until it is replaced.
    matterportFlyout?.get()?.dismiss()
    val popup = PopupWindow(flyoutView, width, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    heldMatterportFlyout = popup
    matterportFlyout =
      WeakReference(
        popup
      )
    // Showing is posted to the anchor's queue and reads the reference when it runs, so it shows
    // the newest popup. The y offset is buttonHeight × -1.8: with a 100 px height it is -180,
    // which moves the popup's top from the anchor's bottom edge to 80 px above its top edge.
    anchor.post {
      matterportFlyout
        ?.get()
        ?.showAsDropDown(anchor, 0, (buttonHeight * -1.8f).toInt())
      trackingController?.legacyTrackImpression(
        trackingContainer = "media_browser_tab_bar",
        trackingTarget = "matterport_tooltip"
      )
    }
  }
}
