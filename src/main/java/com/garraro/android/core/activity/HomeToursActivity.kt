/*
 * Shows the signed-in user's tours as a sectioned list, with upcoming tours (scheduled, then
 * submitted requests) followed by past tours. onCreate sets up the edge-to-edge layout and calls
 * refreshData, which shows a progress dialog and runs TourListMultigetTask. Its callback calls
 * populateViews once every part succeeds, or after setting loadException if any part fails.
 * populateViews reads appState.toursResult and cartResult. It then shows an error or empty view,
 * hands CONNECT agents to MyAgentActivity, or rebuilds `sections` and a new HomeToursListAdapter.
 * Tapping a row opens ID verification or tour details for a result, and onActivityResult may call
 * refreshData again.
 */
package com.garraro.android.core.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.databinding.MyRedfinToursBinding
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.IDVerificationStatus
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.tours.TourAppointment
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.model.tours.TourRequestType
import com.garraro.android.core.task.tours.TourListMultigetTask
import com.garraro.android.core.util.BaseSectionedListAdapter
import com.garraro.android.core.util.SectionedListAdapter
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.util.time.DateTimeFormat
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HomeToursActivity : Hilt_HomeToursActivity() {

    override val trackingPageName = "My_tours"

    /**
     * Holds the rows of the list. populateViews clears and refills this list, and the adapter
     * reads the same list instance, so a refresh never duplicates sections.
     */
    private val sections: MutableList<Section> = ArrayList()

    private lateinit var adapter: HomeToursListAdapter

    private lateinit var binding: MyRedfinToursBinding

    /**
     * Cleared at the start of every refresh and set by the callback when any part of the load
     * fails. populateViews reads it to choose the error view.
     */
    private var loadException = false

    /**
     * At most one dialog is tracked. refreshData dismisses the old one before replacing it, and
     * each path through populateViews dismisses it.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var sharedStorage: SharedStorage

    companion object {
        /**
         * Request codes that onActivityResult uses to tell which child activity returned.
         */
        private const val TOUR_DETAILS_REQUEST = 1
        private const val ID_VERIFY_REQUEST = 2

        fun buildIntent(context: Context): Intent {
            return Intent(context, HomeToursActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyRedfinToursBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()
        if (loginManager.currentLogin != null) {
            // Reads the cart result for the logged-in user
            appState.cartResult
        }
        refreshData()
    }

    private fun setEdgeToEdge() {
        // Lets content draw behind the system bars. The insets listener below then pads the root
        // so the list stays clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)

        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        binding.actionBarGradient.apply {
            visibility = View.VISIBLE
            // Ties the Compose gradient's composition to the view tree lifecycle, so it is
            // disposed when the view tree is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { HomeToursScreenActionBarGradient() }
        }

        // Replaces the root's top and bottom padding with the system bar insets and keeps its side
        // padding. Returning CONSUMED stops child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Only below API 35, navigation bar icons are set to dark (light appearance) unless the
        // app is in dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_tours_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The refresh menu item reruns the full load. Any other item goes to the base class.
        if (item.itemId == R.id.my_tours_refresh) {
            refreshData()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun refreshData() {
        // Dismissing first keeps repeated refreshes from stacking dialogs on top of each other.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        progressDialog = ProgressDialog(this@HomeToursActivity)
        progressDialog!!.setMessage("Loading Tours...")
        // Touches outside the dialog do not dismiss it while tours load.
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.show()
        // Reset before starting so that a failure from an earlier load does not mark this one as
        // failed.
        loadException = false
        TourListMultigetTask(this, ToursMultigetCallback(appState, loginManager), true, true).execute()
    }

    /**
     * Extends the default multiget callback, and both hooks end in populateViews on this activity.
     * The flag must be set before populateViews runs on failure.
     */
    private  inner class ToursMultigetCallback(
        appState: AppState, loginManager: LoginManager
    ) : TourListMultigetTask.DefaultTourListMultigetCallback(
        appState, loginManager
    ) {
        override fun doExtraWorkOnAllSuccess() {
            populateViews()
        }

        override fun doExtraWorkOnAnyFail() {
            loadException = true
            populateViews()
        }
    }

    private fun showGhostTown() {
        // Empty state, shown when there are no tours at all and the user is not a CONNECT agent.
        super.handleNoResultsDisplay(
            R.id.tour_list_no_results_stub,
            R.drawable.empty_my_tours,
            resources.getString(R.string.my_redfin_tours_ghosttown_title),
            resources.getString(R.string.my_redfin_tours_ghosttown_detail)
        )
        progressDialog?.dismiss()
    }

    private fun populateViews() {
        // On failure only the error view is shown. sections and the adapter are left as they were.
        if (loadException) {
            super.handleNoResultsDisplay(
                R.id.tour_list_no_results_stub,
                R.drawable.empty_my_tours,
                "Error loading tours",
                "There was an error while loading your tours. \nPlease confirm you are connected to the internet and try again."
            )
            progressDialog?.dismiss()
            return
        }
        // Hides the no-results view left by an earlier error or empty state before the list is
        // rebuilt.
        findViewById<View>(R.id.noResultsView)?.visibility = View.INVISIBLE
        val toursResult = appState.toursResult
        val cartResult = appState.cartResult
        // The screen counts as empty only if the cart has no tour items and the tour lists are
        // empty or missing. Example: cart null and 0 completed + 0 scheduled + 0 submitted leads
        // to the empty branch. Cart with 2 tour items and no toursResult builds the list with both
        // "no tours" messages.
        if ((cartResult == null || cartResult.numberOfTourItems == 0) &&
            (
                    toursResult == null || toursResult.completedTours.size + toursResult.scheduledTours.size + toursResult.submittedTours.size == 0)) {
            // A user whose agent type is CONNECT and who has no tours is sent to MyAgentActivity.
            // This activity finishes itself first.
            if (loginManager.currentLogin != null && loginManager.currentLogin?.agent != null &&
                AgentType.CONNECT == loginManager.currentLogin?.agent?.agentType) {
                progressDialog?.dismiss()
                finish()
                startActivity(Intent(this@HomeToursActivity, MyAgentActivity::class.java))
                return
            }
            showGhostTown()
            return
        }
        sections.clear()
        val upcomingTours = Section(resources.getString(R.string.home_tours_upcoming_tours))
        if (toursResult != null && (toursResult.scheduledTours.isNotEmpty() || toursResult.submittedTours.isNotEmpty())) {
            // When ID verification status is NONE, an enabled prompt row is put first in the
            // upcoming section. Clicking it opens IDVerificationActivity.
            if (IDVerificationStatus.NONE == appState.idVerificationStatus) {
                upcomingTours.addItem(
                    SectionText(
                        resources.getString(R.string.tour_details_confirmation_verify_button_title)
                            .uppercase(
                                Locale.getDefault()
                            ), true
                    )
                )
            }
            // index only tags the first scheduled tour with "Next: ". Submitted requests always
            // get "In Progress: ".
            var index = 0
            for (scheduledTour in toursResult.scheduledTours) {
                val zoneId = scheduledTour.tour?.getZoneId()
                // If the tour or its scheduled appointment is missing, the safe-call chain yields
                // null. The row then reads "Unknown date" and has no time range line.
                val startTime = scheduledTour.tour?.scheduledAppointment?.startTime?.atZone(zoneId)
                val endTime = scheduledTour.tour?.scheduledAppointment?.endTime?.atZone(zoneId)
                upcomingTours.addItem(
                    TourRequestButtonData(
                        if (index == 0) "Next: " else null,
                        if (startTime != null) DateTimeFormat.asDayAndYear(startTime) ?: "Unknown date" else "Unknown date",
                        if (startTime != null && endTime != null) "From " + DateTimeFormat.asTime(startTime) + " to " + DateTimeFormat.asTime(endTime) else null,
                        scheduledTour,
                        TourRequestType.UPCOMING
                    )
                )
                index++
            }
            for (submittedTours in toursResult.submittedTours) {
                val zoneId = submittedTours.tour?.getZoneId()
                val createdDate = submittedTours.tour?.getCreatedDate()?.atZone(zoneId)
                upcomingTours.addItem(
                    TourRequestButtonData(
                        "In Progress: ",
                        "Tour Request Pending",
                        "Created on " + (if (createdDate != null) DateTimeFormat.asDayAndTime(createdDate) ?: "Unknown date" else "Unknown date"),
                        submittedTours,
                        TourRequestType.SUBMITTED
                    )
                )
            }
        } else {
            upcomingTours.addItem(SectionText("You have no upcoming tours.", false))
        }
        sections.add(upcomingTours)
        val pastTours = Section(resources.getString(R.string.home_tours_past_tours))
        // A past tour uses its completed appointment when present and otherwise its scheduled one.
        // With neither, both times stay null and the row shows "Unknown date".
        if (toursResult != null && !toursResult.completedTours.isEmpty()) {
            var index = 0
            for (completedTour in toursResult.completedTours) {
                var appointment: TourAppointment? = null
                var startTime: ZonedDateTime? = null
                var endTime: ZonedDateTime? = null
                val zoneId = completedTour.tour?.getZoneId()
                if (completedTour.tour?.completedAppointment != null) {
                    appointment = completedTour.tour?.completedAppointment
                } else if (completedTour.tour?.scheduledAppointment != null) {
                    appointment = completedTour.tour?.scheduledAppointment
                }
                if (appointment != null) {
                    startTime = appointment.startTime?.atZone(zoneId)
                    endTime = appointment.endTime?.atZone(zoneId)
                }
                pastTours.addItem(
                    TourRequestButtonData(
                        if (index == 0) "Last: " else null,
                        if (startTime != null) DateTimeFormat.asDayAndYear(startTime) ?: "Unknown date" else "Unknown date",
                        if (startTime != null && endTime != null) "From " + DateTimeFormat.asTime(startTime) + " to " + DateTimeFormat.asTime(endTime) else null,
                        completedTour,
                        TourRequestType.PAST
                    )
                )
                index++
            }
        } else {
            pastTours.addItem(SectionText("You have no past tours.", false))
        }
        sections.add(pastTours)
        // A new adapter is built on every successful populate, wrapping the same `sections` list.
        adapter = HomeToursListAdapter(applicationContext, sections)
        binding.myRedfinToursListview.run {
            this.adapter = this@HomeToursActivity.adapter
            // The adapter also serves as the click listener, so clicks are resolved through its
            // section and row mapping.
            onItemClickListener = this@HomeToursActivity.adapter
            // Dividers are removed; rows and headers carry their own spacing from their layouts.
            dividerHeight = 0
            divider = null
        }
        progressDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Tour details trigger a reload only when they return RESULT_OK with the TOURCHANGED extra
        // set to true. Returning from ID verification always reloads, whatever the result code.
        if (requestCode == TOUR_DETAILS_REQUEST) {
            if (resultCode == RESULT_OK &&
                intent?.getBooleanExtra(
                    "com.garraro.android.core.activity.TourDetailsActivity.TOURCHANGED",
                    false
                ) == true
            ) {
                refreshData()
            }
        } else if (requestCode == ID_VERIFY_REQUEST) {
            refreshData()
        }
    }

    /**
     * Button rows are logged as target "tour", under "past_tours" for PAST rows and
     * "upcoming_tours" otherwise. Text rows are logged as "verify_id" under "upcoming_tours". Null
     * or other items are not logged.
     */
    private fun trackClick(item: SectionItem?) {
        val section = "upcoming_tours"

        when (item) {
            is TourRequestButtonData -> {
                trackingController.legacyTrackEvent(
                    clickEventBuilder().section(if (TourRequestType.PAST == item.tourRequestType) "past_tours" else section)
                        .target("tour").shouldSendToRIFT(false).build()
                )
            }

            is SectionText -> {
                trackingController
                    .legacyTrackEvent(
                        clickEventBuilder().section(section).target("verify_id")
                            .shouldSendToRIFT(false).build())
            }

            else -> {}
        }
    }

    /**
     * Row model. isEnabled decides whether the adapter reports a row as enabled.
     */
    private interface SectionItem {
        fun isEnabled(): Boolean
    }

    /**
     * A titled group of rows kept in insertion order. getItem throws if rowIndex is out of range.
     */
    private class Section(val headerText: String) {
        private val items: MutableList<SectionItem> = ArrayList()

        fun getNumItems(): Int {
            return items.size
        }

        fun getItem(rowIndex: Int): SectionItem {
            return items[rowIndex]
        }

        fun addItem(item: SectionItem) {
            items.add(item)
        }

        fun removeItem(item: SectionItem) {
            items.remove(item)
        }
    }

    /**
     * Plain text row. populateViews creates it enabled for the ID verification prompt and disabled
     * for the "no tours" messages.
     */
    private class SectionText(
        val text: String, private val isEnabled: Boolean
    ) : SectionItem {
        override fun isEnabled(): Boolean {
            return isEnabled
        }
    }

    /**
     * Row for one tour request: an optional status prefix, a title line and an optional details
     * line. Enabled by default.
     */
    private class TourRequestButtonData(
        val status: String?,
        val title: String,
        val details: String?,
        val tourRequest: TourRequest,
        val tourRequestType: TourRequestType,
        private val isEnabled: Boolean = true
    ) : SectionItem {
        override fun isEnabled(): Boolean {
            return isEnabled
        }
    }

    /**
     * Maps flat list positions to section rows, builds row and header views, and routes row clicks
     * to child activities.
     */
    private inner class HomeToursListAdapter(context: Context?, private val sections: MutableList<Section>) :
        BaseSectionedListAdapter(context), AdapterView.OnItemClickListener {
        private val inflater: LayoutInflater
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The base class converts the flat position, which counts section headers too, into a
            // section index and a row index.
            val sectAndRow = getSectionAndRowForPosition(position)
            val item = getItem(sectAndRow.section, sectAndRow.row)
            val sectionItem =
                if (item is SectionItem) item else null
            trackClick(sectionItem)
            if (sectionItem is SectionText) {
                val intent = Intent(
                    context,
                    IDVerificationActivity::class.java
                )
                startActivityForResult(intent, ID_VERIFY_REQUEST)
            } else if (sectionItem is TourRequestButtonData) {
                val intent = Intent(
                    context,
                    TourDetailsActivity::class.java
                )
                // The tour request goes through sharedStorage under the details activity's key
                // instead of being put on the intent directly.
                sharedStorage.putExtraOnIntent(
                    intent,
                    "com.garraro.android.core.activity.TourDetailsActivity.TOURREQUEST",
                    sectionItem.tourRequest
                )
                startActivityForResult(intent, TOUR_DETAILS_REQUEST)
            }
        }

        /**
         * Reuses convertView only if it fits the item's type. A text row needs a TextView, and a
         * button row needs a view holding tour_request_button_title.
         */
        override fun getRowView(section: Int, rowInSection: Int, convertView: View?, parent: ViewGroup?): View? {
            val item = getItem(section, rowInSection)
            val sectionText =
                if (item is SectionItem) item else null
            var view = convertView
            if (view == null) {
                view = when (sectionText) {
                    is SectionText -> {
                       inflater.inflate(R.layout.list_item, null)
                    }

                    is TourRequestButtonData -> {
                        inflater.inflate(R.layout.tour_request_button, null)
                    }

                    else -> null
                }
            } else if (sectionText is SectionText && (view !is TextView || !sectionText.isEnabled())) {
                view = inflater.inflate(R.layout.list_item, null)
            } else if (sectionText is TourRequestButtonData && view.findViewById<View>(R.id.tour_request_button_title) == null) {
                view = inflater.inflate(R.layout.tour_request_button, null)
            }
            if (sectionText is SectionText) {
                val sectionTextView = view as? TextView
                sectionTextView?.text = sectionText.text
                // Only enabled text, the verify-ID prompt, is colored blue.
                if (sectionText.isEnabled()) {
                    sectionTextView?.setTextColor(
                        resources.getColor(R.color.redfin_blue)
                    )
                }
            } else if (sectionText is TourRequestButtonData) {
                // Lookups are null-safe, so a view without these IDs is left unchanged instead of
                // throwing.
                val sectionListButtonStatusView =
                    view?.findViewById<TextView>(R.id.tour_request_button_status)
                val sectionListButtonTitleView = view?.findViewById<TextView>(R.id.tour_request_button_title)
                val sectionListButtonDetailsView =
                    view?.findViewById<TextView>(R.id.tour_request_button_details)
                sectionListButtonStatusView?.text = sectionText.status
                sectionListButtonTitleView?.text = sectionText.title
                sectionListButtonDetailsView?.text = sectionText.details
            }
            return view
        }

        /**
         * Reuses convertView when given, otherwise inflates the header layout. Each call sets the
         * title, black text and vertical centering.
         */
        override fun getSectionTitleView(
            sectAndRow: SectionedListAdapter.SectionAndRow, position: Int, convertView: View?, parent: View?
        ): View? {
            val asSectionHeader = getSectionTitle(sectAndRow.section)
            var view = convertView
            if (view == null) {
                view = inflater.inflate(R.layout.list_view_section_header, null)
            }
            val sectionHeaderTextView = view?.findViewById<TextView>(R.id.list_view_section_header_text)
            sectionHeaderTextView?.text = asSectionHeader
            sectionHeaderTextView?.setTextColor(resources.getColor(R.color.black))
            sectionHeaderTextView?.gravity = Gravity.CENTER_VERTICAL
            return view
        }

        override fun getSectionTitle(section: Int): String {
            return sections[section].headerText
        }

        override fun getNumRowsInSection(section: Int): Int {
            return sections[section].getNumItems()
        }

        override fun getNumSections(): Int {
            return sections.size
        }

        /**
         * Feeds the item's own flag to the base adapter, which decides whether the row is enabled.
         */
        override fun isEnabled(section: Int, row: Int): Boolean {
            val item = sections[section].getItem(row)
            return item != null && item.isEnabled()
        }

        override fun getItem(section: Int, row: Int): Any {
            return sections[section].getItem(row)
        }

        override fun getListItemViewTypeCount(): Int {
            return 0
        }

        override fun getListItemViewType(section: Int, row: Int): Int {
            return 0
        }

        /**
         * The inflater is created from the context passed to the constructor, and the list is told
         * its data changed right away.
         */
        init {
            inflater = LayoutInflater.from(context)
            notifyDataSetChanged()
        }
    }
}
