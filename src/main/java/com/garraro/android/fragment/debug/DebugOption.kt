/*
 * Defines one entry of a developer debug menu and the fixed catalogue of entries that debug
 * screens display. Each DebugOption pairs a label with a bit mask naming the screens that list it
 * and a listener that receives the host Activity; onClick only forwards to that listener.
 * getDebugOptions builds a new list on every call, and each listener captures the injected
 * managers and use cases so they are used at tap time, not at build time. Most entries start
 * another Activity, flip a stored setting and confirm it with a Toast, or open a dialog. A few
 * erase data, end the process or relaunch the app.
 */
package com.garraro.android.fragment.debug

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.credentials.Credential
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.activity.CopDebugActivity
import com.garraro.android.activity.CopDrawerDebugActivity
import com.garraro.android.activity.LoginActivity
import com.garraro.android.activity.RentalsHomeCardDebugActivity
import com.garraro.android.activity.StyleSandboxActivity
import com.garraro.android.activity.debug.AppReviewDebugActivity
import com.garraro.android.activity.debug.BouncerSettingsActivity
import com.garraro.android.activity.debug.ChangeWebServerActivity
import com.garraro.android.activity.debug.ClusterConfigActivity
import com.garraro.android.activity.debug.CookieConsoleActivity
import com.garraro.android.activity.debug.DebugOptionsActivity
import com.garraro.android.activity.debug.ImpersonationActivity
import com.garraro.android.activity.debug.PushNotificationsDebugConsoleActivity
import com.garraro.android.activity.launch.DefaultLaunchActivity
import com.garraro.android.dagger.GoogleApiClientProvider
import com.garraro.android.dagger.getEarlyDependency
import com.garraro.android.domain.DebugSettingsUseCase
import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.domain.GeofenceManager
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.dpContainer.DpContainerActivity
import com.garraro.android.feature.fastforms.debugmenu.FastFormDebugActivity
import com.garraro.android.fragment.dialog.SwipeableHomeCardConfigDialogFragment
import com.garraro.android.leakcanary.LeakCanaryUtil
import com.garraro.android.model.AppState
import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.service.SaveAppStateRequester
import com.garraro.android.task.CreateAccountTask
import com.garraro.android.util.AlertsEmailHelper
import com.garraro.android.util.Bouncer
import com.garraro.android.util.DialogUtil
import com.garraro.android.util.GoogleSmartLockManager
import com.garraro.android.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.view.dialog.SetProxyDialogBuilder
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A menu entry whose label can be fixed (buttonText) or computed by a subclass overriding
 * setButtonDisplay, as the first catalogue entry does with a null label. displayFlags is a mask of
 * DebugClickSource bits: 1 marks DEBUG_SOURCE_MY_REDFIN, 2 marks DEBUG_SOURCE_FULL_MENU, and 3 (1
 * or 2) marks an entry for both screens.
 */
open class DebugOption(
    val buttonText: String?,
    @DebugClickSource val displayFlags: Int,
    private val debugOptionClickListener: DebugOptionClickListener?
) {

    // Bit flags telling where an option is shown: the My Redfin tab, the full debug menu, or both.
    @IntDef(
        flag = true,
        value = [DebugOption.DEBUG_SOURCE_MY_REDFIN, DebugOption.DEBUG_SOURCE_FULL_MENU]
    )
    /**
     * RUNTIME retention keeps the annotation readable through reflection at run time. flag = true
     * tells lint that OR'd combinations such as DEBUG_SOURCE_FULL_MENU or DEBUG_SOURCE_MY_REDFIN
     * are valid values, not just the two constants alone.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DebugClickSource

    /**
     * Being a fun interface lets every catalogue entry pass a lambda as DebugOptionClickListener {
     * activity, source -> ... }. Several listeners cast activity to a specific subclass, so which
     * host Activity calls onClick decides whether those entries work.
     */
    fun interface DebugOptionClickListener {
        /**
         * clickSource carries the bit of the screen the tap came from. Every listener in
         * getDebugOptions ignores it (bound to _), so each entry acts the same from either screen.
         */
        fun onDebugOptionClicked(
            activity: Activity,
            @DebugClickSource clickSource: Int
        )
    }

    /**
     * When no listener was given the tap does nothing. The listener runs on the caller's thread
     * with no return value, so any feedback comes from the listener itself, usually a Toast or a
     * dialog.
     */
    fun onClick(activity: Activity, @DebugClickSource clickSource: Int) {
        debugOptionClickListener?.onDebugOptionClicked(activity, clickSource)
    }

    /**
     * Shows this option's label on the given button.
     */
    open fun setButtonDisplay(button: TextView) {
        // A null buttonText is passed straight to the TextView here, so entries built with null
        // must override this method to show a label.
        button.setText(buttonText)
    }

    /**
     * The two source constants are distinct bits so they can be combined with or and tested with
     * and; adding a third source needs the next free bit (4) and an update to the IntDef value
     * list.
     */
    companion object {
        const val DEBUG_SOURCE_MY_REDFIN = 1
        const val DEBUG_SOURCE_FULL_MENU = 2

        /**
         * Returns a new list on each call, in the order written below. Nothing runs at build time:
         * each dependency is only captured by a listener and used when the entry is tapped, so the
         * objects passed in must stay usable for as long as the list is shown.
         */
        fun getDebugOptions(
            alertsEmailHelper: AlertsEmailHelper,
            appState: AppState,
            bouncer: Bouncer,
            debugSettingsUseCase: DebugSettingsUseCase,
            directAccessUseCase: DirectAccessUseCase,
            geofenceManager: GeofenceManager,
            googleApiClientProvider: GoogleApiClientProvider,
            loginManager: LoginManager,
            persistentCookieStore: PersistentCookieStore,
            redfinLocationManager: LegacyRedfinForegroundLocationManager,
            saveAppStateRequester: SaveAppStateRequester,
            appOnboardingUseCase: AppOnboardingUseCase
        ): List<DebugOption> {
            return listOf(
                object : DebugOption(
                    null,
                    DEBUG_SOURCE_FULL_MENU or DEBUG_SOURCE_MY_REDFIN,
                    DebugOptionClickListener { activity, _ ->
                        val redfinCurrentServer =
                            Intent(activity, ChangeWebServerActivity::class.java)
                        // Starts the server chooser for a result under request code 1261; the
                        // result is delivered to the calling Activity's onActivityResult with that
                        // same code, so any handler there must use the matching number.
                        activity.startActivityForResult(redfinCurrentServer, 1261)
                    }
                ) {
                    override fun setButtonDisplay(button: TextView) {
                        // The label is read again on every bind through getEarlyDependency, so the
                        // button shows the server that is current when the list is drawn rather
                        // than a fixed string; that is why this entry passes null as buttonText.
                        button.text = getEarlyDependency().redfinUrlUseCase.getWebServer()
                    }
                },
                DebugOption(
                    "Toggle RIFT debugging",
                    DEBUG_SOURCE_FULL_MENU or DEBUG_SOURCE_MY_REDFIN,
                    DebugOptionClickListener { activity, _ ->
                        if (debugSettingsUseCase.isRecordingRiftEvents) {
                            // The stored flag is flipped first, then the current screen is updated
                            // at once when it is an AbstractRedfinActivity; on any other host only
                            // the stored flag changes and the button updates when another screen
                            // reads it.
                            debugSettingsUseCase.isRecordingRiftEvents = false
                            // Add this to hide the button in the middle of a session
                            if (activity is AbstractRedfinActivity) {
                                (activity as? AbstractRedfinActivity)?.hideDebugButton()
                            }
                            Toast.makeText(
                                activity,
                                "Hiding RIFT debug button",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Mirror of the branch above: turning recording on also shows the
                            // debug button on the current AbstractRedfinActivity without waiting
                            // for a new screen.
                            debugSettingsUseCase.isRecordingRiftEvents = true
                            // Add this to show the button in the middle of a session
                            if (activity is AbstractRedfinActivity) {
                                (activity as? AbstractRedfinActivity)?.showDebugButton()
                            }
                            Toast.makeText(
                                activity,
                                "Showing RIFT debug button",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                ),
                DebugOption(
                    "Toggle Firebase Analytics Reporting for debug builds",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        if (activity is DebugOptionsActivity) {
                            // Only DebugOptionsActivity exposes firebaseAnalyticsUseCase, so this
                            // entry works only from that host. The returned Boolean is read as the
                            // new state: true opens the explanatory dialog, false shows the
                            // disabled toast.
                            val toggleDebugReporting: Boolean =
                                activity.firebaseAnalyticsUseCase.toggleDebugReporting()
                            if (toggleDebugReporting) {
                                val instructions =
                                    "For more information on how to debug Firebase analytics, " +
                                            "check out https://wiki.example/firebase-analytics-debugging"

                                // A dialog rather than a Toast is used for the enabled case so the
                                // longer instructions stay on screen until dismissed with the
                                // single button.
                                DialogUtil(activity).showAlertDialog(
                                    "Firebase Debug Reporting enabled",
                                    instructions,
                                    "Okay"
                                )
                            } else {
                                Toast.makeText(
                                    activity,
                                    "Firebase debug reporting disabled",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            // Reached from any host other than DebugOptionsActivity; the setting
                            // is left as it was and only this message is shown.
                            Toast.makeText(
                                activity,
                                "There was an error toggling this setting",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                ),
                DebugOption(
                    "Impersonate User",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val intent = Intent(activity, ImpersonationActivity::class.java)
                        activity.startActivity(intent)
                    }
                ),
                DebugOption(
                    "REF Monitoring",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        if (activity is AbstractRedfinActivity) {
                            (activity as AbstractRedfinActivity).showRefDebugActivity()
                        }
                    }
                ),
                DebugOption(
                    "Activity Launcher",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        (activity as DebugOptionsActivity).findNavController()
                            .navigate(DebugOptionsFragmentDirections.toActivityLauncher())
                    }
                ),
                DebugOption(
                    "Android Style Sandbox",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val intent = Intent(activity, StyleSandboxActivity::class.java)
                        activity.startActivity(intent)
                    }
                ),
                DebugOption(
                    "Create Smart Lock Saved Account",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val acm =
                            GoogleSmartLockManager(
                                googleApiClientProvider,
                                activity as AbstractRedfinActivity,
                                false
                            )
                        // connect is called before the account task starts because
                        // acm.saveCredential is used later from the task callback and needs the
                        // manager already set up.
                        acm.connect()
                        // Builds a per-tap suffix from the current milliseconds with the first
                        // three digits dropped; for a clock string such as "1234567890123" the
                        // suffix is "4567890123". Two taps in the same millisecond would produce
                        // the same address.
                        val emailAppend = System.currentTimeMillis().toString().substring(3)
                        val email = "smart_lock_$emailAppend@r.example"
                        // The credential uses the same email and password value that are passed to
                        // CreateAccountTask below, so the saved credential matches the account
                        // being created.
                        val credential = Credential.Builder(email).setPassword("<password>").build()
                        val createAccountTask = CreateAccountTask(
                            activity,
                            { accountActionResult, exception ->
                                val login = accountActionResult?.payload?.login
                                // The credential is saved and the login stored only when there was
                                // no exception and the response carried a login; any other outcome
                                // ends silently with no message.
                                if (exception == null && login != null) {
                                    // setNewLogin runs before saveCredential so the app already
                                    // treats the new account as signed in when the credential is
                                    // stored.
                                    loginManager.setNewLogin(login)
                                    acm.saveCredential(credential)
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
                            "<password>",
                            false,
                            RegistrationReason.JOIN_REDFIN
                        )
                        // execute only starts the task; the callback above runs later, after this
                        // listener has returned.
                        createAccountTask.execute()
                    }
                ),
                DebugOption(
                    "Re-enable automatic login",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { _, _ -> loginManager.enableAutomaticLogin() }
                ),
                DebugOption(
                    "Clustering Options",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        activity.startActivity(
                            Intent(activity, ClusterConfigActivity::class.java)
                        )
                    }
                ),
                DebugOption(
                    "Swipeable HC Options",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val fragmentManager =
                            (activity as AbstractRedfinActivity).getSupportFragmentManager()
                        // Looks up a dialog shown by an earlier tap under the same tag. The tag
                        // string here and the one passed to show below must stay identical or
                        // repeated taps will stack dialogs.
                        val previousDialog =
                            fragmentManager.findFragmentByTag("DebugOption.SwipeableHomeCardDialogFragment")
                        // If the config dialog is already showing, the tap is ignored so only one
                        // copy is ever added.
                        if (previousDialog is SwipeableHomeCardConfigDialogFragment) {
                            return@DebugOptionClickListener
                        }
                        val fragment = SwipeableHomeCardConfigDialogFragment.newInstance()
                        val transaction = fragmentManager.beginTransaction()
                        // DialogFragment.show with a transaction adds the fragment under the tag
                        // and commits that transaction itself, so no separate commit is needed.
                        fragment.show(transaction, "DebugOption.SwipeableHomeCardDialogFragment")
                    }
                ),
                DebugOption(
                    "App Reviews Debug Options",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        activity.startActivity(
                            Intent(activity, AppReviewDebugActivity::class.java)
                        )
                    }
                ),
                DebugOption(
                    "REBNY Login Dialog Sandbox",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val rebnyLoginSandbox =
                            Intent(activity, LoginActivity::class.java)
                        // Extras are keyed by full string names, so LoginActivity must read the
                        // same keys. The data source id is put as a Long (211L); reading it back
                        // as an Int would not find it.
                        rebnyLoginSandbox.putExtra(
                            "com.garraro.android.activity.AbstractRedfinActivity.DATASOURCE_ID",
                            211L
                        )
                        // The registration reason enum goes into the Intent as a Serializable, so
                        // the receiver has to read it back the same way.
                        rebnyLoginSandbox.putExtra(
                            "com.garraro.android.activity.AbstractRedfinActivity.REGISTRATION_REASON",
                            RegistrationReason.JOIN_REDFIN
                        )
                        activity.startActivity(rebnyLoginSandbox)
                    }
                ),
                DebugOption(
                    "REBNY Login Dialog (fixed dialogs set)",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val rebnyLoginSandbox =
                            Intent(activity, LoginActivity::class.java)
                        // A java.util.ArrayList is built so the list goes into the Intent as a
                        // Serializable extra; the capacity of 3 matches the three entries added
                        // below.
                        val types =
                            java.util.ArrayList<DataSourceMissingRequirementType>(3)
                        // The order of these adds is the order the receiver gets the dialog types
                        // in.
                        types.add(DataSourceMissingRequirementType.RE_ENTER_PASSWORD)
                        types.add(DataSourceMissingRequirementType.TOS)
                        types.add(DataSourceMissingRequirementType.VERIFY_EMAIL)
                        rebnyLoginSandbox.putExtra(
                            "com.garraro.android.activity.AbstractRedfinActivity.DATASOURCE_ID",
                            211L
                        )
                        rebnyLoginSandbox.putExtra(
                            "com.garraro.android.activity.AbstractRedfinActivity.REGISTRATION_REASON",
                            RegistrationReason.JOIN_REDFIN
                        )
                        // Unlike the two keys above, this key is a bare name, so the receiving
                        // code must use exactly "DIALOG_TYPES_TO_SHOW".
                        rebnyLoginSandbox.putExtra(
                            "DIALOG_TYPES_TO_SHOW",
                            types
                        )
                        activity.startActivity(rebnyLoginSandbox)
                    }
                ),
                DebugOption(
                    "Clear State",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(activity).apply {
                            // The confirmation exists because the positive button erases every
                            // piece of this app's data with no way back.
                            setMessage("Are you sure you want to clear the application state?")
                                .setCancelable(true)
                                .setPositiveButton("Yes") { _, _ ->
                                    val packageName =
                                        activity.applicationContext.packageName
                                    val runtime = Runtime.getRuntime()
                                    try {
                                        // Runs the package manager's clear command on this app's
                                        // own package, which deletes its data and stops its
                                        // process. An IOException only means the command could not
                                        // be started; it is printed to the log and the user sees
                                        // nothing.
                                        runtime.exec("pm clear $packageName")
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                .setNegativeButton("No") { dialogInterface: DialogInterface, _: Int -> dialogInterface.cancel() }
                        }

                        // show both creates and displays the dialog; "No" calls cancel and leaves
                        // everything untouched.
                        alertDialogBuilder.show()
                    }
                ),
                DebugOption(
                    "Toggle LDP Web Cache",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val isCurrentlyDisabled = debugSettingsUseCase.isLdpWebCacheDisabled
                        // Writes the inverse of the value read just before; the branch below then
                        // reads the stored value back, so the toast reports what was actually
                        // saved.
                        debugSettingsUseCase.isLdpWebCacheDisabled = !isCurrentlyDisabled

                        if (debugSettingsUseCase.isLdpWebCacheDisabled) {
                            Toast.makeText(
                                activity,
                                "LDP Cache disabled",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                activity,
                                "LDP Cache enabled",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                ),
                DebugOption(
                    "Set static location",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->

                        val inflater = activity.layoutInflater
                        // Inflating with a null parent is intended here because the view is handed
                        // to the dialog through setView, which gives it its layout parent.
                        @SuppressLint("InflateParams")
                        val view = inflater.inflate(R.layout.change_location, null)

                        val useRealLocationButton =
                            view.findViewById<Button>(R.id.use_real_location)
                        val useCustomLocationButton =
                            view.findViewById<Button>(R.id.use_custom_location)
                        val latitudeText = view.findViewById<EditText>(R.id.custom_latitude)
                        val longitudeText = view.findViewById<EditText>(R.id.custom_longitude)

                        // Fields are pre-filled only when a custom location already exists. If one
                        // is reported but priorityLocation is null, the listener returns early and
                        // no dialog is shown at all.
                        if (redfinLocationManager.hasCustomLocation()) {
                            val currentCustomLocation = redfinLocationManager.priorityLocation
                                ?: return@DebugOptionClickListener
                            // append adds to the empty field; a stored latitude of 47.6 appears as
                            // "47.6", and the trailing + "" leaves the text unchanged.
                            latitudeText.append(currentCustomLocation.latitude.toString() + "")
                            longitudeText.append(currentCustomLocation.longitude.toString() + "")
                        }

                        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

                        builder.setView(view)
                        builder.setTitle("Set Static Location:")
                        builder.setNegativeButton(
                            "Cancel"
                        ) { dialog, _ -> dialog.cancel() }

                        // The dialog is created before the button listeners are attached because
                        // both listeners need this reference to dismiss it. The two buttons live
                        // in the custom view, not in the dialog's own button row, so they do not
                        // close it by themselves.
                        val dialog = builder.create()

                        dialog.show()

                        useRealLocationButton.setOnClickListener {
                            // Removes the stored custom location from appState and closes the
                            // dialog; the fields' text is not read.
                            appState.clearCustomLocation()
                            dialog.dismiss()
                        }
                        useCustomLocationButton.setOnClickListener {
                            if (latitudeText == null || longitudeText == null) {
                                return@setOnClickListener
                            }

                            try {
                                val latitude: Double =
                                    latitudeText.text.toString().toDouble()
                                val longitude: Double =
                                    longitudeText.text.toString().toDouble()
                                appState.setCustomLocation(latitude, longitude)
                                dialog.dismiss()
                            } catch (e: NumberFormatException) {
                                Toast.makeText(
                                    activity,
                                    "Latitude and longitude must be decimal numbers.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                ),
                DebugOption(
                    "Show recent history",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->

                        val searchHistoryTextView = TextView(activity)
                        // getSearchHistory is read twice, once for the emptiness check and once
                        // for the loop; an empty history shows the placeholder text instead of a
                        // blank dialog.
                        if (appState.getSearchHistory().isNotEmpty()) {
                            val historyStringBuilder = StringBuilder()
                            for (recentSearch in appState.getSearchHistory()) {
                                // trimIndent removes shared leading indentation and blank first
                                // and last lines from each saved search name, then each name gets
                                // its own line.
                                historyStringBuilder.append(
                                    recentSearch.getDefaultSavedSearchName().trimIndent() + "\n"
                                )
                            }
                            searchHistoryTextView.text = historyStringBuilder.toString()
                        } else {
                            searchHistoryTextView.text = "No searches in history"
                        }

                        val logHistoryBuilder: AlertDialog.Builder =
                            AlertDialog.Builder(
                                activity
                            )

                        logHistoryBuilder.setView(searchHistoryTextView)
                        logHistoryBuilder.setTitle("Search History")
                        logHistoryBuilder.setNegativeButton(
                            "Cancel"
                        ) { dialog, _ -> dialog.cancel() }

                        // The dialog has only a Cancel button, so it is read-only; nothing in the
                        // history is changed.
                        val dialog = logHistoryBuilder.create()

                        dialog.show()
                    }
                ),
                DebugOption(
                    "Show notification upgrade screen",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        if (loginManager.currentLogin != null) {
                            // Requires a current login; without one the check is skipped and only
                            // the toast explains why.
                            alertsEmailHelper.checkForSavedSearches(activity, true)
                        } else {
                            Toast.makeText(
                                activity,
                                "You must be logged in to show the upgrade screen",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                ),
                DebugOption(
                    "Cookie Console",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        activity.startActivity(
                            Intent(activity, CookieConsoleActivity::class.java)
                        )
                    }
                ),
                DebugOption(
                    "Push Notifications Debug Console",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        activity.startActivity(
                            Intent(
                                activity,
                                PushNotificationsDebugConsoleActivity::class.java
                            )
                        )
                    }
                ),
                DebugOption(
                    "Bouncer Settings",
                    DEBUG_SOURCE_FULL_MENU or DEBUG_SOURCE_MY_REDFIN,
                    DebugOptionClickListener { activity, _ ->
                        activity.startActivity(
                            Intent(activity, BouncerSettingsActivity::class.java)
                        )
                    }
                ),
                DebugOption(
                    "Delete Bouncer data",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        bouncer.clearData()
                        // Called after clearData, so whatever it saves is taken from the already
                        // cleared data rather than the old values.
                        saveAppStateRequester.saveBouncerDataOnly()
                        Toast.makeText(activity, "Bouncer data deleted", Toast.LENGTH_LONG).show()
                    }
                ),
                DebugOption(
                    "Delete all cookies",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        persistentCookieStore.removeAll()
                        // removeAll applies to the cookie store injected into getDebugOptions, and
                        // the toast is shown right after without checking a result.
                        Toast.makeText(
                            activity,
                            "All app cookies have been deleted",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                ),
                DebugOption(
                    "Set HTTP Proxy",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        SetProxyDialogBuilder().create(activity).show()
                    }
                ),
                DebugOption(
                    "Crash",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { _, _ -> throw RuntimeException("Debug Test Crash") }),
                DebugOption(
                    "Close process",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val alertDialogBuilder = AlertDialog.Builder(activity).apply {
                            // The message shows the pid from myPid so the user can match it in
                            // logs. killProcess on the app's own pid ends it at once, skipping
                            // Activity lifecycle callbacks, so unsaved state is lost.
                            setTitle("Are You Sure?")
                                .setMessage(
                                    "Are you sure you want to immediately close this app " +
                                            "(pid ${android.os.Process.myPid()})? " +
                                            "This is for debugging purposes only!"
                                )
                                .setPositiveButton("MUST KILL NOW") { _, _ ->
                                    android.os.Process.killProcess(android.os.Process.myPid())
                                }
                                .setNegativeButton("Cancel") { dialog, _ -> dialog?.cancel() }
                        }
                        // "Cancel" only dismisses the dialog; the process is killed solely through
                        // the positive button.
                        alertDialogBuilder.show()
                    }
                ),
                DebugOption(
                    "Remove Direct Access Geofence",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val tourId = directAccessUseCase.mostRecentActiveTourId
                        // Without an active tour id there is no geofence id to build, so the
                        // listener reports it and stops.
                        if (tourId == null) {
                            Toast.makeText(activity, "No active DA tour!", Toast.LENGTH_LONG).show()
                            return@DebugOptionClickListener
                        }
                        try {
                            // The geofence id is derived from the tour id converted to Long, so it
                            // must match the id used when the geofence was added. A
                            // SecurityException, thrown when location permission is missing, is
                            // caught and shown as a toast instead of crashing.
                            geofenceManager.removeGeofence(
                                directAccessUseCase.buildTapToUnlockGeofenceId(tourId.toLong())
                            )
                            Toast.makeText(
                                activity,
                                "Removed geofence for tour $tourId",
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: SecurityException) {
                            Toast.makeText(
                                activity,
                                "Missing permissions, cannot remove geofence for $tourId",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                ),
                DebugOption(
                    "COP Search List Widget Preview",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        activity.startActivity(Intent(activity, CopDebugActivity::class.java))
                    }
                ),
                DebugOption(
                    "COP Drawer Widget Preview",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        activity.startActivity(Intent(activity, CopDrawerDebugActivity::class.java))
                    }
                ),
                DebugOption(
                    "Fast Forms Debugger",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        activity.startActivity(FastFormDebugActivity.newInstance(activity))
                    }
                ),
                DebugOption(
                    "Toggle LeakCanary",
                    DEBUG_SOURCE_MY_REDFIN,
                    DebugOptionClickListener { activity, _ ->
                        val enabled = LeakCanaryUtil.toggleLeakCanary()
                        // toggleLeakCanary returns the state after toggling, so true means
                        // LeakCanary is now enabled.
                        val str = if (enabled) "Enabled" else "Disabled"
                        Toast.makeText(activity, "LeakCanary $str", Toast.LENGTH_SHORT).show()
                    }
                ),
                DebugOption(
                    "Rentals HomeCard",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val intent = Intent(activity, RentalsHomeCardDebugActivity::class.java)
                        activity.startActivity(intent)
                    }
                ),
                DebugOption(
                    "Dp Container",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        val intent = Intent(activity, DpContainerActivity::class.java)
                        activity.startActivity(intent)
                    }
                ),
                DebugOption(
                    "Simulate first launch",
                    DEBUG_SOURCE_FULL_MENU,
                    DebugOptionClickListener { activity, _ ->
                        onSimulateFirstLaunchTapped(
                            activity,
                            appState,
                            loginManager,
                            appOnboardingUseCase
                        )
                    }
                ),
                DebugOption(
                    "More debug options…",
                    DEBUG_SOURCE_MY_REDFIN,
                    DebugOptionClickListener { activity, _ ->
                        val intent = Intent(activity, DebugOptionsActivity::class.java)
                        // Listed only on the DEBUG_SOURCE_MY_REDFIN screen and opens
                        // DebugOptionsActivity, the host that several full-menu entries above
                        // require.
                        activity.startActivity(intent)
                    }
                )
            )
        }

        /**
         * Runs in the Activity's lifecycleScope, so it needs an AppCompatActivity host. The steps
         * run in order: clear app state, log out, reset the onboarding flag so the next launch
         * counts as a first launch, then show a toast and relaunch. If the Activity is destroyed
         * during the delay the coroutine is cancelled and the relaunch does not happen.
         */
        private fun onSimulateFirstLaunchTapped(
            activity: Activity,
            appState: AppState,
            loginManager: LoginManager,
            appOnboardingUseCase: AppOnboardingUseCase
        ) {
            (activity as AppCompatActivity).lifecycleScope.launch {
                // Clear app state and relaunch the app
                appState.clear(false)
                // Logout happens after appState is cleared and before the onboarding flag is
                // reset; all three complete before the restart is requested.
                loginManager.logout()
                appOnboardingUseCase.setHasShownAppOnboarding(false)
                Toast.makeText(activity, "Success! App relaunching...", Toast.LENGTH_SHORT).show()
                // Waits 300 ms so the toast has time to appear before the process exits.
                delay(300)
                restartApp(activity)
            }
        }

        private fun restartApp(context: Context) {
            // NEW_TASK with CLEAR_TASK starts the launch Activity as the root of a fresh task and
            // removes the existing Activities, so back navigation cannot return to the debug
            // screens.
            val intent = Intent(context, DefaultLaunchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // startActivity is called before exit so the system already holds the launch request;
            // exit(0) then ends the process, and the relaunched app starts from a fresh process
            // with no in-memory state left over.
            Runtime.getRuntime().exit(0)
        }
    }
}
