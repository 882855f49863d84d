/*
 * Builds the rows of a debug menu, where each row is a label plus a click action. DebugOption
 * pairs a button label with a bit set of menu sources and an optional click listener; onClick
 * hands the tapped activity and the source to that listener, and setButtonDisplay writes the label
 * into a TextView. getDebugOptions receives every service the actions need and closes over them in
 * listener lambdas, so the list it returns carries all the state its actions touch. The actions
 * launch debug screens, flip stored settings, clear login, cookie or app state, restart the app,
 * or show dialogs. The private helpers at the end reset state and relaunch the app, or build a
 * sample home record.
 */
package com.garraro.android.core.fragment.debug

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Process
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.protobuf.DoubleValue
import com.google.protobuf.Int32Value
import com.google.protobuf.Int64Value
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.CopDebugActivity
import com.garraro.android.core.activity.CopDrawerDebugActivity
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.activity.StyleSandboxActivity
import com.garraro.android.core.activity.debug.AppReviewDebugActivity
import com.garraro.android.core.activity.debug.BouncerSettingsActivity
import com.garraro.android.core.activity.debug.ChangeWebServerActivity
import com.garraro.android.core.activity.debug.ClusterConfigActivity
import com.garraro.android.core.activity.debug.CookieConsoleActivity
import com.garraro.android.core.activity.debug.DebugOptionsActivity
import com.garraro.android.core.activity.debug.ImpersonationActivity
import com.garraro.android.core.activity.debug.PushNotificationsDebugConsoleActivity
import com.garraro.android.core.activity.debug.RentalsHomeCardDebugActivity
import com.garraro.android.core.activity.debug.SnackbarLauncherDebugActivity
import com.garraro.android.core.activity.launch.DefaultLaunchActivity
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.dagger.getEarlyDependency
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.core.fragment.dialog.SwipeableHomeCardConfigDialogFragment
import com.garraro.android.core.leakcanary.LeakCanaryUtil
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.modules.onboarding.OnboardingConstants
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.service.SaveAppStateRequester
import com.garraro.android.core.task.CreateAccountTask
import com.garraro.android.core.util.AlertsEmailHelper
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.DialogUtil
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.core.view.dialog.SetProxyDialogBuilder
import com.garraro.android.domain.model.RegistrationReason

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.IOException

import redfin.search.protos.CountryCode
import redfin.search.protos.DisplayLevel
import redfin.search.protos.HomePriceType
import redfin.search.protos.ListingType
import redfin.search.protos.PropertyType
import redfin.search.protos.ProtoHome
import redfin.search.protos.SearchStatus

/**
 * Debug menu option. Override [setButtonDisplay] to customize the text that is displayed.
 */
open class DebugOption(
    val buttonText: String?,
    @DebugClickSource val displayFlags: Int,
    private val debugOptionClickListener: DebugOptionClickListener?,
) {

    /**
     * Hands the tap to the listener together with the activity that hosts the menu and the source
     * bit of the menu that was tapped. When the listener is null the tap does nothing.
     */
    fun onClick(activity: Activity, @DebugClickSource clickSource: Int) {
        debugOptionClickListener?.onDebugOptionClicked(activity, clickSource)
    }

    /**
     * Default label path: copies buttonText as it stands. A subclass that computes its label at
     * display time overrides this and may leave buttonText null.
     */
    open fun setButtonDisplay(button: TextView) {
        button.text = buttonText
    }

    /**
     * Marks Int values that hold one of the DEBUG_SOURCE_* constants. It has no members and no
     * list of allowed values, so it documents the meaning of the Int and does not restrict it.
     */
    @Retention(AnnotationRetention.RUNTIME) annotation class DebugClickSource
    /**
     * A fun interface, so every listener in the list below can be written as a plain lambda taking
     * the activity and the click source.
     */
    fun interface DebugOptionClickListener {
        /**
         * Receives the same activity and source that onClick got. Many listeners ignore the source
         * and treat the activity as their UI context.
         */
        fun onDebugOptionClicked(
            activity: Activity,
            @DebugClickSource clickSource: Int
        )
    }

    /**
     * Holds the source bits, the factory for the option list and private helpers that some
     * listeners call.
     */
    companion object {
        /**
         * The two sources are separate bits so a row can name both with or: 0x1 or 0x2 gives 0x3
         * in displayFlags.
         */
        const val DEBUG_SOURCE_MY_REDFIN = 0x1
        /**
         * Second source bit. Rows tagged only with this value carry 0x2 in displayFlags and do not
         * carry 0x1.
         */
        const val DEBUG_SOURCE_FULL_MENU = 0x2

        /**
         * Builds a new list on each call. The listener lambdas capture these parameters, so each
         * action works on the instances passed here and not on instances it looks up itself. The
         * only exception is the first row, which reads its label through getEarlyDependency.
         */
        fun getDebugOptions(
            alertsEmailHelper: AlertsEmailHelper,
            appState: AppState,
            bouncer: Bouncer,
            debugSettingsUseCase: DebugSettingsUseCase,
            googleApiClientProvider: GoogleApiClientProvider,
            loginManager: LoginManager,
            persistentCookieStore: PersistentCookieStore,
            redfinLocationManager: LegacyRedfinForegroundLocationManager,
            saveAppStateRequester: SaveAppStateRequester,
            appOnboardingUseCase: AppOnboardingUseCase,
            appNotificationsUseCase: AppNotificationsUseCase
        ): List<DebugOption> {
            // The rows keep the order written here. The first row comes first and "More debug
            // options…" comes last.
            return listOf(
                /* 0 */
                object : DebugOption(
                        buttonText = null,
                        displayFlags = DEBUG_SOURCE_MY_REDFIN or DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivityForResult(
                                    Intent(activity, ChangeWebServerActivity::class.java),
                                    1261
                            )
                        },
                ) {

                    // An anonymous subclass passes a null buttonText and overrides this method.
                    // The label is then read each time the button is bound, so it shows the
                    // current web server value and not a value fixed when the list was built.
                    override fun setButtonDisplay(button: TextView) {
                        // The value is looked up through getEarlyDependency, not taken from the
                        // factory parameters, because none of those parameters supplies it.
                        button.text = getEarlyDependency().redfinUrlUseCase.webServer
                    }
                },

                DebugOption(
                        buttonText = "Toggle RIFT debugging",
                        displayFlags = DEBUG_SOURCE_MY_REDFIN or DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, clickSource: Int ->
                            if (debugSettingsUseCase.isRecordingRiftEvents) {
                                // Turning recording off also hides the floating debug button, but
                                // only when the host is the base activity type that owns that
                                // button. In any other host only the stored flag and the toast
                                // change.
                                debugSettingsUseCase.isRecordingRiftEvents = false
                                // The type check comes before the call because hideDebugButton
                                // exists only on that base activity type. For any other activity
                                // the call is skipped and no cast error is thrown.
                                if (activity is AbstractRedfinActivity) {
                                    activity.hideDebugButton()
                                }
                                // The toast confirms the new state whether or not a button was
                                // hidden, so it reports the stored flag rather than what is on
                                // screen.
                                Toast.makeText(
                                        activity,
                                        "Hiding RIFT debug button",
                                        Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // Mirror of the off branch: the flag is set to true first, and
                                // then the button is shown when the host can show it.
                                debugSettingsUseCase.isRecordingRiftEvents = true
                                if (activity is AbstractRedfinActivity) {
                                    // showDebugButton runs only after the flag has been set, so
                                    // the new button sees recording already on.
                                    activity.showDebugButton()
                                }
                                // This toast also reports the stored flag, so it appears even when
                                // no button could be shown.
                                Toast.makeText(
                                        activity,
                                        "Showing RIFT debug button",
                                        Toast.LENGTH_SHORT
                                ).show()
                            }
                        },
                ),

                DebugOption(
                        buttonText = "Toggle Firebase Analytics Reporting for debug builds",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            if (activity is DebugOptionsActivity) {
                                // The toggle is reached only through the options activity, which
                                // owns the analytics use case. The branches below treat a true
                                // result as "reporting is now on". For example, if reporting
                                // starts off, the call returns true and the dialog path runs.
                                val toggled = activity.firebaseAnalyticsUseCase
                                        .toggleDebugReporting()
                                // The two outcomes are shown differently: enabling opens a dialog
                                // with a follow-up note, and disabling shows only a long toast.
                                if (toggled) {
                                    // DialogUtil is built around this activity and shows a title,
                                    // a message and a single confirm button.
                                    DialogUtil(activity).showAlertDialog(
                                            "Firebase Debug Reporting enabled",
                                            "For more information on how to debug Firebase analytics, check out https://wiki.example/pages/Android+Firebase+Analytics+Debugging",
                                            "Okay"
                                    )
                                } else {
                                    // Disabled case: a long toast only, with no dialog to dismiss.
                                    Toast.makeText(
                                            activity,
                                            "Firebase debug reporting disabled",
                                            Toast.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                // Any other host activity lands here, and the setting is not
                                // toggled at all. The error toast is all the user sees.
                                Toast.makeText(
                                        activity,
                                        "There was an error toggling this setting",
                                        Toast.LENGTH_LONG
                                ).show()
                            }
                        },
                ),

                DebugOption(
                        buttonText = "Impersonate User",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(
                                            activity,
                                            ImpersonationActivity::class.java
                                    )
                            )
                        },
                ),

                DebugOption(
                        buttonText = "REF Monitoring",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, clickSource: Int ->
                            if (activity is AbstractRedfinActivity) {
                                // Opens the REF monitoring screen only from the base activity
                                // type. From any other activity the tap does nothing and shows no
                                // message.
                                activity.showRefDebugActivity()
                            }
                        },
                ),

                DebugOption(
                        buttonText = "Activity Launcher",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            (activity as DebugOptionsActivity).findNavController()
                                    .navigate(DebugOptionsFragmentDirections.toActivityLauncher())
                        },
                ),

                DebugOption(
                        buttonText = "Snackbar Launcher",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(
                                            activity, SnackbarLauncherDebugActivity::class.java
                                    )
                            )
                        },
                ),

                DebugOption(
                        buttonText = "Android Style Sandbox",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(activity, StyleSandboxActivity::class.java)
                            )
                        },
                ),

                DebugOption(
                        buttonText = "Create Smart Lock Saved Account",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            val email =
                                "smart_lock_${System.currentTimeMillis().toString().substring(3)}@r.com"
                            CreateAccountTask(
                                    activity,
                                    { response, ex ->
                                        val login = response?.payload?.login
                                        // Both the exception and the login inside the response are
                                        // checked. On an error, or on a response without a login,
                                        // nothing is stored and no toast is shown.
                                        if (ex == null && login != null) {
                                            // The new login is stored before the toast. The toast
                                            // then asks for a restart so that later screens read
                                            // the new login.
                                            loginManager.setNewLogin(login)
                                            // Shown only on success, so a missing toast means that
                                            // the account was not created or not stored.
                                            Toast.makeText(
                                                    activity,
                                                    "Restart App after saving credentials",
                                                    Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    },
                                    "Smart",
                                    "Lock",
                                    email,
                                    "Redfin!2", // Password
                                    false,
                                    RegistrationReason.JOIN_REDFIN,
                            ).execute()
                        },
                ),

                DebugOption(
                        buttonText = "Re-enable automatic login",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { _: Activity, _: Int ->
                            loginManager.enableAutomaticLogin()
                        },
                ),

                DebugOption(
                        buttonText = "Clustering Options",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(activity, ClusterConfigActivity::class.java)
                            )
                        },
                ),

                DebugOption(
                        buttonText = "Swipeable HC Options",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            val fragmentManager = (activity as AbstractRedfinActivity).supportFragmentManager
                            var simSwipeDialog: SwipeableHomeCardConfigDialogFragment? = null
                            val existing =
                                fragmentManager.findFragmentByTag("DebugOption.SwipeableHomeCardDialogFragment")
                            if (existing != null) {
                                // The tag lookup may find a fragment of another type. In that case
                                // simSwipeDialog stays null and a new dialog is added under the
                                // same tag.
                                if (existing is SwipeableHomeCardConfigDialogFragment) {
                                    // A dialog that is already showing is reused, so repeated taps
                                    // do not stack copies on top of each other.
                                    simSwipeDialog = existing
                                }
                            }

                            if (simSwipeDialog == null) {
                                // Created only when no matching fragment was found under the tag.
                                simSwipeDialog =
                                    SwipeableHomeCardConfigDialogFragment.newInstance()
                                // show(transaction, tag) adds the dialog under the tag and commits
                                // the transaction, so the next tap can find it by that tag.
                                val ft = fragmentManager.beginTransaction()
                                // The tag string must match the lookup above exactly, or every tap
                                // would add another dialog.
                                simSwipeDialog.show(
                                        ft,
                                        "DebugOption.SwipeableHomeCardDialogFragment"
                                )
                            }
                        },
                ),

                DebugOption(
                        buttonText = "App Reviews Debug Options",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(activity, AppReviewDebugActivity::class.java)
                            )
                        },
                ),

                DebugOption(
                        buttonText = "REBNY Login Dialog Sandbox",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            val rebnyLoginIntent = Intent(activity, LoginActivity::class.java)
                            rebnyLoginIntent.putExtra(
                                    "com.garraro.android.core.activity.AbstractRedfinActivity.DATASOURCE_ID",
                                    211L
                            )
                            rebnyLoginIntent.putExtra(
                                    "com.garraro.android.core.activity.AbstractRedfinActivity.REGISTRATION_REASON",
                                    RegistrationReason.JOIN_REDFIN
                            )
                            activity.startActivity(rebnyLoginIntent)
                        },
                ),

                DebugOption(
                        buttonText = "REBNY Login Dialog (fixed dialogs set)",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            val intent = Intent(activity, LoginActivity::class.java)
                            val dialogTypesToShow = ArrayList<DataSourceMissingRequirementType>().apply {
                                // The list order is the order the types are added here:
                                // RE_ENTER_PASSWORD, then TOS, then VERIFY_EMAIL. The same extras
                                // as the sandbox row are added below, plus this list.
                                add(DataSourceMissingRequirementType.RE_ENTER_PASSWORD)
                                // Second entry in the fixed set of dialog types.
                                add(DataSourceMissingRequirementType.TOS)
                                // Third and last entry. ArrayList is Serializable, so putExtra
                                // below stores the whole list in the intent as a Serializable
                                // extra.
                                add(DataSourceMissingRequirementType.VERIFY_EMAIL)
                            }

                            intent.putExtra(
                                    "com.garraro.android.core.activity.AbstractRedfinActivity.DATASOURCE_ID",
                                    211L
                            )
                            intent.putExtra(
                                    "com.garraro.android.core.activity.AbstractRedfinActivity.REGISTRATION_REASON",
                                    RegistrationReason.JOIN_REDFIN
                            )
                            intent.putExtra(
                                    "DIALOG_TYPES_TO_SHOW",
                                    dialogTypesToShow
                            )
                            activity.startActivity(intent)
                        },
                ),

                DebugOption(
                        buttonText = "Clear State",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            val alertBuilder =
                                AlertDialog.Builder(activity, R.style.DialogTheme)
                            alertBuilder.setMessage("Are you sure you want to clear the application state?")
                                    .setCancelable(true)
                                    .setPositiveButton(
                                            "Yes"
                                    ) { _: DialogInterface, _: Int ->
                                        val packageName =
                                            activity.getApplicationContext().getPackageName()
                                        // The positive button is the only path that reaches this
                                        // point. The No button only cancels the dialog.
                                        val runtime = Runtime.getRuntime()
                                        // exec can throw IOException when the command cannot be
                                        // started, and that case is caught below.
                                        try {
                                            // Runs the platform shell command pm clear for this
                                            // app's own package name, which is read from the
                                            // application context.
                                            runtime.exec("pm clear $packageName")
                                        } catch (e: IOException) {
                                            // When exec fails, the stack trace is printed and
                                            // nothing else happens. The dialog has already closed
                                            // through its positive button, so no error is shown to
                                            // the user.
                                            e.printStackTrace()
                                        }
                                    }
                                    .setNegativeButton(
                                            "No"
                                    ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
                            val alert = alertBuilder.create()
                            alert.show()
                        },
                ),

                DebugOption(
                        buttonText = "Set static location",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = DebugOptionClickListener { activity: Activity, _: Int ->
                            val layoutInflater = activity.getLayoutInflater()
                            // Inflated with a null parent because the dialog attaches the view
                            // itself through setView.
                            val changeLocationView: View =
                                layoutInflater.inflate(R.layout.change_location, null)
                            // The two action buttons live inside the inflated layout. They are not
                            // dialog buttons, so their handlers below must dismiss the dialog
                            // themselves.
                            val useRealLocationButton =
                                changeLocationView.findViewById<Button>(R.id.use_real_location)
                            // Button that applies the typed coordinates, wired after the dialog is
                            // shown.
                            val useCustomLocationButton =
                                changeLocationView.findViewById<Button>(R.id.use_custom_location)
                            // Text field for latitude, pre-filled below when a custom location is
                            // already set.
                            val latitudeEditText =
                                changeLocationView.findViewById<EditText>(R.id.custom_latitude)
                            // Text field for longitude, filled the same way as latitude.
                            val longitudeEditText =
                                changeLocationView.findViewById<EditText>(R.id.custom_longitude)
                            // Fields are pre-filled only when a custom location is already set.
                            // Otherwise they start empty.
                            if (redfinLocationManager.hasCustomLocation()) {
                                // Reads the priority location that the location manager reports,
                                // for use as the pre-fill source.
                                val customLocation =
                                    redfinLocationManager.getPriorityLocation()
                                // If the manager reports a custom location but returns no priority
                                // location, the listener returns before the dialog is built, so
                                // the tap shows nothing.
                                if (customLocation == null) {
                                    // The labeled return exits only this listener lambda, not
                                    // getDebugOptions.
                                    return@DebugOptionClickListener
                                }
                                // The empty-string concatenation turns the double into text, so a
                                // latitude of 12.5 is appended as "12.5".
                                latitudeEditText.append("" + customLocation.latitude)
                                // The longitude is filled the same way. Both fields started empty,
                                // so append leaves only the current values.
                                longitudeEditText.append("" + customLocation.longitude)
                            }
                            // Uses the framework AlertDialog builder with the default theme. The
                            // Clear State row uses the appcompat builder with a custom style.
                            val builder = android.app.AlertDialog.Builder(activity)
                            // The inflated view becomes the dialog body, which also brings in its
                            // own two buttons.
                            builder.setView(changeLocationView)
                            // Title shown above the inflated layout.
                            builder.setTitle("Set Static Location:")
                            // Cancel is the only dialog-level button. The apply actions come from
                            // the buttons in the layout.
                            builder.setNegativeButton(
                                    "Cancel"
                            ) { dialog, _ -> dialog.cancel() }
                            // The dialog is created and shown before the layout buttons are wired,
                            // because their handlers need the alertDialog reference so they can
                            // dismiss it.
                            val alertDialog = builder.create()
                            // Shows the dialog so that the two layout buttons become reachable.
                            alertDialog.show()

                            // Clears the stored custom location, so location lookups no longer use
                            // the typed value, and then closes the dialog.
                            useRealLocationButton.setOnClickListener {
                                // Runs on the AppState instance that was passed into
                                // getDebugOptions.
                                appState.clearCustomLocation()
                                // Dismissed by hand because this button is part of the layout, not
                                // a dialog button.
                                alertDialog.dismiss()
                            }

                            // Parses both fields and stores them as the custom location.
                            useCustomLocationButton.setOnClickListener {
                                // findViewById found both fields in the inflated layout, so
                                // parsing follows.
                                if (latitudeEditText != null && longitudeEditText != null) {
                                    // Both values are parsed before anything is stored, so one bad
                                    // field leaves the stored location unchanged.
                                    try {
                                        val latitude = latitudeEditText.getText()
                                                .toString().toDouble()
                                        // Parsed the same way as latitude. If it fails, the
                                        // latitude already parsed is discarded.
                                        val longitude = longitudeEditText.getText()
                                                .toString().toDouble()
                                        // Reached only after both parses succeed. The values are
                                        // stored as parsed.
                                        appState.setCustomLocation(
                                                latitude,
                                                longitude
                                        )
                                        // Closing happens only on success. On a parse error the
                                        // dialog stays open so the text can be corrected.
                                        alertDialog.dismiss()
                                    } catch (nfex: NumberFormatException) {
                                        // Explains the parse failure. The dialog and the typed
                                        // text stay in place.
                                        Toast.makeText(
                                                activity,
                                                "Latitude and longitude must be decimal numbers.",
                                                Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        },
                ),

                DebugOption(
                        buttonText = "Show recent history",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            val historyView = TextView(activity)
                            if (appState.getSearchHistory().size > 0) {
                                // getSearchHistory is read once for the size check and again for
                                // the loop, so both reads refer to the same history only if it
                                // does not change between them.
                                val stringBuilder = StringBuilder()
                                // Builds one line per stored search, in the order the history
                                // returns.
                                for (params in appState.getSearchHistory()) {
                                    // Each entry is shown by its default saved-search name.
                                    val savedSearchName =
                                        params.defaultSavedSearchName
                                    // trimIndent removes the common leading indentation and any
                                    // blank first and last lines from each name, and a newline
                                    // then ends the line. Two names "A" and "B" give "A\nB\n".
                                    stringBuilder.append(savedSearchName.trimIndent() + "\n")
                                }
                                // The whole list goes into a single TextView, which becomes the
                                // dialog body below.
                                historyView.setText(stringBuilder.toString())
                            } else {
                                // An empty history shows this fixed message in place of any list.
                                historyView.setText("No searches in history")
                            }

                            val builder = android.app.AlertDialog.Builder(activity, R.style.DialogTheme)
                            builder.setView(historyView)
                            builder.setTitle("Search History")
                            builder.setNegativeButton(
                                    "Cancel"
                            ) { dialog, _ -> dialog.cancel() }
                            val alertDialog = builder.create()
                            alertDialog.show()
                        },
                ),

                DebugOption(
                        buttonText = "Show notification upgrade screen",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            if (loginManager.currentLogin != null) {
                                // Called only when a login exists. The second argument is passed
                                // as true.
                                alertsEmailHelper.checkForSavedSearches(activity, true)
                            } else {
                                // Without a login the screen is not attempted, and this toast says
                                // why.
                                Toast.makeText(
                                        activity,
                                        "You must be logged in to show the upgrade screen",
                                        Toast.LENGTH_SHORT
                                ).show()
                            }
                        },
                ),

                DebugOption(
                        buttonText = "Cookie Console",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(activity, CookieConsoleActivity::class.java)
                            )
                        },
                ),

                DebugOption(
                        buttonText = "Push Notifications Debug Console",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(
                                            activity,
                                            PushNotificationsDebugConsoleActivity::class.java
                                    )
                            )
                        },
                ),

                DebugOption(
                        buttonText = "Bouncer Settings",
                        displayFlags = DEBUG_SOURCE_MY_REDFIN or DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(
                                            activity, BouncerSettingsActivity::class.java
                                    )
                            )
                        },
                ),

                DebugOption(
                        buttonText = "Delete Bouncer data",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            bouncer.clearData()
                            saveAppStateRequester.saveBouncerDataOnly()
                            Toast.makeText(activity, "Bouncer data deleted", Toast.LENGTH_LONG)
                                .show()
                        },
                ),

                DebugOption(
                        buttonText = "Delete all cookies",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            persistentCookieStore.removeAll()
                            Toast.makeText(
                                    activity,
                                    "All app cookies have been deleted",
                                    Toast.LENGTH_SHORT
                            ).show()
                        },
                ),

                DebugOption(
                        buttonText = "Set HTTP Proxy",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            SetProxyDialogBuilder().create(activity).show()
                        },
                ),

                DebugOption(
                        buttonText = "Crash",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { _: Activity, _: Int ->
                            throw RuntimeException("Debug Test Crash")
                        },
                ),

                DebugOption(
                        buttonText = "Close process",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            val builder: android.app.AlertDialog.Builder =
                                android.app.AlertDialog.Builder(activity, R.style.DialogTheme)
                                    .setTitle("Are You Sure?")
                                    .setMessage(
                                            "Are you sure you want to immediately close this app (pid ${Process.myPid()})? " +
                                                    "This is for debugging purposes only!"
                                    )
                                    .setPositiveButton(
                                            "MUST KILL NOW",
                                            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                                                Process.killProcess(Process.myPid())
                                            },
                                    )
                                    .setNegativeButton(
                                            "Cancel",
                                            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                                                dialog.cancel()
                                            },
                                    )
                            builder.show()
                        },
                ),

                DebugOption(
                        buttonText = "COP Search List Widget Preview",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(activity, CopDebugActivity::class.java)
                            )
                        },
                ),

                DebugOption(
                        buttonText = "COP Drawer Widget Preview",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(activity, CopDrawerDebugActivity::class.java)
                            )
                        },
                ),

                DebugOption(
                        buttonText = "Toggle LeakCanary",
                        displayFlags = DEBUG_SOURCE_MY_REDFIN,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            val enabled = LeakCanaryUtil.toggleLeakCanary()
                            Toast.makeText(
                                    activity,
                                    "LeakCanary " + if (enabled) "Enabled" else "Disabled",
                                    Toast.LENGTH_SHORT
                            ).show()
                        },
                ),

                DebugOption(
                        buttonText = "Rentals HomeCard",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                    Intent(
                                            activity,
                                            RentalsHomeCardDebugActivity::class.java
                                    )
                            )
                        },
                ),

                DebugOption(
                        buttonText = "Launch Onboarding Intent (for debugger)",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            (activity as AppCompatActivity).lifecycleScope.launch {
                                // Runs in the activity's lifecycle scope, so the whole sequence is
                                // cancelled if the activity is destroyed before it finishes. The
                                // cast requires an AppCompatActivity host.
                                loginManager.logout()
                                // The toast is posted after logout and before the delay, so it has
                                // time to appear.
                                Toast.makeText(
                                        activity,
                                        "Launching onboarding...",
                                        Toast.LENGTH_SHORT
                                ).show()

                                // Suspends for 300 ms without blocking the main thread. This gives
                                // the toast time to show before the task is replaced.
                                delay(300)

                                // NEW_TASK together with CLEAR_TASK removes the current task's
                                // activities, so Back cannot return to the debug screens after
                                // onboarding starts.
                                val intent = OnboardingConstants.getIntent(activity)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                // Unlike restartApp, this keeps the process alive, so in-memory
                                // state and an attached debugger survive.
                                activity.startActivity(intent)
                            }
                        },
                ),

                DebugOption(
                        buttonText = "Simulate first launch",
                        displayFlags = DEBUG_SOURCE_FULL_MENU,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            onSimulateFirstLaunchTapped(
                                    activity,
                                    appState,
                                    loginManager,
                                    appOnboardingUseCase,
                            )
                        },
                ),

                DebugOption(
                        buttonText = "More debug options…",
                        displayFlags = DEBUG_SOURCE_MY_REDFIN,
                        debugOptionClickListener = { activity: Activity, _: Int ->
                            activity.startActivity(
                                Intent(activity, DebugOptionsActivity::class.java)
                            )
                        }
                ),
            )
        }

        /**
         * Resets state so the next start looks like a first run, then restarts the app. The steps
         * run in order inside a coroutine tied to the activity's lifecycle.
         */
        private fun onSimulateFirstLaunchTapped(
            activity: Activity,
            appState: AppState,
            loginManager: LoginManager,
            appOnboardingUseCase: AppOnboardingUseCase,
        ) {
            (activity as AppCompatActivity).lifecycleScope.launch {
                // Clears the app state first. The argument false is passed as it stands.
                appState.clear(false)
                // Logs out after the state is cleared, so the relaunch finds no stored login.
                loginManager.logout()
                // Resets the flag that records whether onboarding has been shown, so the
                // relaunched app sees it as not yet shown.
                appOnboardingUseCase.hasShownAppOnboarding = false

                // The toast goes up before the delay so it is visible before the process exits.
                Toast.makeText(activity, "Success! App relaunching...", Toast.LENGTH_SHORT).show()

                // Waits 300 ms without blocking the main thread, so the toast can draw.
                delay(300)

                // The last step, because restartApp ends the process and nothing after it would
                // run.
                restartApp(activity)
            }
        }

        /**
         * Starts the launch activity in a new, cleared task and then ends the current process.
         */
        private fun restartApp(context: Context) {
            // DefaultLaunchActivity is the screen the relaunch starts from.
            val intent = Intent(context, DefaultLaunchActivity::class.java)
            // NEW_TASK is needed when starting from a plain Context, and CLEAR_TASK removes the
            // old activities from the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The start request reaches the system before exit(0) is called below. If exit came
            // first, no activity would be started.
            context.startActivity(intent)
            // exit(0) ends the process, so the new task comes up in a fresh process and all
            // in-memory state from this run is dropped.
            Runtime.getRuntime().exit(0)
        }

        /**
         * Builds one complete sample home record and wraps it. Each call builds a new record from
         * scratch.
         */
        private fun getMockHome(): GISProtoHomeWrapper {
            // Each nested ...Builder accessor used below returns a builder stored inside its
            // parent. Changes made through it are part of the final build() without being set
            // again.
            val home: ProtoHome = ProtoHome.newBuilder().apply {
                // All listing fields sit under homeData. The outer builder sets nothing else.
                homeDataBuilder.apply {
                    // propertyId is a plain long, while the ids below use Int64Value wrappers,
                    // which can tell an unset value apart from zero.
                    propertyId = 1L
                    // Int64Value.of(1) yields the same message as the
                    // newBuilder().setValue(...).build() form used further down.
                    listingId = Int64Value.of(1)
                    // A plain string field, so it needs no wrapper message.
                    mlsId = "12345"
                    // Relative path stored as the listing URL.
                    url = "/TX/Richardson/100-Example-St-75080/home/1"
                    // The numeric ids from here through mlsStatusId are fixed sample values.
                    dataSourceId = Int64Value.of(90)
                    // Wrapped the same way as the other ids.
                    marketId = Int64Value.of(14)
                    // Wrapped the same way as the other ids.
                    businessMarketId = Int64Value.of(11)
                    // Last of the wrapped ids.
                    mlsStatusId = Int64Value.of(714)
                    // Listing-level display level. The nested blocks below set their own display
                    // levels separately.
                    listingDisplayLevel = DisplayLevel.ACCESSIBLE
                    // Listing metadata is a nested message, filled through its own builder.
                    listingMetadataBuilder.apply {
                        // Marks the sample listing as active in search.
                        searchStatus = SearchStatus.ACTIVE
                        // Listing type for the sample.
                        listingType = ListingType.MLS
                        // Plain boolean flag in the metadata.
                        isRedfin = true
                    }
                    // The property type is an enum set directly on homeData.
                    propertyType = PropertyType.SINGLE_FAMILY_RESIDENTIAL
                    // Beds and full or partial baths are Int32Value wrappers, while baths is a
                    // DoubleValue, so a non-whole bath count could be stored there.
                    beds = Int32Value.newBuilder().setValue(3).build()
                    // Total baths as a double: 2.0 here, matching 2 full baths plus 0 partial
                    // baths.
                    baths = DoubleValue.newBuilder().setValue(2.0).build()
                    // Full baths count.
                    fullBaths = Int32Value.newBuilder().setValue(2).build()
                    // Partial baths is set to 0 explicitly. Because it is a wrapper message, a
                    // present zero differs from an unset field.
                    partialBaths = Int32Value.newBuilder().setValue(0).build()
                    // The price block holds a type plus a nested value that has its own display
                    // level.
                    priceInfoBuilder.apply {
                        // Price type enum for the sample price.
                        priceType = HomePriceType.LISTING_PRICE
                        // The nested price value, with its own display level.
                        homePriceBuilder.apply {
                            // The display level is set per field, so each block below repeats it.
                            displayLevel = DisplayLevel.ACCESSIBLE
                            // The price is stored in the int64Value field of the nested builder,
                            // as a whole number.
                            int64Value = 287000L
                        }
                    }
                    // Size, lot size and HOA dues use the same shape: a display level plus an
                    // Int64Value amount.
                    sqftInfoBuilder.apply {
                        // Display level for the size block.
                        displayLevel = DisplayLevel.ACCESSIBLE
                        // Size amount, wrapped in Int64Value.
                        amount = Int64Value.newBuilder().setValue(1374L).build()
                    }
                    // Timezone as a plain string.
                    timezone = "US/Central"
                    // Year built pairs a display level with an Int32Value, not an Int64Value.
                    yearBuiltBuilder.apply {
                        // Display level for the year built block.
                        displayLevel = DisplayLevel.ACCESSIBLE
                        // Year built value, wrapped in Int32Value.
                        yearBuilt = Int32Value.newBuilder().setValue(1961).build()
                    }
                    // Lot size follows the same display-level plus Int64Value shape.
                    lotSizeBuilder.apply {
                        // Display level for the lot size block.
                        displayLevel = DisplayLevel.ACCESSIBLE
                        // Lot size amount, wrapped in Int64Value.
                        amount = Int64Value.newBuilder().setValue(8015L).build()
                    }
                    // HOA dues follow the same shape. The Int literal 200 widens to the long that
                    // setValue expects.
                    hoaDuesBuilder.apply {
                        // Display level for the HOA dues block.
                        displayLevel = DisplayLevel.ACCESSIBLE
                        // HOA dues amount, wrapped in Int64Value.
                        amount = Int64Value.newBuilder().setValue(200).build()
                    }
                    // Address fields, including per-part display levels and the map centroid.
                    addressInfoBuilder.apply {
                        // The outer centroidBuilder carries a display level, and the centroid
                        // message inside it holds the coordinates.
                        centroidBuilder.apply {
                            // Display level for the centroid block.
                            displayLevel = DisplayLevel.ACCESSIBLE
                            // This inner centroidBuilder belongs to the outer centroid message,
                            // not to addressInfo.
                            centroidBuilder.apply {
                                // The coordinates are doubles set on the inner builder.
                                latitude = 32.9526851
                                // Longitude is set on the same inner builder as latitude.
                                longitude = -96.7657732
                            }
                        }
                        // Street line text, whose display level is set separately below.
                        formattedStreetLine = "100 Example St"
                        // City name as a plain string.
                        city = "Richardson"
                        // State code as a plain string.
                        state = "TX"
                        // Postal code as a plain string.
                        zip = "75080"
                        // Location label as a plain string.
                        location = "Richardson Heights 10 Sec 01"
                        // Each address part has its own display level. The next four lines set
                        // them one by one.
                        streetlineDisplayLevel = DisplayLevel.ACCESSIBLE
                        // Display level for the unit number.
                        unitNumberDisplayLevel = DisplayLevel.ACCESSIBLE
                        // Display level for the location label.
                        locationDisplayLevel = DisplayLevel.ACCESSIBLE
                        // Display level for the postal code.
                        postalCodeDisplayLevel = DisplayLevel.ACCESSIBLE
                        // The country is an enum, not a string.
                        countryCode = CountryCode.UNITED_STATES
                    }
                }
            }.build()

            // The finished proto goes into the wrapper type, which is what the rest of the app's
            // home code works with.
            return GISProtoHomeWrapper(home)
        }
    }
}
