/*
 * Hosts homeowner verification for one property, reading the property, nearby owner names, page
 * type and follow-up action from intent extras in onCreate. When owner names are present and email
 * isn't forced, it adds the name-selection fragment; otherwise it requires sign-in and then adds
 * the email-based fragment. Either fragment reports back through the listener callbacks here.
 * Success is routed by the follow-up action: photo upload returns RESULT_OK and finishes, while
 * editing home facts opens the edit web page for the property. Failures show a tracked error
 * dialog whose message depends on the response code and the payload error code.
 */
package com.garraro.android.core.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.databinding.OwnerVerificationActivityBinding
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.fragment.owner.AltOwnerVerificationFragment
import com.garraro.android.core.fragment.owner.OwnerVerificationFragment
import com.garraro.android.core.fragment.owner.OwnerVerificationTroubleshootFragment
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.OwnerVerificationResult
import com.garraro.android.core.model.VerifiedUserAction
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.util.Util
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OwnerVerificationActivity :
    Hilt_OwnerVerificationActivity(),
    OwnerVerificationTroubleshootFragment.OnOptionSelectedListener,
    OwnerVerificationFragment.OwnerVerifyCallbackListener,
    AltOwnerVerificationFragment.OwnerVerifyCallbackListener {
    /**
     * Filled once in onCreate from intent extras; a missing property id becomes -1 rather than
     * null because getLongExtra returns its default.
     */
    private var propertyId: Long? = null
    private var propertyAddr: String? = null
    /**
     * Names offered by the selection fragment; when null or empty, onCreate goes straight to email
     * verification.
     */
    private var nearbyOwners: ArrayList<String>? = null
    private var pageType: String? = null
    /**
     * Compared against VerifiedUserAction ids to pick both the success action and the analytics
     * sources.
     */
    private var verifiedUserAction: Int = 0
    private lateinit var binding: OwnerVerificationActivityBinding

    @Inject
    lateinit var buildConfigData: BuildConfigData

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase
    override val trackingPageName: String = "homeowner_verification"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        propertyId = intent.getLongExtra(PROPERTY_ID, -1)
        propertyAddr = intent.getStringExtra(PROPERTY_ADDR)
        nearbyOwners = intent.getStringArrayListExtra(NEARBY_OWNERS)
        pageType = intent.getStringExtra(PAGE_TYPE)
        // getInt returns 0 when the key is absent, so this throws only when the intent carries no
        // extras at all.
        verifiedUserAction = intent.extras?.getInt(VERIFIED_USER_ACTION)
            ?: throw IllegalArgumentException(
                "Required value was null.",
            )
        // The binding must be inflated before setEdgeToEdge, which attaches the insets listener to
        // its root.
        binding = OwnerVerificationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()
        // For photo upload this sets RESULT_OK and calls finish(). In every case no verification
        // fragment is chosen below.
        if (intent.getBooleanExtra(OWNER_VERIFIED, false)) {
            handleOwnerVerified()
            return
        }
        // Example: two nearby owner names and no FORCE_VIA_EMAIL show the name list; the same
        // names with FORCE_VIA_EMAIL true go to email, passing these tracking labels as the
        // sign-in entry point.
        if (!Util.isEmpty(nearbyOwners) && !intent.getBooleanExtra(FORCE_VIA_EMAIL, false)) {
            verifyByNearbyOwners()
        } else {
            verifyByEmail("email_verification", "verify_id")
        }
    }

    private fun setEdgeToEdge() {
        // Drawing behind the system bars means the root must pad itself by the bar sizes, which
        // the listener below does.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        supportActionBar?.elevation =
            resources
                .getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
                .toFloat()

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            insets?.let {
                val systemInsets = it.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(top = systemInsets.top, bottom = systemInsets.bottom)
            }
            // Returned even when insets is null, so nested views never receive the bar insets and
            // do not pad a second time.
            WindowInsetsCompat.CONSUMED
        }
        // Skipped from API 35 (VANILLA_ICE_CREAM) onward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                // Depending on whether we're in light or dark mode, we may need to change the tint of the
                // navigation bar icons. That's what this is doing.
                isAppearanceLightNavigationBars = !ThemeManager(this@OwnerVerificationActivity).isAppDarkThemeForNonComposable()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.owner_verification_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.owner_verification_menu_help -> {
                // Opening the help sheet consumes the click, so the superclass never sees this
                // item.
                createOwnerVerificationOptionsBottomDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Request code 1 is the only one handled here; an OK or CANCELED result is forwarded to
        // this activity's caller, any other result code leaves the current result untouched, and
        // the activity finishes in all three cases.
        if (requestCode == 1) {
            when (resultCode) {
                RESULT_OK -> setResult(RESULT_OK)
                RESULT_CANCELED -> setResult(RESULT_CANCELED)
            }
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called from the name-selection fragment when the user's name is not listed; logs the click
     * and switches to email verification with the same section and target labels.
     */
    override fun noCorrectNameAction() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("select_homeowner")
                .target("missing_name_link")
                .build(),
        )
        verifyByEmail("select_homeowner", "missing_name_link")
    }

    override fun onOwnerVerified() {
        handleOwnerVerified()
    }

    override fun onReceivedError(
        exception: Throwable,
        result: ApiResponse<OwnerVerificationResult>,
    ) {
        handleReceivedError(exception, result)
    }

    /**
     * Computed on each read from the page type and action read in onCreate.
     */
    val claimHomeSource: ClaimHomeSource
        get() = resolveClaimHomeSource(pageType, verifiedUserAction)

    val epostcardSubscribeSource: EpostcardSubscribeSource
        get() = resolveEpostcardSubscribeSource(pageType, verifiedUserAction)

    /**
     * exception is nullable here though the listener passes a non-null one; when present, a
     * network exception dialog appears first, and the titled error dialog is shown after it in
     * every case.
     */
    private fun handleReceivedError(
        exception: Throwable?,
        result: ApiResponse<OwnerVerificationResult>,
    ) {
        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .section("verification_error_dialog")
                .build(),
        )
        if (exception != null) {
            Util.showNetworkExceptionDialog(this, exception, false, buildConfigData.isProduction)
        }
        val errorMessage = resources.getString(R.string.owner_verification_generic_error)
        val title = resources.getString(R.string.owner_verification_error_dialog_title)
        val resultCode = result.resultCode
        val errorCode = result.payload?.errorCode
        // Message choice: VALIDATION_ERROR with payload error code -1 gives the too-many message,
        // VALIDATION_ERROR with no payload or another code and INVALID_ARGUMENT give the
        // incorrect-selection message, and any other result code gives the owner-not-found
        // message.
        Util.showDialog(
            this,
            title,
            when (resultCode) {
                ApiResponse.Code.VALIDATION_ERROR -> {
                    when (errorCode) {
                        // The argument is evaluated before showDialog is called, so this branch
                        // first runs the verified-owner handling and then still shows the
                        // incorrect-selection message.
                        ERROR_CODE_ALREADY_VERIFIED -> {
                            onOwnerVerified()
                            resources.getString(R.string.owner_verification_incorrect_selection_error)
                        }
                        ERROR_CODE_TOO_MANY_VERIFIED -> resources.getString(
                            R.string.owner_verification_too_many_verification_error,
                        )
                        else -> resources.getString(R.string.owner_verification_incorrect_selection_error)
                    }
                }
                ApiResponse.Code.INVALID_ARGUMENT -> {
                    resources.getString(R.string.owner_verification_incorrect_selection_error)
                }
                else ->
                    resources.getString(R.string.owner_verification_owner_not_found_error)
            },
        )
    }

    private fun handleOwnerVerified() {
        // Any action other than photo upload or editing home facts does nothing, leaving the
        // activity open.
        if (VerifiedUserAction.PHOTO_UPLOAD.id == verifiedUserAction) {
            setResult(RESULT_OK)
            finish()
        } else if (VerifiedUserAction.EDIT_HOME_FACTS.id == verifiedUserAction) {
            // propertyId is non-null after onCreate, so the throw only fires if this runs before
            // onCreate sets it.
            EditHomeFactsWebViewActivity.UrlOpener.openUrlForProperty(
                this,
                propertyId ?: throw IllegalArgumentException("Required value was null."),
            )
        }
    }

    /**
     * True only when the email fragment is added under its tag and currently visible.
     */
    private fun isAltVerificationDisplayed(): Boolean {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(ALT_OWNER_VERIFICATION_FRAGMENT_TAG)
        return fragment is AltOwnerVerificationFragment && fragment.isVisible
    }

    private fun createOwnerVerificationOptionsBottomDialog() {
        // Passes true while the name-selection flow or nothing is on screen, and false once the
        // email fragment is visible.
        val dialog = OwnerVerificationTroubleshootFragment.newInstance(!isAltVerificationDisplayed())
        dialog.show(supportFragmentManager, TROUBLESHOOT_FRAGMENT_TAG)
    }

    private fun verifyByNearbyOwners() {
        // Added, not replaced, into the container under its tag.
        val fragment = OwnerVerificationFragment.newInstance(propertyId, propertyAddr, nearbyOwners)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.owner_verification_container, fragment, OWNER_VERIFICATION_FRAGMENT_TAG)
            .commit()
    }

    private fun verifyByEmail(
        gaSectionEntryPoint: String,
        gaTargetEntryPoint: String,
    ) {
        // The fragment is added only from the login callback, so the email flow starts after
        // sign-in; the two strings label the sign-in entry point for tracking.
        doWhenLoggedIn(
            SignInReason.HOMEOWNER_VERIFICATION_ALT_EMAIL,
            RegistrationReason.EDIT_HOME_FACTS,
            gaSectionEntryPoint,
            gaTargetEntryPoint,
            object : LoginCallback() {
                override fun onLoginResult(
                    wasNewLogin: Boolean,
                    login: Login?,
                ) {
                    // claimHomeSource is resolved at this point from pageType and
                    // verifiedUserAction.
                    val fragment =
                        AltOwnerVerificationFragment.newInstance(
                            propertyId,
                            propertyAddr,
                            claimHomeSource,
                        )
                    // commitAllowingStateLoss lets the commit proceed without throwing if the
                    // login result arrives after the activity state was saved.
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.owner_verification_container, fragment, ALT_OWNER_VERIFICATION_FRAGMENT_TAG)
                        .commitAllowingStateLoss()
                }
            },
        )
    }

    /**
     * Extra keys callers must use to fill the intent; PROPERTY_ID and VERIFIED_USER_ACTION are
     * read unconditionally in onCreate.
     */
    companion object {
        const val PROPERTY_ID = "com.garraro.OwnerVerificationActivity.propertyId"
        const val PROPERTY_ADDR = "com.garraro.OwnerVerificationActivity.propertyAddr"
        const val NEARBY_OWNERS = "com.garraro.OwnerVerificationActivity.nearbyOwners"
        const val PAGE_TYPE = "com.garraro.OwnerVerificationActivity.pageType"
        const val OWNER_VERIFIED = "com.garraro.OwnerVerificationActitivty.ownerVerified"
        const val VERIFIED_USER_ACTION = "com.garraro.OwnerVerificationActivity.verifiedUserAction"
        const val FORCE_VIA_EMAIL = "com.garraro.OwnerVerificationActivity.forceViaEmail"
        private const val TROUBLESHOOT_FRAGMENT_TAG = "ownerVerificationTroubleshootDialog"
        private const val OWNER_VERIFICATION_FRAGMENT_TAG = "ownerVerification"
        private const val ALT_OWNER_VERIFICATION_FRAGMENT_TAG = "altVerification"
        /**
         * Payload error codes matched inside VALIDATION_ERROR responses.
         */
        private const val ERROR_CODE_TOO_MANY_VERIFIED = -1
        private const val ERROR_CODE_LOGIN_BLOCKED = -2
        private const val ERROR_CODE_ALREADY_VERIFIED = -3
        /**
         * Checks run in order, so recently sold with photo upload is matched before recently sold
         * alone. Example: a RECENTLY_SOLD page with the edit home facts action yields
         * ANDROID_RSDP_EDIT_HOME_FACTS; a null page type with photo upload yields
         * ANDROID_OMDP_OWNER_PHOTO_UPLOAD.
         */
        internal fun resolveClaimHomeSource(
            pageType: String?,
            verifiedUserAction: Int,
        ): ClaimHomeSource =
            when {
                AnalyticsDetailsPageType.RECENTLY_SOLD.analyticsDescription == pageType && VerifiedUserAction.PHOTO_UPLOAD.id == verifiedUserAction ->
                    ClaimHomeSource.ANDROID_RSDP_OWNER_PHOTO_UPLOAD

                AnalyticsDetailsPageType.RECENTLY_SOLD.analyticsDescription == pageType ->
                    ClaimHomeSource.ANDROID_RSDP_EDIT_HOME_FACTS

                VerifiedUserAction.PHOTO_UPLOAD.id == verifiedUserAction ->
                    ClaimHomeSource.ANDROID_OMDP_OWNER_PHOTO_UPLOAD

                else ->
                    ClaimHomeSource.ANDROID_OMDP_EDIT_HOME_FACTS
            }

        /**
         * Same decision order as resolveClaimHomeSource, returning the matching
         * EpostcardSubscribeSource constant for each case.
         */
        internal fun resolveEpostcardSubscribeSource(
            pageType: String?,
            verifiedUserAction: Int,
        ): EpostcardSubscribeSource =
            when {
                AnalyticsDetailsPageType.RECENTLY_SOLD.analyticsDescription == pageType && VerifiedUserAction.PHOTO_UPLOAD.id == verifiedUserAction ->
                    EpostcardSubscribeSource.ANDROID_RSDP_OWNER_PHOTO_UPLOAD

                AnalyticsDetailsPageType.RECENTLY_SOLD.analyticsDescription == pageType ->
                    EpostcardSubscribeSource.ANDROID_RSDP_EDIT_HOME_FACTS

                VerifiedUserAction.PHOTO_UPLOAD.id == verifiedUserAction ->
                    EpostcardSubscribeSource.ANDROID_OMDP_OWNER_PHOTO_UPLOAD

                else ->
                    EpostcardSubscribeSource.ANDROID_OMDP_EDIT_HOME_FACTS
            }
    }
}
