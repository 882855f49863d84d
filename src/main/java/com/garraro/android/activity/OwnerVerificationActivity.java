/*
 * Runs homeowner verification for one property. It reads the property id, address, nearby-owner
 * names, page type and requested action from the launching Intent, then picks one of three paths.
 * If the caller marks the owner as already verified, it goes straight to the post-verification
 * step. Otherwise it shows the nearby-owners fragment, or, when there are no names or email is
 * forced, signs the user in and shows AltOwnerVerificationFragment. The fragments report back
 * through the listener methods, which share one success path and one error path. Success either
 * returns RESULT_OK to the caller or opens the edit-home-facts page, depending on the stored
 * action id.
 */
package com.garraro.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.garraro.android.R;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.owner.AltOwnerVerificationFragment;
import com.garraro.android.fragment.owner.OwnerVerificationFragment;
import com.garraro.android.fragment.owner.OwnerVerificationTroubleshootFragment;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.OwnerVerificationResult;
import com.garraro.android.model.VerifiedUserAction;
import com.garraro.android.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.util.Util;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OwnerVerificationActivity extends Hilt_OwnerVerificationActivity implements
        OwnerVerificationTroubleshootFragment.OnOptionSelectedListener,
        OwnerVerificationFragment.OwnerVerifyCallbackListener,
        AltOwnerVerificationFragment.OwnerVerifyCallbackListener {

    private static final String PAGE_NAME = "homeowner_verification";

    /**
     * Intent extra keys that callers fill. onCreate reads each of them on every creation.
     */
    public static final String PROPERTY_ID = "com.garraro.OwnerVerificationActivity.propertyId";
    public static final String PROPERTY_ADDR = "com.garraro.OwnerVerificationActivity.propertyAddr";
    public static final String NEARBY_OWNERS = "com.garraro.OwnerVerificationActivity.nearbyOwners";
    public static final String PAGE_TYPE = "com.garraro.OwnerVerificationActivity.pageType";
    public static final String FORCE_VIA_EMAIL = "com.garraro.OwnerVerificationActivity.forceViaEmail";
    public static final String VERIFIED_USER_ACTION = "com.garraro.OwnerVerificationActivity.verifiedUserAction";
    /**
     * When true, handleOwnerVerified runs at start-up and no verification flow is chosen.
     */
    public static final String OWNER_VERIFIED = "com.garraro.OwnerVerificationActitivty.ownerVerified";

    /**
     * Fragment tags. isAltVerificationDisplayed finds the alternate fragment by its tag, so the
     * tag passed to add must stay the same.
     */
    private static final String TROUBLESHOOT_FRAGMENT_TAG = "ownerVerificationTroubleshootDialog";
    private static final String OWNER_VERIFICATION_FRAGMENT_TAG = "ownerVerification";
    private static final String ALT_OWNER_VERIFICATION_FRAGMENT_TAG = "altVerification";
    /**
     * Compared with the payload's error code in handleReceivedError. ALREADY_VERIFIED is treated
     * as success, and TOO_MANY_VERIFIED selects its own message.
     */
    private static final int ERROR_CODE_TOO_MANY_VERIFIED = -1;
    private static final int ERROR_CODE_LOGIN_BLOCKED = -2;
    private static final int ERROR_CODE_ALREADY_VERIFIED = -3;

    @Inject
    RedfinUrlUseCase redfinUrlUseCase;

    /**
     * Set from the Intent in onCreate and never written to the saved bundle, so a recreated
     * activity reads them again from the same Intent.
     */
    private Long propertyId;
    private String propertyAddr;
    private ArrayList<String> nearbyOwners;
    private String pageType;
    private int verifiedUserAction;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to -1 when the extra is absent, then is boxed into the Long field that the
        // fragment factories receive.
        propertyId = getIntent().getLongExtra(PROPERTY_ID, -1);
        propertyAddr = getIntent().getStringExtra(PROPERTY_ADDR);
        nearbyOwners = getIntent().getStringArrayListExtra(NEARBY_OWNERS);
        pageType = getIntent().getStringExtra(PAGE_TYPE);
        // getInt yields 0 when the key is missing, so a caller that omits it matches neither
        // action id checked in handleOwnerVerified.
        verifiedUserAction = getIntent().getExtras().getInt(VERIFIED_USER_ACTION);

        // Guarded because a theme without an action bar returns null here.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }

        // Must come before the fragment transactions below, which add into
        // owner_verification_container from this layout.
        this.setContentView(R.layout.owner_verification_activity);

        // For PHOTO_UPLOAD this finishes the activity. In every case no verification flow is
        // chosen below.
        if (getIntent().getBooleanExtra(OWNER_VERIFIED, false)) {
            handleOwnerVerified();
            return;
        }
        // The two strings are handed on unchanged to doWhenLoggedIn as its section and target
        // arguments.
        if (Util.isEmpty(nearbyOwners) || getIntent().getBooleanExtra(FORCE_VIA_EMAIL, false)) {
            verifyByEmail("email_verification", "verify_id");
        } else {
            verifyByNearbyOwners();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.owner_verification_menu, menu);
        // Returning true makes the inflated help item appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The help item opens the troubleshoot sheet. Every other item, such as Up, falls through
        // to the superclass.
        if (item.getItemId() == R.id.owner_verification_menu_help) {
            createOwnerVerificationOptionsBottomDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // For request 1, pass an OK or canceled result on and close this activity
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
            } else if (resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED);
            }
            // Finishes for request 1 even with another result code, in which case no result is set
            // here.
            finish();
        }
        // Called for every request code, so the FragmentActivity base can still route results to
        // any fragment that started a request.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void noCorrectNameAction() {
        // Called by the nearby-owners fragment when the user's name is not in the list. It logs
        // the click, then switches to the email path using the same section and target labels.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("select_homeowner")
                .target("missing_name_link")
                .build());
        verifyByEmail("select_homeowner", "missing_name_link");
    }

    @Override
    public void onOwnerVerified() {
        // Shares the start-up path used when the OWNER_VERIFIED extra is true.
        handleOwnerVerified();
    }

    @Override
    public void onReceivedError(final Throwable t, final ApiResponse<OwnerVerificationResult> response) {
        handleReceivedError(t, response);
    }

    /**
     * Maps page type and action to a source in a 2×2 table. For example, a page type equal to
     * RECENTLY_SOLD's description with the PHOTO_UPLOAD id gives ANDROID_RSDP_OWNER_PHOTO_UPLOAD.
     * A null or any other page type takes the OMDP branch, because equals returns false for it.
     */
    public ClaimHomeSource getClaimHomeSource() {
        if (AnalyticsDetailsPageType.RECENTLY_SOLD.analyticsDescription.equals(pageType)) {
            if (verifiedUserAction == VerifiedUserAction.PHOTO_UPLOAD.getId()) {
                return ClaimHomeSource.ANDROID_RSDP_OWNER_PHOTO_UPLOAD;
            } else {
                return ClaimHomeSource.ANDROID_RSDP_EDIT_HOME_FACTS;
            }
        } else {
            if (verifiedUserAction == VerifiedUserAction.PHOTO_UPLOAD.getId()) {
                return ClaimHomeSource.ANDROID_OMDP_OWNER_PHOTO_UPLOAD;
            } else {
                return ClaimHomeSource.ANDROID_OMDP_EDIT_HOME_FACTS;
            }
        }

    }

    /**
     * Uses the same 2×2 table as getClaimHomeSource, but returns the matching
     * EpostcardSubscribeSource constant.
     */
    public EpostcardSubscribeSource getEpostcardSubscribeSource() {
        if (AnalyticsDetailsPageType.RECENTLY_SOLD.analyticsDescription.equals(pageType)) {
            if (verifiedUserAction == VerifiedUserAction.PHOTO_UPLOAD.getId()) {
                return EpostcardSubscribeSource.ANDROID_RSDP_OWNER_PHOTO_UPLOAD;
            } else {
                return EpostcardSubscribeSource.ANDROID_RSDP_EDIT_HOME_FACTS;
            }
        } else {
            if (verifiedUserAction == VerifiedUserAction.PHOTO_UPLOAD.getId()) {
                return EpostcardSubscribeSource.ANDROID_OMDP_OWNER_PHOTO_UPLOAD;
            } else {
                return EpostcardSubscribeSource.ANDROID_OMDP_EDIT_HOME_FACTS;
            }
        }

    }

    private void handleReceivedError(final Throwable t, final ApiResponse<OwnerVerificationResult> response) {
        // Logs the impression before any early return, so an ALREADY_VERIFIED response is logged
        // as well.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("verification_error_dialog").build());

        // The network dialog is shown in addition to the response-based dialog built below.
        if (t != null) {
            Util.showNetworkExceptionDialog(this, t, false);
        }
        String errorDescription = this.getResources().getString(R.string.owner_verification_generic_error);
        final String errorTitle = this.getResources().getString(R.string.owner_verification_error_dialog_title);
        final ApiResponse.Code responseCode = response.getResultCode();
        // A null payload leaves errorCode null, which sends VALIDATION_ERROR down to the
        // INVALID_ARGUMENT message.
        final Integer errorCode = response.getPayload() != null ? response.getPayload().getErrorCode() : null;
        switch (responseCode) {
            // VALIDATION_ERROR has no break after the inner ifs. Any error code other than -3 or
            // -1, including null, falls through and gets the incorrect-selection text.
            case VALIDATION_ERROR:
                if (errorCode != null) {
                    if (errorCode.equals(ERROR_CODE_ALREADY_VERIFIED)) {
                        // An already-verified owner is handled as a success, and no error dialog
                        // is shown.
                        onOwnerVerified();
                        return;
                    } else if (errorCode.equals(ERROR_CODE_TOO_MANY_VERIFIED)) {
                        errorDescription = this.getResources().getString(R.string.owner_verification_too_many_verification_error);
                        break;
                    }
                }
            case INVALID_ARGUMENT:
                errorDescription = this.getResources().getString(R.string.owner_verification_incorrect_selection_error);
                break;
            // INVALID_STATE is the last case. Any code not listed keeps the generic description
            // set above.
            case INVALID_STATE:
                errorDescription = this.getResources().getString(R.string.owner_verification_owner_not_found_error);
        }
        Util.showDialog(OwnerVerificationActivity.this, errorTitle, errorDescription);
    }

    /**
     * For PHOTO_UPLOAD it hands RESULT_OK back and closes. For EDIT_HOME_FACTS it opens the web
     * page and leaves this activity open underneath. Any other action id does nothing.
     */
    private void handleOwnerVerified() {
        if (verifiedUserAction == VerifiedUserAction.PHOTO_UPLOAD.getId()) {
            setResult(RESULT_OK);
            finish();
        } else if (verifiedUserAction == VerifiedUserAction.EDIT_HOME_FACTS.getId()) {
            EditHomeFactsWebViewActivity.UrlOpener.openUrlForProperty(OwnerVerificationActivity.this, propertyId);
        }
    }

    /**
     * findFragmentByTag returns null if the fragment was never added. isVisible is false while the
     * fragment is hidden or not attached.
     */
    private boolean isAltVerificationDisplayed() {
        final AltOwnerVerificationFragment frag = (AltOwnerVerificationFragment)
                getSupportFragmentManager().findFragmentByTag(ALT_OWNER_VERIFICATION_FRAGMENT_TAG);
        return frag != null && frag.isVisible();
    }

    private void createOwnerVerificationOptionsBottomDialog() {
        // Passes true unless the alternate email fragment is currently visible.
        final OwnerVerificationTroubleshootFragment frag =
                OwnerVerificationTroubleshootFragment.newInstance(!(isAltVerificationDisplayed()));
        frag.show(getSupportFragmentManager(), TROUBLESHOOT_FRAGMENT_TAG);
    }

    private void verifyByNearbyOwners() {
        final OwnerVerificationFragment frag = OwnerVerificationFragment.newInstance(propertyId, propertyAddr, nearbyOwners);
        // Uses add rather than replace. If noCorrectNameAction later adds the alternate fragment,
        // this one stays in the container beneath it.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.owner_verification_container, frag, OWNER_VERIFICATION_FRAGMENT_TAG)
                .commit();
    }

    private void verifyByEmail(final String section, final String target) {
        // The lambda adds the alternate fragment once doWhenLoggedIn calls it back, and it ignores
        // loginPerformed and loginResult.
        doWhenLoggedIn(
                SignInReason.HOMEOWNER_VERIFICATION_ALT_EMAIL,
                RegistrationReason.EDIT_HOME_FACTS,
                section,
                target,
                (LoginCallback) (loginPerformed, loginResult) -> {
                    final AltOwnerVerificationFragment frag = AltOwnerVerificationFragment.newInstance(propertyId, propertyAddr);
                    // commitAllowingStateLoss avoids the IllegalStateException that commit()
                    // throws if the callback runs after the activity's state has been saved.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.owner_verification_container, frag, ALT_OWNER_VERIFICATION_FRAGMENT_TAG)
                            .commitAllowingStateLoss();
                }
        );
    }

    @Override
    public String getTrackingPageName() {
        // The page name under which the tracking base reports this screen.
        return PAGE_NAME;
    }
}
