/*
 * Restyles an inflated listing-detail screen in place, using view lookups by resource id and then
 * changing padding, backgrounds, elevation, drawables and text styles. The three public entry
 * points style the above-the-fold area, the below-the-fold sections and the open house section,
 * and each takes the root view to search. The below-the-fold pass also calls the internal banner,
 * estimate, commute and action bar helpers. Views that are missing are skipped through null-safe
 * lookups. The only state changed is on the views themselves, so running a pass again applies the
 * same values.
 */
package com.garraro.android.util.ldp

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.garraro.android.R
import com.garraro.android.util.extensions.getDp

object LdpRedesign {

    // SECTION: Style Above the Fold
    fun styleAboveTheFold(root: View) {
        isLdpRedesign(root) {
            // Read once and used below as both the width and the height of the ask-agent button.
            val touchTargetSize =
                it.resources.getDimensionPixelOffset(R.dimen.touch_target)
            getView(it)(R.id.material_ldp_summary_layout)?.let { view ->
                setDefaultMargins(view)
            }
            getView(it)(R.id.banner_container)?.let { view ->
                setDefaultMargins(view)
            }
            // The layout params cast is unchecked, so this throws if the footer's params are not
            // MarginLayoutParams. Assigning the same params object back asks the footer to lay out
            // again after its elevation and minimum height are cleared.
            getView(it)(R.id.ldp_tour_footer)?.let { tourFooter ->
                val background = ColorDrawable().apply { color = Color.WHITE }
                tourFooter.background = background

                (tourFooter.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    tourFooter.elevation = 0f
                    tourFooter.minimumHeight = 0
                    tourFooter.layoutParams = this
                }
            }

            getView(it)(R.id.ldp_bottom_bar)?.let { bottomBar ->
                val background = ColorDrawable().apply { color = Color.WHITE }
                bottomBar.background = background
                // Elevation is set from getDp of 12, which matches the 12dp shadow used for the
                // bottom bar.
                val elevation = getDp(bottomBar)(12)
                bottomBar.elevation = elevation.toFloat()
            }

            // Inside this block, `it` is the found button view, not the root, because it shadows
            // the outer lambda parameter.
            getView(it)(R.id.ldp_tour_footer_aaq_button)?.let {
                (it as? ImageButton)?.let { button ->
                    button.background = button.context.getDrawable(R.drawable.outlined_button_white_bg_redesign)
                    button.setImageResource(R.drawable.ic_ask_agent_redesign)
                    // Horizontal padding is zeroed first. The gap_large spacing is then applied as
                    // left and right margins instead, and the existing top and bottom margins are
                    // kept.
                    setDefaultMargins(button, 0)
                    val layoutParams = (button.layoutParams  as ViewGroup.MarginLayoutParams).apply {
                        height = touchTargetSize
                        width = touchTargetSize
                        setMargins(
                            button.resources.getDimensionPixelOffset(R.dimen.gap_large),
                            topMargin,
                            button.resources.getDimensionPixelOffset(R.dimen.gap_large),
                            bottomMargin
                        )
                    }
                    button.layoutParams = layoutParams
                    // Resets any scale left on the button so it draws at the touch-target size set
                    // above.
                    button.scaleX = 1.0f
                    button.scaleY = 1.0f
                }
            }
        }
    }

    // SECTION: Style Below the Fold
    // This method overrides the style for below-the-fold views of an LDP.
    // This function doesn't recursively give margins.
    fun styleBelowTheFold(root: View) {
        isLdpRedesign(root) {
            // Uses root, which here is the same view as `it`.
            updateActionBarLayout(root)
            getView(it)(R.id.ldp_ask_a_question_section)?.let { view ->
                setDefaultMargins(view)
            }

            getView(it)(R.id.ldp_commute_time_section)?.let { view ->
                setDefaultMargins(view)
            }

            (getView(it)(R.id.ldp_date_picker_refund_wrapper) as ViewGroup?)?.let { viewGroup ->
                viewGroup.getChildAt(0)?.let { view ->
                    setDefaultMargins(view)
                }
            }

            getView(it)(R.id.directoffer_section)?.let { view ->
                setDefaultMargins(view)
            }

            getView(it)(R.id.datePickerSection)?.let { view ->
                // Uses -8dp side padding instead of the default.
                setDefaultMargins(view, getDp(it)(-8).toFloat().toInt())
            }

            getView(it)(R.id.ldp_refund_section)?.let { view ->
                setDefaultMargins(view)
            }

            // Only the right padding changes, set from getDp of 14. The other three sides keep
            // their current values.
            getView(it)(R.id.tour_date_selection)?.let { view ->
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    getDp(it)(14).toFloat().toInt(),
                    view.paddingBottom
                )
            }

            getView(it)(R.id.ldp_native_key_details_layout)?.let { view ->
                setDefaultMargins(view)
            }

            getView(it)(R.id.ldp_native_mortgage_calculator_layout)?.let { view ->
                setDefaultMargins(view)
            }

            getView(it)(R.id.ldp_native_public_facts_layout)?.let { view ->
                setDefaultMargins(view)
            }

            getView(it)(R.id.ldp_native_walkscore_layout)?.let { view ->
                setDefaultMargins(view)
            }

            getView(it)(R.id.ldp_ohs_container)?.let { view ->
                setDefaultMargins(view)
            }

            // Like the date picker, this section uses a negative side padding instead of
            // gap_large.
            getView(it)(R.id.ldp_sale_history_recycler)?.let { view ->
                setDefaultMargins(view, getDp(it)(-8).toFloat().toInt())
            }

            getView(it)(R.id.ldp_seller_consult_layout)?.let { view ->
                setDefaultMargins(view)
            }

            getView(it)(R.id.listing_remarks_wrapper_layout)?.let { view ->
                setDefaultMargins(view)
            }

            getView(it)(R.id.mls_disclaimers_layout)?.let { view ->
                setDefaultMargins(view)
            }

            // These helpers run after the individual section paddings. The commute helper also
            // sets the root's bottom padding when its text view exists.
            updateBannerSection(root)
            updateEstimateSection(root)
            updateCommuteSection(root)

            getView(it)(R.id.estimate_section_home_card_pager)?.let { view ->
                setDefaultMargins(view)
            }
        }
    }

    // This function overrides the style for open house sections of the LDP.

    // SECTION: Style Open House
    fun styleOpenHouse(root: View) {
        isLdpRedesign(root) {
            (getView(it)(R.id.open_house_ldp_ghost_town_text) as? TextView)?.styleBody(R.color.redesign_secondary)
            (getView(it)(R.id.open_house_ldp_ghost_town_calendar_icon) as? ImageView)?.setImageResource(
                R.drawable.ic_appointments_redesign_disabled
            )
            (getView(it)(R.id.open_house_tour_times_text) as? TextView)?.let { textView ->
                TextStyle.BODY_BOLD.styleTextView(textView, R.color.redesign_primary)
            }
            // mapNotNull drops any id that is not found or is not a RadioButton, so styling skips
            // it without failing.
            listOf(
                R.id.open_house_in_person_tour_radio_button,
                R.id.open_house_video_tour_radio_button,
            ).mapNotNull { id ->
                getView(it)(id) as? RadioButton
            }.forEach { radioButton ->
                radioButton.setButtonDrawable(R.drawable.ic_radio_redesign)
                radioButton.styleBody()
            }
            (getView(it)(R.id.open_house_tour_first_day) as? TextView)?.styleBody()

        }
    }

    // SECTION: Estimate Section
    internal fun updateEstimateSection(root: View): Unit? {
        // The estimate section gets gap_large side padding. The year toggle container has its side
        // padding cleared to 0.
        getView(root)(R.id.redfin_estimate_section)?.let { estimateSection ->
            setDefaultMargins(estimateSection)
        }
        // The result is null when the toggle container is absent, and Unit otherwise.
        return getView(root)(R.id.historical_graph_year_toggle_container)?.let { view ->
            setDefaultMargins(view, 0)
        }
    }

    // SECTION: Commute Section
    internal fun updateCommuteSection(root: View): Unit? =
        (getView(root)(R.id.add_commute_text_view) as? TextView)?.let { commuteTextView ->
            commuteTextView.styleBody(R.color.redesign_link, true, false)
            // The extra bottom padding goes on the root passed in, not on the text view. It is
            // applied only when the add-commute text view is found.
            val extraLargeGap = root.resources.getDimensionPixelOffset(R.dimen.gap_very_large)
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                extraLargeGap
            )
        }

    // SECTION: Banner Section
    internal fun updateBannerSection(root: View) {
        // The result of the cast can be null and is passed to styleTextView without a null check,
        // unlike the two lines below it.
        TextStyle.BODY_BOLD.styleTextView(getView(root)(R.id.ldp_banner_title) as? TextView)
        (getView(root)(R.id.banner_text_view) as? TextView)?.styleBody(null)
        (getView(root)(R.id.banner_button) as? Button)?.styleLinkButton()
    }

    // SECTION: Action Bar
    internal fun updateActionBarLayout(root: View) {
        // The local lambda looks up a Button by id and puts the icon in the top compound-drawable
        // slot, above the text. It then tints the icon and styles the text in redesign_primary. A
        // missing view, or one that is not a Button, is ignored.
        val style: (actionBarButtonId: Int, actionBarDrawableId: Int) -> Unit = { id, iconRes ->
            (getView(root)(id) as? Button)?.let { button ->
                button.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
                val buttonPrimaryColor = button.context.getColor(R.color.redesign_primary)
                TextViewCompat.setCompoundDrawableTintList(
                    button, ColorStateList.valueOf(buttonPrimaryColor)
                )
                button.styleBodyExtraSmall(R.color.redesign_primary)
            }
        }

        style(R.id.ldp_action_bar_favorite, R.drawable.ic_favorite_redesign)
        // This drawable comes from the uikit module's R class rather than the app's.
        style(R.id.ldp_action_bar_xout, com.garraro.android.uikit.R.drawable.bp_views_off)
        style(R.id.ldp_action_bar_share, R.drawable.ic_action_bar_share_stock)
    }

    // SECTION: Helpers
    private fun isLdpRedesign(view: View, block: (v: View) -> Unit) = block(view)

    /**
     * Despite the name, this sets padding. Left and right both get the same value, while top and
     * bottom are kept. For example, passing 0 clears the horizontal padding, and passing nothing
     * uses gap_large on both sides.
     */
    internal fun setDefaultMargins(
        view: View,
        padding: Int = view.resources.getDimensionPixelOffset(R.dimen.gap_large),
    ) = view.setPadding(
        padding,
        view.paddingTop,
        padding,
        view.paddingBottom
    )

    /**
     * Returns a lookup bound to the given view. findViewById searches that view and its
     * descendants and returns null when no view has the id.
     */
    internal fun getView(view: View): (viewId: Int) -> View? =
        { viewId -> view.findViewById(viewId) }
}
