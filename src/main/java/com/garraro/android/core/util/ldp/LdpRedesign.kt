package com.garraro.android.core.util.ldp

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat

import com.garraro.android.core.R
import com.garraro.android.core.util.extensions.getDp
import com.garraro.android.uikit.R as bpViewsR

object LdpRedesign {

  /**
   * Styles the sections above the fold.
   */
  fun styleAboveTheFold(root: View) {
    root.isLdpRedesign {

      // Style the summary section
      getView(it)(R.id.material_ldp_summary_layout)?.setDefaultMargins()

      // Style the banner
      getView(it)(R.id.banner_container)?.setDefaultMargins()

      // Give the bottom bar a white background and some elevation
      getView(it)(R.id.ldp_bottom_bar)?.apply {
        background =
          ColorDrawable().apply {
            color = Color.WHITE
          }

        // Elevation is given in dp
        elevation = getDp(12).toFloat()
      }
    }
  }

  /** Styles the sections below the fold. */
  fun styleBelowTheFold(root: View) {
    root.isLdpRedesign {
      // Runs against the root so the action bar buttons are found wherever they sit in the
      // hierarchy.
      root.updateActionBarLayout()

      // Styling common patterns
      getView(it)(R.id.ldp_ask_a_question_section)?.setDefaultMargins()
      getView(it)(R.id.ldp_commute_time_section)?.setDefaultMargins()

      // Apply the default margins to the wrapper's first child.
      val refundDirectWrapper = getView(it)(R.id.ldp_date_picker_refund_wrapper) as ViewGroup?
      refundDirectWrapper?.getChildAt(0)?.setDefaultMargins()

      // A negative dp value is passed as padding, pulling this section's sides outward by 8 dp
      // instead of the default gap.
      getView(it)(R.id.datePickerSection)?.setDefaultMargins(it.getDp(-8).toFloat().toInt())
      getView(it)(R.id.ldp_refund_section)?.setDefaultMargins()

      // Custom end padding for the tour date selection
      getView(it)(R.id.tour_date_selection)?.apply {
        val customEndPadding = it.getDp(14).toFloat().toInt()
        // Only the right edge changes; setPadding is not layout-direction aware, so this stays on
        // the right in RTL.
        setPadding(paddingLeft, paddingTop, customEndPadding, paddingBottom)
      }

      // Style the public facts section
      getView(it)(R.id.ldp_native_public_facts_layout)?.setDefaultMargins()

      // Style the neighborhood info section
      getView(it)(R.id.compose_neighborhood_info_section)?.setDefaultMargins()

      // Style the OHS section
      getView(it)(R.id.ldp_ohs_container)?.setDefaultMargins()

      // Style the remarks section
      getView(it)(R.id.listing_remarks_wrapper_layout)?.setDefaultMargins()

      // Style individual below-the-fold sections
      root.updateBannerSection()
      root.updateEstimateSection()
      root.updateCommuteSection()

      // Style the home card pager
      getView(it)(R.id.estimate_section_home_card_pager)?.setDefaultMargins()
    }
  }

  /** A method to restyle the tour section for open houses */
  fun styleOpenHouse(root: View) {
    root.isLdpRedesign {
      val tourTimesDetailsText =
        getView(it)(R.id.open_house_ldp_ghost_town_text) as? TextView
      tourTimesDetailsText?.styleBody(R.color.redesign_secondary)

      // Use the disabled calendar icon in the ghost town section.
      val openHouseGhostTownCalendar =
        getView(it)(R.id.open_house_ldp_ghost_town_calendar_icon) as? ImageView
      openHouseGhostTownCalendar?.setImageResource(R.drawable.ic_appointments_redesign_disabled)

      // Update the font for the tour times header
      val tourTimesText = getView(it)(R.id.open_house_tour_times_text) as? TextView
      tourTimesText?.apply { TextStyle.BODY_BOLD.styleTextView(this, R.color.redesign_primary) }

      // Update the drawable and font for the in person and video tour radio buttons
      listOf(R.id.open_house_in_person_tour_radio_button, R.id.open_house_video_tour_radio_button)
          .mapNotNull { id -> getView(it)(id) as? RadioButton }
          .forEach { radioButton ->
            radioButton.setButtonDrawable(R.drawable.ic_radio_redesign)
            radioButton.styleBody(isUnderlined = false)
          }

      // Update the font for the first tour day
      val tourFirstDay = getView(it)(R.id.open_house_tour_first_day) as? TextView
      tourFirstDay?.styleBody()

      // Update the schedule button for open houses
      val scheduleButton = getView(it)(R.id.open_house_schedule_tour_cta) as? TextView
      scheduleButton?.styleBody(R.color.redesign_link, useBold = true, isUnderlined = false)
    }
  }

  private fun View.updateBannerSection() {
    // ldp_banner_title
    (getView(this)(R.id.ldp_banner_title) as? TextView)?.apply {
      TextStyle.BODY_BOLD.styleTextView(this)
    }

    // banner_text_view
    (getView(this)(R.id.banner_text_view) as? TextView)?.apply {
      styleBody(null)
    }

    // banner_button
    (getView(this)(R.id.banner_button) as? Button)?.apply {
      styleLinkButton()
    }
  }

  /**
   * Sets the action bar button icons above their text, tints them and styles the text.
   */
  private fun View.updateActionBarLayout() {
    fun modifyTextAndButton(id: Int, @DrawableRes drawableTop: Int) {
      (getView(this)(id) as? Button)
        ?.apply {
          // Zero clears the start, end and bottom drawables, leaving only the icon above the text.
          setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0)
          // Tints the icon to match the text color set on the next line.
          TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(context.getColor(R.color.redesign_primary)))
          styleBodyExtraSmall(R.color.redesign_primary)
        }
    }
    modifyTextAndButton(R.id.ldp_action_bar_favorite, R.drawable.ic_favorite_redesign)
    modifyTextAndButton(R.id.ldp_action_bar_xout, bpViewsR.drawable.bp_views_off)

    modifyTextAndButton(R.id.ldp_action_bar_share, R.drawable.ic_action_bar_share_stock)
  }

  // Styles the add commute text and adds bottom padding to the section.
  private fun View.updateCommuteSection() {
    (getView(this)(R.id.add_commute_text_view) as? TextView)?.let { textView ->
      textView.styleBody(R.color.redesign_link, true, false)

      // Only applied when the add commute text view is found; the padding is set on the commute
      // section.
      val bottomPadding = resources.getDimensionPixelOffset(R.dimen.gap_very_large)
      getView(this)(R.id.ldp_commute_time_section)?.apply { setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding) }
    }
  }

  private fun View.updateEstimateSection() {
    // Apply the default padding to the estimate section
    getView(this)(R.id.redfin_estimate_section)?.apply { setDefaultMargins() }

    // Remove the side padding of the historical graph year toggle section
    getView(this)(R.id.historical_graph_year_toggle_container)?.apply { setDefaultMargins(0) }
  }

  /**
   * Runs the redesign styling [block] on this view.
   */
  private fun View.isLdpRedesign(block: (View) -> Unit) {
    // No condition is checked here, so the block always runs, receiving this view.
    block(this)
  }

  /**
   * Returns a lookup bound to the view; it yields null when the id is not in the hierarchy, so
   * every caller uses a safe call.
   */
  private fun getView(view: View): (Int) -> View? = { view.findViewById<View>(it) }

  // Sets the left and right padding, by default to gap_large.
  private fun View.setDefaultMargins(padding: Int = resources.getDimensionPixelOffset(R.dimen.gap_large)) {
    // Sets horizontal padding, not margins; top and bottom padding are kept as they are.
    setPadding(padding, paddingTop, padding, paddingBottom)
  }
}
