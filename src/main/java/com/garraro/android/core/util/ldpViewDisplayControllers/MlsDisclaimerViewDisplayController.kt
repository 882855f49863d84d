/*
 * Drives the MLS disclaimer section of a listing details screen, switching it between hidden,
 * loading and loaded states as the view model's disclaimer stream changes. bindView looks up the
 * section's views before calling the base implementation. The init observer stores the mobile
 * config from each loaded pair before handing the pair's disclaimer info to setData, and
 * displayLoadedState reads that config to build the logo URI. The loaded state formats the
 * disclaimer text, fetches the logo through Glide and sizes it to the bitmap's aspect ratio, sends
 * a tracking event when an agent number is present, and makes the FHEO link open a URL.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.text.Layout
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.garraro.android.core.R
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.MlsDisclaimerInfo
import com.garraro.android.core.util.ListingPhotoHelper
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel

import kotlin.collections.emptyList
import kotlin.collections.listOf

class MlsDisclaimerViewDisplayController(
    fragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel
) : BaseLDPViewDisplayController<MlsDisclaimerInfo, ListingDetailsFragment>(fragment, homeDetailsViewModel, askAQuestionViewModel) {
    /**
     * View references stay null until bindView runs, and every use goes through a safe call, so
     * state changes before binding touch nothing.
     */
    var shimmer: LazyLoadingShimmer? = null
    var layout: ViewGroup? = null
    var title: TextView? = null
    var disclaimerText: TextView? = null
    var disclaimerDivider: View? = null
    var mlsLogo: ImageView? = null
    var fheoDisclaimerText: TextView? = null
    var fheoDisclaimerLink: TextView? = null
    /**
     * Filled from the first value of each loaded pair; while it is null the logo is never
     * requested.
     */
    private var mobileConfigV2: MobileConfigV2? = null

    override fun bindView(rootView: View) {
        shimmer = rootView.findViewById(R.id.mls_disclaimers_shimmer)
        layout = rootView.findViewById(R.id.mls_disclaimers_layout)
        title = rootView.findViewById(R.id.mls_disclaimers_title)
        disclaimerText = rootView.findViewById(R.id.mls_disclaimers_body)
        disclaimerDivider = rootView.findViewById(R.id.mls_disclaimers_divider)
        mlsLogo = rootView.findViewById(R.id.mls_disclaimer_logo)
        fheoDisclaimerText = rootView.findViewById(R.id.fheo_disclaimer_body)
        fheoDisclaimerLink = rootView.findViewById(R.id.fheo_disclaimer_link)

        super.bindView(rootView)
    }

    /**
     * The container and title show during loading, but the body and divider stay hidden until the
     * loaded state turns them on.
     */
    override fun displayLoadingState() {
        title?.visibility = VISIBLE
        layout?.visibility = VISIBLE
        disclaimerText?.visibility = GONE
        disclaimerDivider?.visibility = GONE
    }

    /**
     * Returns a one-element list when the shimmer view was found in bindView, otherwise an empty
     * list.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer> {
        shimmer?.let {
            return listOf(it)
        }
        return emptyList()
    }

    /**
     * Null counts as absent, so either field alone is enough: plain text null with logo name
     * "a.png" gives true.
     */
    private fun hasDataToShow(info: MlsDisclaimerInfo): Boolean {
        val showCopyright = info.mlsDislcaimerPlainText?.isNotBlank() ?: false
        val showLogo = info.logoImageFileName?.isNotBlank() ?: false
        return showCopyright || showLogo
    }

    /**
     * Converts the bitmap width from dp to pixels, caps it at twice the raw pixel width, then
     * derives the height from the aspect ratio. Example: a 100x50 bitmap where 100dp is 300px is
     * capped to 200 wide, ratio 2, height 100. It returns early when the activity is gone, there
     * is no bitmap, or the height is zero, which would make the ratio infinite.
     */
    private fun updateLogoSize(imageBitmap: Bitmap?, disclaimer: CharSequence) {
        val activity: FragmentActivity? = listingDetailsFragment.get()?.activity
        if (activity == null || imageBitmap == null || imageBitmap.height <= 0) {
            return
        }

        var width = Util.convertDpToPixel(imageBitmap.width.toFloat(), activity)

        // never wider than twice the bitmap's pixel width
        val maxLogoWidth = imageBitmap.width * 2
        width = width.coerceAtMost(maxLogoWidth.toFloat())

        val ratio = imageBitmap.width.toFloat() / imageBitmap.height.toFloat()
        val height = (width / ratio).toInt()

        // Both sizes go into the image view's existing layout params; nothing changes if the view
        // or its params are missing.
        mlsLogo?.layoutParams?.width = width.toInt()
        mlsLogo?.layoutParams?.height = height
    }

    /**
     * The container is always shown here. When data is null or has nothing to show, the body and
     * divider keep their earlier visibility, but the FHEO text and link are still styled and
     * wired.
     */
    override fun displayLoadedState(data: MlsDisclaimerInfo?) {
        layout?.visibility = VISIBLE

        fheoDisclaimerText?.let { styleBodyExtraSmall(it) }

        if (data != null && hasDataToShow(data)) {
            title?.let { styleBody(it, isBold = true) }
            disclaimerText?.let { styleBodyExtraSmall(it) }

            disclaimerText?.visibility = VISIBLE
            disclaimerDivider?.visibility = VISIBLE

            val disclaimer = StringUtil.formatDisclaimerText(data.mlsDislcaimerPlainText)
            disclaimerText?.text = disclaimer

            val logo = data.logoImageFileName
            // mobileConfigV2 is a mutable property and cannot be smart-cast, so the null check
            // just above is what the !! below relies on.
            if (logo != null && logo.isNotBlank() && mobileConfigV2 != null) {
                val uri = ListingPhotoHelper.buildMlsLogoUri(mobileConfigV2!!, data.logoImageFileName)
                mlsLogo?.context?.let {
                    Glide.with(it)
                        .asBitmap()
                        .load(uri)
                        .into(object : SimpleTarget<Bitmap?>() {
                            // Runs when Glide delivers the bitmap, sizing the view before the
                            // image is set.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                updateLogoSize(resource, disclaimer)
                                mlsLogo?.setImageBitmap(resource)
                            }
                        })
                    // Made visible as soon as the request starts, so the image view appears before
                    // the bitmap arrives.
                    mlsLogo?.visibility = VISIBLE
                }
            }

            // Sent on every loaded call that has a non-blank agent number, with RIFT sending
            // turned off.
            if (!data.listingAgentNumber.isNullOrBlank()) {
                trackingController?.get()?.legacyTrackClick {
                    target("ShowListingAgentPhone")
                    shouldSendToRIFT(false)
                }
            }
        }

        // Each loaded call installs a fresh listener, replacing the previous one. If the fragment
        // or its context is gone when tapped, nothing opens.
        fheoDisclaimerLink?.setOnClickListener {
            val activity = listingDetailsFragment.get()?.context

            activity?.let {
                val url = getString(R.string.fheo_disclaimer_link_url)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                ContextCompat.startActivity(it, intent, null)
            }
        }
    }

    /**
     * A LeadingMarginSpan2 that indents the first `lines` lines of a paragraph by `margin` pixels
     * and 0 after. drawLeadingMargin draws nothing, so the indented space is left blank.
     */
    private inner class MlsLogoLeadingMarginSpan(
        private val margin: Int,
        private val lines: Int
    ) :
        LeadingMarginSpan.LeadingMarginSpan2 {
        override fun getLeadingMargin(first: Boolean): Int {
            return if (first) margin else 0
        }

        override fun getLeadingMarginLineCount(): Int {
            return lines
        }

        override fun drawLeadingMargin(
            c: Canvas,
            p: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout
        ) {
        }
    }

    /**
     * Only the title and container are hidden; the inner views keep their visibility for the next
     * time the section is shown.
     */
    override fun hideView() {
        title?.visibility = GONE
        layout?.visibility = GONE
    }

    /**
     * Observes only when the fragment reference is still set and the view model exposes the
     * stream, and it is tied to the fragment's lifecycle. Error hides the section, Loading shows
     * the loading state, and Some carries a pair of config and disclaimer info. Any other state is
     * ignored.
     */
    init {
        listingDetailsFragment.get()?.let { ldpFragment ->
            homeDetailsViewModel.mlsDisclaimerInfo?.observe(
                ldpFragment,
                Observer { listingData ->
                    if (listingData is HomeDetails.Error) {
                        setVisible(false)
                    } else if (listingData is HomeDetails.Loading<*>) {
                        setVisible(true)
                        displayLoadingState()
                    } else if (listingData is HomeDetails.Some) {
                        mobileConfigV2 = listingData.value.first
                        setVisible(true)
                        setData(listingData.value.second)
                    }
                })
        }
    }
}
