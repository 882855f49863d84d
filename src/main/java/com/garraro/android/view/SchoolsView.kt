/*
 * Renders a schools section inside a LinearLayout: a loading state, then a loaded state with an
 * attribution line, four tabs and a table of school rows. displayLoadedState wires the tabs to the
 * four lists in SchoolsInfo and shows the "serving this home" list first. displaySchools rebuilds
 * the table from scratch on each call and caps it at three rows unless the shared
 * expandableDisplayMode is Expanded. That mode is kept across tab switches and toggled by the
 * show-more button. The host learns of impressions, tab clicks, row clicks, attribution clicks and
 * expand toggles through the listener properties.
 */
package com.garraro.android.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.databinding.LdpSchoolsBinding
import com.garraro.android.databinding.SchoolsTableRowBinding
import com.garraro.android.model.homes.schools.SchoolInfo
import com.garraro.android.model.homes.schools.SchoolsInfo
import com.garraro.android.util.StringUtil
import com.garraro.android.util.URLSpanNoUnderline
import com.garraro.android.util.Util
import com.garraro.android.util.WebviewHelper
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import javax.inject.Inject

@AndroidEntryPoint
@WithFragmentBindings
class SchoolsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Filled in by Hilt; WithFragmentBindings means this view must be created inside a
     * Hilt-enabled fragment or injection fails.
     */
    @Inject
    lateinit var webviewHelper: WebviewHelper

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout
     * itself.
     */
    private val binding: LdpSchoolsBinding
    /**
     * Starts Collapsed and is not reset when the tab or the data changes, so an expanded table
     * stays expanded on the next tab.
     */
    private var expandableDisplayMode: ExpandableDisplayMode = ExpandableDisplayMode.Collapsed
    /**
     * Every callback defaults to a no-op, so the view works even if the host sets none of them.
     */
    var impressionListener: () -> Unit = {}
    var nativeSchoolsAttributionListener: () -> Unit = {}
    var tabClickListener: (id: Int) -> Unit = {}
    var nativeSchoolsShowMoreListener: (isExpanded: Boolean, numberOfSchoolsShown: Int) -> Unit =
        { _, _ -> }
    var trackRowClicked: () -> Unit = {}

    init {
        binding = LdpSchoolsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun displayLoadingState() {
        binding.ldpNativeSchoolsLayout.visibility = View.VISIBLE
        binding.nativeSchoolsSectionHeader.visibility = View.VISIBLE
        binding.nativeSchoolsTabs.visibility = View.GONE
        binding.nativeSchoolsTableLayout.visibility = View.GONE
        binding.nativeSchoolsShowMoreButton.visibility = View.GONE
    }

    /**
     * Also callable again with fresh data; each call re-registers the tab click handlers against
     * the new lists.
     */
    fun displayLoadedState(data: SchoolsInfo) {
        // Fires the impression only when the table is not already showing, so rebinding while
        // visible does not count a second impression.
        if (binding.nativeSchoolsTableLayout.visibility != View.VISIBLE) {
            impressionListener()
        }

        binding.nativeSchoolsLoadingShimmer.visibility = View.GONE
        binding.nativeSchoolsTabs.visibility = View.VISIBLE
        binding.nativeSchoolsTableLayout.visibility = View.VISIBLE
        binding.nativeSchoolsSectionHeader.visibility = View.VISIBLE
        binding.ldpNativeSchoolsLayout.visibility = View.VISIBLE

        val attributionText = context.getString(R.string.ldp_schools_attribution_text)
        val greatSchoolsLink = context.getString(R.string.great_schools_url)
        val spannableString = SpannableString("$attributionText $greatSchoolsLink")
        // The span starts one past the attribution text to skip the joining space; with
        // attribution text of length 7 it covers index 8 to the end, just the link part.
        spannableString.setSpan(
            URLSpanNoUnderline("http://$greatSchoolsLink"),
            attributionText.length + 1,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Must run after setSpan, because styleUrlSpans only colors URLSpans that already exist in
        // the text.
        styleUrlSpans(spannableString)
        binding.nativeSchoolsAttribution.text = spannableString
        // Taps on the whole attribution view open the link as an https URL through the webview
        // helper, then notify the host.
        binding.nativeSchoolsAttribution.setOnClickListener {
            val uri = Uri.Builder()
                .scheme("https")
                .authority(it.context.getString(R.string.great_schools_url))
                .build()
            webviewHelper.openUrl(context, uri.toString())
            nativeSchoolsAttributionListener()
        }

        Util.setOnClickListeners(
            { view ->
                deselectAllTabs()
                view.isSelected = true
                // The host is told the tab id before the table is redrawn; an id matching none of
                // the four tabs changes nothing else.
                tabClickListener(view.id)
                when (view.id) {
                    R.id.schools_all_tab -> {
                        displaySchools(data.servingThisHomeSchools)
                    }
                    R.id.schools_elementary_tab -> {
                        displaySchools(data.elementarySchools)
                    }
                    R.id.schools_middle_tab -> {
                        displaySchools(data.middleSchools)
                    }
                    R.id.schools_high_tab -> {
                        displaySchools(data.highSchools)
                    }
                }
            },
            binding.schoolsAllTab,
            binding.schoolsElementaryTab,
            binding.schoolsMiddleTab,
            binding.schoolsHighTab
        )

        // Default selection on load is the "all" tab showing the schools serving this home.
        deselectAllTabs()
        binding.schoolsAllTab.isSelected = true
        displaySchools(data.servingThisHomeSchools)
    }

    /**
     * Exposes the shimmer so the host can drive it; displayLoadedState hides it once data arrives.
     */
    fun getLoadingShimmers() = listOf<LazyLoadingShimmer>(
        binding.nativeSchoolsLoadingShimmer
    )

    private fun deselectAllTabs() {
        binding.schoolsAllTab.isSelected = false
        binding.schoolsMiddleTab.isSelected = false
        binding.schoolsHighTab.isSelected = false
        binding.schoolsElementaryTab.isSelected = false
    }

    private fun displaySchools(schoolInfos: List<SchoolInfo>) {
        // Clearing first keeps repeated calls (tab switch, expand toggle) from stacking duplicate
        // rows.
        binding.nativeSchoolsTableLayout.removeAllViews()
        // Collapsed shows at most three rows: 5 schools give 3 rows, 2 schools give 2; Expanded
        // shows all 5.
        val numberOfSchoolsToDisplay = if (expandableDisplayMode == ExpandableDisplayMode.Collapsed) {
            schoolInfos.size.coerceAtMost(3)
        } else {
            schoolInfos.size
        }
        for (i in 0 until numberOfSchoolsToDisplay) {
            val schoolInfo = schoolInfos[i]
            val tableRowBinding = SchoolsTableRowBinding.inflate(
                LayoutInflater.from(context),
                binding.nativeSchoolsTableLayout,
                false
            )
            val tableRow: TableRow = tableRowBinding.root

            val greatSchoolsRating = tableRow.findViewById<TextView>(R.id.great_schools_rating)
            val schoolNameView = tableRow.findViewById<TextView>(R.id.school_name)
            val schoolSubDetailsView = tableRow.findViewById<TextView>(R.id.school_sub_details)

            // Rows after the first get a top border, acting as a separator between rows.
            if (i >= 1) {
                tableRow.background = context.getDrawable(R.drawable.top_gray_border)
            }
            // The non-null assertion throws if the drawable cannot be loaded; the circle is tinted
            // gray behind the rating text.
            val greatSchoolsScoreBackground = context.getDrawable(R.drawable.circular_bg)!!
            greatSchoolsScoreBackground.setColorFilter(
                context.getColor(R.color.redfin_gray_light),
                PorterDuff.Mode.SRC_ATOP
            )
            greatSchoolsRating.background = greatSchoolsScoreBackground
            greatSchoolsRating.setTextColor(context.getColor(R.color.redfin_gray_80))
            // A missing rating shows the "not available" string instead of a number.
            if (schoolInfo.greatSchoolsRating != null) {
                greatSchoolsRating.text = schoolInfo.greatSchoolsRating.toString()
            } else {
                greatSchoolsRating.text = resources.getString(R.string.ldp_schools_score_na)
            }
            schoolNameView.text = schoolInfo.name
            schoolSubDetailsView.text = buildSchoolDescription(schoolInfo)
            tableRow.setOnClickListener {
                // Rows without an overview URL ignore taps and report no click.
                if (!StringUtil.isNullOrEmpty(schoolInfo.greatSchoolOverviewUrl)) {
                    webviewHelper.openUrl(context, schoolInfo.greatSchoolOverviewUrl)
                    trackRowClicked()
                }
            }
            binding.nativeSchoolsTableLayout.addView(tableRow)
        }
        // The button appears only when there are more than three schools; with 5 schools
        // numberOfHiddenSchools is 2, and that same 2 is reported whether expanding or collapsing.
        if (schoolInfos.size > 3) {
            val numberOfHiddenSchools = schoolInfos.size - 3
            binding.nativeSchoolsShowMoreButton.visibility = View.VISIBLE
            updateShowMoreButtonText()
            binding.nativeSchoolsShowMoreButton.setOnClickListener {
                val newMode = if (expandableDisplayMode == ExpandableDisplayMode.Collapsed) {
                    ExpandableDisplayMode.Expanded
                } else { ExpandableDisplayMode.Collapsed }
                expandableDisplayMode = newMode
                nativeSchoolsShowMoreListener(
                    newMode == ExpandableDisplayMode.Expanded,
                    numberOfHiddenSchools
                )
                updateShowMoreButtonText()
                // Redraws the same list under the new mode, which also re-registers this click
                // handler.
                displaySchools(schoolInfos)
            }
        } else {
            // Hiding the button leaves expandableDisplayMode unchanged, so a later list longer
            // than three opens in whatever mode was last chosen.
            binding.nativeSchoolsShowMoreButton.visibility = View.GONE
        }
    }

    /**
     * Type and grade range each carry a trailing space, and distance adds one more when text
     * precedes it: "Public", "K-5" and 0.4 give "Public K-5  0.4 mi"; with no distance the result
     * keeps its trailing space; with all three null it is empty.
     */
    fun buildSchoolDescription(schoolInfo: SchoolInfo): String {
        // 40 is only the initial buffer capacity; longer descriptions still grow.
        val schoolDescription = StringBuilder(40)
        if (schoolInfo.institutionType != null) {
            schoolDescription.append(schoolInfo.institutionType).append(' ')
        }
        if (schoolInfo.gradeRanges != null) {
            schoolDescription.append(schoolInfo.gradeRanges).append(' ')
        }
        if (schoolInfo.distanceInMiles != null) {
            if (schoolDescription.isNotEmpty()) {
                schoolDescription.append(" ")
            }
            schoolDescription.append(schoolInfo.distanceInMiles).append(" mi")
        }
        return schoolDescription.toString()
    }

    /**
     * Label reflects the action the next tap will take: "show more" while collapsed, "show less"
     * while expanded.
     */
    private fun updateShowMoreButtonText() {
        if (expandableDisplayMode == ExpandableDisplayMode.Collapsed) {
            binding.nativeSchoolsShowMoreButton.text = context.getString(R.string.ldp_schools_show_more_button)
        } else {
            binding.nativeSchoolsShowMoreButton.text = context.getString(R.string.ldp_schools_show_less_button)
        }
    }

    private fun hideView() {
        binding.nativeSchoolsTabs.visibility = View.GONE
        binding.nativeSchoolsTableLayout.visibility = View.GONE
        binding.nativeSchoolsSectionHeader.visibility = View.GONE
        binding.ldpNativeSchoolsLayout.visibility = View.GONE
    }

    /**
     * Scans the whole text for URLSpans and overlays a blue color span with the same bounds on
     * each.
     */
    fun styleUrlSpans(spannable: Spannable) {
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in spans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            // Exclusive bounds mean text later inserted at either edge of a link is not colored.
            spannable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.redfin_blue)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The two states of the table's row cap, read by displaySchools and updateShowMoreButtonText.
     */
    private enum class ExpandableDisplayMode { Expanded, Collapsed }
}
