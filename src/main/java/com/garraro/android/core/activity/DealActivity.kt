/*
 * Hosts a deal screen whose content comes from a DealActivityViewModel created for the deal id in
 * the launching intent. onCreate records whether the activity is being restored, sets up
 * edge-to-edge layout and subscribes to the view model's state and events. Each state first picks
 * the panel (error, loading, sign-in or none), then pushes, pops or clears fragments in the
 * container, then sets the action bar title. Back presses and the up button go to the view model
 * rather than to the framework. IntentBuilder supplies the deal id that getDealId later requires.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.MenuItem
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.garraro.android.core.R
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.fragment.deal.DealDocumentFragment
import com.garraro.android.core.fragment.deal.DealDocumentListFragment
import com.garraro.android.core.fragment.deal.DealFragment
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.core.viewmodel.deal.DealActivityViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DealActivity : Hilt_DealActivity() {

    @Inject
    lateinit var factory: DealActivityViewModel.Factory
    /**
     * Created lazily, so getDealId runs on first access in bindViewModel; a missing extra throws
     * IllegalArgumentException there, during onCreate.
     */
    private val viewModel by assistedViewModel {
        factory.create(intent.getDealId())
    }

    /**
     * True only from a restore until the first observed state, which lets the observer skip
     * exactly one fragment transaction.
     */
    private var isRecreating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system is recreating the activity, and the fragment manager
        // restores its own back stack.
        isRecreating = savedInstanceState != null
        setContentView(R.layout.activity_fragment)
        setEdgeToEdge()
        bindViewModel()
    }

    private fun setEdgeToEdge() {
        // Content now draws behind the system bars, so the insets listener below must pad the root
        // container to keep it visible.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Keep the statusBarColor and navigationBarColor as they are for Android 15 and above
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
                .toFloat()

        // The gradient view is optional in the layout; when present it is made visible and given
        // its Compose content.
        findViewById<ComposeView>(R.id.actionBarGradient)?.let {
            it.isVisible = true
            JavaActionBarGradientHelper.showCompose(composeView = it)
        }

        // Only top and bottom padding follow the system bar insets; left and right keep their
        // existing values. For a 63px status bar and a 126px navigation bar, the root gets top
        // padding 63 and bottom padding 126. Returning CONSUMED keeps child views from applying
        // the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_container)) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                systemBarsInsets.top,
                v.paddingRight,
                systemBarsInsets.bottom
            )

            WindowInsetsCompat.CONSUMED
        }

        // Keep the logic to adjust the system bar color for non-composable views as it is if
        // the app version is lower than Android 15
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Dark navigation bar icons are used only when the app is in dark theme, so the icons
            // contrast with the transparent bar.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    override val trackingPageName = "buyerdashboard"
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow takes the same path as the back button, so the view model handles both the
        // same way.
        if (item.itemId == android.R.id.home) {
            viewModel.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
    /**
     * super is never called. The view model alone decides what back means, and the activity reacts
     * only to the states and events it emits.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to every attached fragment whatever the request code, so each fragment
        // must filter by requestCode itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Each state is handled in two passes: the when below chooses the panel, and the code after it
     * updates fragments and the title.
     */
    private val stateObserver = Observer { state: DealActivityViewModel.State ->
        when (state) {
            is DealActivityViewModel.State.Error -> {
                panelManager.showError {
                    titleText = resources.getString(R.string.deal_error)
                    setAction { viewModel.onRefresh() }
                }
            }
            is DealActivityViewModel.State.Loading -> {
                panelManager.showLoading()
            }
            is DealActivityViewModel.State.Finished -> {
                finish()
            }
            is DealActivityViewModel.State.ReauthRequired -> {
                // Shows a sign-in panel whose button retries login, and starts login at once. A
                // successful login calls onRefresh, which reloads the deal.
                panelManager?.showError {
                    titleText = resources.getString(R.string.sign_in_again_header)
                    messageText = resources.getString(R.string.deal_page_secure_message)
                    actionText = resources.getString(R.string.deal_page_secure_action)
                    setActionIcon(null)
                    setAction { login() }
                }
                login()
            }
            else -> {
                // Ready states land here, clearing any loading or error panel so the fragment
                // shows.
                panelManager.hidePanels()
            }
        }

        // The first state after recreation only updates the panels and the title. It adds no
        // fragment, because the restored back stack already matches. The flag is then cleared so
        // later states behave normally.
        if (isRecreating) {
            isRecreating = false
            setPageTitle(state)
            return@Observer
        } else if (state is DealActivityViewModel.State.Ready) {
            // A back step pops the top fragment synchronously instead of adding a new one.
            if (state.isBack) {
                supportFragmentManager.popBackStackImmediate()
            } else {
                // Each forward Ready state adds a fresh fragment on top and records it on the back
                // stack. For example, Dealroom, then DocumentsList, then DocumentView leaves three
                // entries; a later isBack state pops DocumentView and shows the list again.
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.fragmentContainer,
                        when (state) {
                            is DealActivityViewModel.State.Ready.Dealroom ->
                                DealFragment()
                            is DealActivityViewModel.State.Ready.DocumentsList ->
                                DealDocumentListFragment()
                            is DealActivityViewModel.State.Ready.DocumentView ->
                                DealDocumentFragment()
                        },
                    )
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            // Any state that is not Ready (error, loading, reauth, finished) removes every
            // fragment, each in its own commit, so the panels show over an empty container.
            for (fragment in supportFragmentManager.fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }

        setPageTitle(state)
    }

    private fun bindViewModel() {
        viewModel.state.observe(this, stateObserver)
        // The mark-task events are observed but need no action at the activity level.
        viewModel.events.observe(this) { event ->
            when (event) {
                is DealActivityViewModel.Event.Finish ->
                    finish()
                is DealActivityViewModel.Event.AddAppointmentToCalendar ->
                    addAppointmentToCalendar(event.appointment)
                is DealActivityViewModel.Event.MarkTaskDoneError,
                is DealActivityViewModel.Event.MarkTaskDoneSuccess,
                is DealActivityViewModel.Event.MarkingTaskDone -> {
                    // Do nothing here.
                }
            }
        }
    }

    /**
     * Refreshes the current login with deal-room reasons and the last used email prefilled. The
     * callback triggers a refresh, so the deal loads again after sign-in.
     */
    private fun login() {
        attemptRefreshCurrentLogin(
            SignInReason.DEAL_ROOM_DEEP_LINK,
            RegistrationReason.JOIN_REDFIN,
            "", "",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    viewModel.onRefresh()
                }
            },
            loginUseCase.lastEmailAddressUsed,
        )
    }

    /**
     * A document view shows its file name, the document list a fixed title, and every other state
     * the deal page title.
     */
    private fun setPageTitle(state: DealActivityViewModel.State) {
        supportActionBar?.run {
            title = when (state) {
                is DealActivityViewModel.State.Ready.DocumentView ->
                    state.documentInstance.externalFile.filename
                is DealActivityViewModel.State.Ready.DocumentsList ->
                    getString(R.string.deal_documents_list_title)
                else -> getString(R.string.deal_page_title)
            }
        }
    }

    private fun addAppointmentToCalendar(appointment: Todo.Appointment) {
        // The description is followed by a blank line and then the agent's contact line. Null
        // parts are dropped and the joined text is trimmed, so "Tour" with no agent gives "Tour"
        // without the trailing newlines, and an agent with no description gives only the agent
        // line.
        val details = listOfNotNull(
            appointment.description?.plus("\n\n"),
            appointment.agent?.let {
                resources.getString(
                    R.string.deal_todo_appointment_schedule_details,
                    it.fullName,
                    it.email,
                )
            },
        ).joinToString(separator = "").trim()
        // ACTION_INSERT on the events URI opens a calendar app's new-event screen, prefilled from
        // these extras and marked busy. Nothing is written until the user saves it there.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, appointment.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, appointment.startTime.toEpochMilli())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, appointment.endTime.toEpochMilli())
            .putExtra(CalendarContract.Events.EVENT_LOCATION, appointment.location)
            .putExtra(CalendarContract.Events.DESCRIPTION, details)
            .putExtra(
                CalendarContract.Events.AVAILABILITY,
                CalendarContract.Events.AVAILABILITY_BUSY,
            )
        startActivity(intent)
    }

    /**
     * getLongExtra returns -1 when the extra is absent, so -1 is treated as "no id" and rejected.
     */
    private fun Intent.getDealId(): Long {
        return getLongExtra(EXTRA_DEAL_ID, -1).takeIf { it != -1L }
            ?: throw IllegalArgumentException("No deal id")
    }

    companion object {
        private const val EXTRA_DEAL_ID = "DEAL_ID"
    }

    object IntentBuilder {
        /**
         * JvmStatic lets Java callers use DealActivity.IntentBuilder.forDeal without going through
         * INSTANCE.
         */
        @JvmStatic
        fun forDeal(context: Context, dealId: Long): Intent {
            return Intent(context, DealActivity::class.java)
                .putExtra(EXTRA_DEAL_ID, dealId)
        }
    }
}
