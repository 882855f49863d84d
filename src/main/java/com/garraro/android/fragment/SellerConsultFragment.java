/*
 * Shows a seller-consultation request form, sends it to the server, and reacts to the reply. The
 * form keeps two sets of required fields. A logged-in user fills only phone, address and ZIP,
 * while an anonymous user also gives a name and an email. A text watcher re-checks those fields on
 * each edit to enable or disable the submit button. Submitting hides the button, shows a progress
 * spinner and runs SubmitSellerConsultTask with the inner callback. The callback shows a success
 * page, resubmits when the server asks for disambiguation, or shows an error dialog and restores
 * the button.
 */
package com.garraro.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.R;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.SellerConsultFormBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.fragment.dialog.sellerConsult.SellerConsultDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.SellerConsultResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.sellerConsult.SubmitSellerConsultTask;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.ValidatingEmailOnFocusChange;
import com.garraro.android.util.ValidatingPhoneOnFocusChange;
import com.garraro.android.util.ValidatingZipOnFocusChange;
import com.garraro.android.view.dialog.OutOfAreaDialogHelper;

import java.util.Set;

import javax.inject.Inject;

import kotlin.collections.SetsKt;

public class SellerConsultFragment extends Hilt_SellerConsultFragment {
    /**
     * Key under which newInstance stores the InquirySource in the arguments bundle. refreshView
     * reads it back from there.
     */
    public static final String SELLER_CONSULT_INQUIRY_SOURCE = "com.garraro.android.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE";
    private static final String LOG_TAG = "redfin.sellerConsult";
    private static final String DISAMBIGUATE_ERROR_TEXT = "disambiguate";
    /**
     * Action of the local broadcast sent when the Done button is tapped and the form is not hosted
     * in the seller-consult dialog, so a host screen can close it.
     */
    public static final String SELLER_CONSULT_SUCCESS_DONE_EVENT = "SELLER_CONSULT_SUCCESS_DONE_EVENT";
    public static final String GA_PAGE_NAME = "seller_consult_form";

    /**
     * Set in onCreateView, before any other method touches it. Every view access below goes
     * through this binding.
     */
    private SellerConsultFormBinding binding;
    @Inject
    LoginManager loginManager;
    /**
     * Points at either loggedInRequiredViews or anonRequiredViews, depending on login state, and
     * is what updateButton checks. It is re-pointed each time refreshView runs.
     */
    private Set<EditText> requiredViews;
    private Set<EditText> loggedInRequiredViews;
    private Set<EditText> anonRequiredViews;
    /**
     * A snapshot of login state taken in refreshView. The submit path asks loginManager again
     * instead of reading this value.
     */
    private boolean isLoggedIn;
    private InquirySource inquirySource;

    /**
     * The InquirySource goes into the arguments bundle rather than a field, so it comes back if
     * the system recreates the fragment. refreshView relies on these arguments being present.
     */
    public static SellerConsultFragment newInstance(InquirySource inquirySource) {
        Bundle args = new Bundle();
        args.putSerializable(SELLER_CONSULT_INQUIRY_SOURCE, inquirySource);
        SellerConsultFragment fragment = new SellerConsultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The view is inflated without attaching it to the container, because the fragment
        // framework attaches the returned root itself.
        binding = SellerConsultFormBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An impression is logged once per view creation. onResume refreshes the view but does not
        // log again.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().build());
        // refreshView must run before setupKeyListeners, because it builds anonRequiredViews. If
        // the order is swapped, setupKeyListeners would iterate a null set.
        refreshView();
        setupKeyListeners();
    }

    private void refreshView() {
        // The method also runs from onResume. This guard skips the work when the fragment is no
        // longer attached to an activity.
        if (getActivity() == null) {
            return;
        }

        binding.scSubmitProgress.setVisibility(View.GONE);

        // The cast assumes the argument was written by newInstance. getArguments() would be null
        // if the fragment were built some other way.
        inquirySource = (InquirySource) getArguments().getSerializable(SELLER_CONSULT_INQUIRY_SOURCE);

        // Phone, address and ZIP appear in both sets, so logged-in and anonymous users must both
        // fill them.
        loggedInRequiredViews = SetsKt.setOf(
                new EditText[]{binding.scPhone, binding.scAddress, binding.scZip}
        );
        anonRequiredViews = SetsKt.setOf(
                new EditText[]{binding.scFirstName, binding.scLastName, binding.scEmailAddress, binding.scPhone, binding.scAddress, binding.scZip}
        );

        isLoggedIn = loginManager.isLoggedIn();
        // Re-evaluated on every resume. If the user signs in while the form is paused, the next
        // resume switches the button check to the shorter logged-in set.
        requiredViews = isLoggedIn ? loggedInRequiredViews : anonRequiredViews;
        setupViewDependingOnLoggedIn();

        // The listener is replaced on each refresh. A tap from the user passes true so the submit
        // click is tracked, unlike the automatic resubmission after a disambiguation reply.
        binding.scRequestButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                submitSellerConsultRequest(true);
            }
        });
    }

    /**
     * Shared by the submit button and the disambiguation retry. The flag only decides whether a
     * click event is logged, and the request itself is built the same way in both cases.
     */
    private void submitSellerConsultRequest(boolean trackUserSubmit) {
        if (trackUserSubmit) {
            this.trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section(GA_PAGE_NAME).target("submit_cta").build()
            );
        }
        // The button is disabled and hidden before the request starts, so it cannot be tapped
        // twice. The callback's error paths show and re-enable it again.
        binding.scRequestButton.setEnabled(false);
        binding.scRequestButton.setVisibility(View.GONE);
        binding.scSubmitProgress.setVisibility(View.VISIBLE);
        // The keyboard is closed using the ZIP field's window token. Any view in the same window
        // would work for this.
        if (binding.scZip != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.scZip.getWindowToken(), 0);
        }

        SubmitSellerConsultTask.SellerConsultParams params = new SubmitSellerConsultTask.SellerConsultParams(
                new SubmitSellerConsultRequest());
        params.setInquirySource(inquirySource);
        params.setAddress(binding.scAddress.getText().toString());
        params.setZip(binding.scZip.getText().toString());
        params.setPhone(binding.scPhone.getText().toString());
        // Name and email are sent only for anonymous users. Login state is re-checked here, not
        // taken from isLoggedIn, so a login that happened after the last refresh is respected.
        if (!loginManager.isLoggedIn()) {
            params.setFirstName(binding.scFirstName.getText().toString());
            params.setLastName(binding.scLastName.getText().toString());
            params.setEmail(binding.scEmailAddress.getText().toString());
        }
        // The result comes back through SubmitSellerConsultRequest.handleCallback.
        new SubmitSellerConsultTask(getActivity(), params).execute();
    }

    /**
     * Test if input fields have had the appropriate input for submission.  Sets the activated state of the
     * button accordingly.
     * @return Returns true if button was enabled, false if disabled
     */
    private boolean updateButton() {
        // Starts as enabled and stops at the first empty required field. For example, an anonymous
        // user with every field filled except email gets false.
        boolean enabled = true;
        for (EditText req : requiredViews) {
            // A null Editable is treated like empty text, so the field counts as unfilled.
            String input = req.getText() != null?req.getText().toString():null;
            if (input == null || "".equals(input)) {
                enabled = false;
                break;
            }
        }
        // The button state always follows the current requiredViews, even though the watchers are
        // attached to the anonymous set.
        binding.scRequestButton.setEnabled(enabled);
        return enabled;
    }

    /**
     * Sets validation and text change listeners on the required input fields
     */
    private void setupKeyListeners() {
        // These are the listeners that will track key presses on fields
        TextWatcher blankCheckWatcher = new BlankTextWatcher();

        // Listeners go on every anonymous-set field, including name and email, which are hidden
        // for logged-in users. Since updateButton checks only the active set, edits to hidden
        // fields do not affect the result. This setup runs only once, from onViewCreated, so
        // resumes do not stack duplicate listeners.
        for (EditText req : anonRequiredViews) {
            // The phone field gets a formatting watcher and the blank check, so editing it
            // re-evaluates the button like the other required fields.
            if (binding.scPhone.equals(req)) {
                // The focus listeners validate a field when it loses focus. The text watchers only
                // decide whether the button is enabled.
                req.setOnFocusChangeListener(new ValidatingPhoneOnFocusChange() {});
                req.addTextChangedListener(new PhoneNumberFormattingTextWatcher(){});
                req.addTextChangedListener(blankCheckWatcher);
            } else if (binding.scZip.equals(req)) {
                req.setOnFocusChangeListener(new ValidatingZipOnFocusChange() {});
                // ZIP and email each get their own watcher that does the same check as
                // BlankTextWatcher, namely updateButton on every change.
                req.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        updateButton();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* no impl */ }

                    @Override
                    public void afterTextChanged(Editable s) { /* no impl */ }
                });
            } else if (binding.scEmailAddress.equals(req)) {
                req.setOnFocusChangeListener(new ValidatingEmailOnFocusChange() {});
                req.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        updateButton();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* no impl */ }

                    @Override
                    public void afterTextChanged(Editable s) { /* no impl */ }
                });
            } else {
                // One shared watcher serves the remaining fields: address, first and last name.
                req.addTextChangedListener(blankCheckWatcher);
            }
        }
    }

    /**
     * For anonymous users every form field is shown.
     */
    private void setupViewDependingOnLoggedIn() {
        // Check to see if user is known, if so limit fields to update + address.  If not, provide form fields
        if (isLoggedIn) {
            // The greeting falls back to a name-less form when the stored first name is null or
            // empty. For example, a null first name shows "Hi!".
            String firstName = loginManager.getCurrentLogin().getFirstName();
            if (!StringUtil.isNullOrEmpty(firstName)) {
                binding.scUserName.setText("Hi " + firstName + "!");
            } else {
                binding.scUserName.setText("Hi!");
            }
            binding.scUserName.setVisibility(View.VISIBLE);

            // A stored phone number is pre-filled so the logged-in user may not need to type it.
            // Without one the field stays as it was.
            if (loginManager.getCurrentLogin().getPhoneNumber() != null) {
                binding.scPhone.setText(loginManager.getCurrentLogin().getPhoneNumber());
            }

            // Name, email and the terms notice are hidden because the server gets these details
            // from the login, and the submit path leaves them out of the request.
            binding.scFirstName.setVisibility(View.GONE);
            binding.scLastName.setVisibility(View.GONE);
            binding.scEmailAddress.setVisibility(View.GONE);
            binding.scTosNotification.setVisibility(View.GONE);
        } else {
            binding.scUserName.setVisibility(View.GONE);
            binding.scFirstName.setVisibility(View.VISIBLE);
            binding.scLastName.setVisibility(View.VISIBLE);
            binding.scEmailAddress.setVisibility(View.VISIBLE);
            binding.scTosNotification.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the success page after the request went through
     */
    private void showSuccessPage(Boolean matchedPartnerAgent) {
        String agencyName;
        // A null flag counts as false. For example, null or false leads to the "Redfin" branch and
        // true leads to "Partner".
        if (matchedPartnerAgent != null ? matchedPartnerAgent : false) {
            this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("conversion_event")
                    .target("seller_consult_partner")
                    .shouldSendToFA(true).build()
            );
            agencyName = "Partner";
        } else {
            this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("conversion_event")
                            .target("seller_consult_redfin").build()
            );
            agencyName = "Redfin";
        }

        // The agency name is put into the success message through the format string in resources.
        String successMessage = String.format(getResources().getString(R.string.sc_success_message), agencyName);

        // The conversion event above is logged before this check, so it is still recorded if the
        // view has already been torn down when the reply arrives.
        if (getView() == null) {
            return;
        }

        // Inflate the success layout if it hasn't been inflated yet
        ViewStub successStub = getView().findViewById(R.id.sc_success_stub);
        // A ViewStub removes itself from the layout once inflated. On a later call the lookup
        // returns null and the inflate is skipped, which keeps the success layout from being
        // inflated twice.
        if (successStub != null) {
            successStub.inflate();
        }

        // These ids exist only after the stub has been inflated, so this lookup depends on the
        // step above.
        TextView successMessageView = getView().findViewById(R.id.sc_success_message);
        successMessageView.setText(successMessage);

        TextView thanksMessageView = getView().findViewById(R.id.sc_success_thanks);
        thanksMessageView.setText("Thank You for Contacting Redfin");

        Button doneButton = getView().findViewById(R.id.sc_succes_done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the form sits inside the seller-consult dialog, which is found by its tag,
                // Done dismisses that dialog. Otherwise a local broadcast lets whatever hosts the
                // form react.
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                Fragment currentFragment = fm.findFragmentByTag("SELLER_CONSULT_DIALOG_FRAGMENT");
                if (currentFragment instanceof SellerConsultDialogFragment) {
                    ((SellerConsultDialogFragment) currentFragment).dismiss();
                } else {
                    Intent intent = new Intent(SELLER_CONSULT_SUCCESS_DONE_EVENT);
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                }
            }
        });

        // Swap out the various views
        if (binding.scMainScrollView != null) {
            binding.scMainScrollView.setVisibility(View.GONE);
        }
        // The form's scroll view is hidden and the confirmation page is shown, so the two swap
        // places within the same fragment view.
        getView().findViewById(R.id.success_confirm_page).setVisibility(View.VISIBLE);

        // This generic conversion event is logged on every success, in addition to the
        // partner-specific or Redfin-specific event logged earlier.
        this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("conversion_event").target("seller_consult").build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is rebuilt on each resume so that login changes made elsewhere, such as signing
        // in from another screen, change which fields are shown and required.
        refreshView();
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    /**
     * A single instance is shared by several fields. It holds no per-field state and only calls
     * updateButton.
     */
    private class BlankTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Handles the submit task's reply. It chooses among success, disambiguation retry and error
     * handling, and restores the submit button whenever the request ends in an error.
     */
    private class SubmitSellerConsultRequest implements Callback<ApiResponse<SellerConsultResult>> {

        @Override
        public void handleCallback(@Nullable ApiResponse<SellerConsultResult> result, @Nullable Throwable exception) {
            // The reply may arrive after the fragment has left its activity. In that case it is
            // dropped, because the steps below need the activity for dialogs and resources.
            if (getActivity() == null) {
                return;
            }

            // A missing result is handled the same way as a thrown exception. The spinner is
            // hidden and the button is shown and enabled again so the user can retry.
            if (exception != null || result == null) {
                binding.scSubmitProgress.setVisibility(View.GONE);
                binding.scRequestButton.setVisibility(View.VISIBLE);
                binding.scRequestButton.setEnabled(true);

                Logger.exception(LOG_TAG, "Submit Seller Consult issue", exception);
                ErrorDialogFragment errorDF = ErrorDialogFragment.newInstance(
                        "Server Error",
                        getResources().getString(R.string.generic_server_maint_exception)
                );
                errorDF.show(getActivity().getSupportFragmentManager(), "scException");
            } else {
                // From here on a non-null result is assumed to carry a payload.
                SellerConsultResult requestResult = result.getPayload();
                // The 'login' part of a successful result may be missing.
                if (Boolean.TRUE.equals(requestResult.getSellerConsultRouteSuccess())) {
                    // For an anonymous user, a login returned by the server is stored so the app
                    // becomes signed in. A logged-in user's session is left as it is.
                    if (!loginManager.isLoggedIn() &&
                            requestResult.getLogin() != null) {
                        loginManager.setNewLogin(requestResult.getLogin());
                    }

                    showSuccessPage(requestResult.getMatchedPartnerAgent());

                } else if (requestResult.getDisambigResults() == null // Check if it's a disambiguation
                                && (result.getErrorMessage() == null
                                || !result.getErrorMessage().contains(DISAMBIGUATE_ERROR_TEXT))) {
                    // Error case
                    boolean errorHandled = handleErrorCases(result.getResultCode(), requestResult);

                    // Only errors that handleErrorCases did not recognise get this generic dialog.
                    if (!errorHandled) {
                        ErrorDialogFragment errorDF = ErrorDialogFragment.newInstance(
                                "Unexpected Error",
                                getResources().getString(R.string.generic_server_maint_exception)
                        );
                        errorDF.show(getActivity().getSupportFragmentManager(), "scUnexpectedError");
                    }

                    // The button is restored whether or not the error was handled, so the user can
                    // correct the form and submit again.
                    binding.scSubmitProgress.setVisibility(View.GONE);
                    binding.scRequestButton.setVisibility(View.VISIBLE);
                    binding.scRequestButton.setEnabled(true);

                } else {
                    // This branch is reached when the payload has disambiguation results, or when
                    // the error message contains "disambiguate". The same form is then resubmitted
                    // with tracking off, so the retry is not counted as a second user click.
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section(GA_PAGE_NAME)
                            .target("multiple_property_matches")
                            .shouldSendToFA(false).build()
                    );

                    // If a disambiguation is needed, just submit again
                    submitSellerConsultRequest(false);
                }
            }
        }

        /**
         * Determine nature of the error given and show dialog to display it to the user
         *
         * @param code          - API response code
         * @param requestResult - request result for getting details
         *
         * @return true if handles, false if not
         */
        private boolean handleErrorCases(ApiResponse.Code code, SellerConsultResult requestResult) {
            // The checks run in a fixed order and the first match wins. For example, an
            // INVALID_ARGUMENT code combined with a duplicate email shows only the
            // invalid-argument dialog.
            boolean errorHandled;

            // Only the response code is checked here. The later branches look at fields of the
            // payload.
            if (ApiResponse.Code.INVALID_ARGUMENT.equals(code)) {
                ErrorDialogFragment errorDF = ErrorDialogFragment.newInstance(
                        "Invalid Argument",
                        "The form submitted was invalid. Please make sure you add a valid address and ZIP code."

                );
                errorDF.show(getActivity().getSupportFragmentManager(), "scInvalidArg");
                errorHandled = true;
            } else if (requestResult.getSellsideThreshold() != null) {

                // Any non-null sell-side threshold counts as a match, whatever its value.
                ErrorDialogFragment errorDF = ErrorDialogFragment.newInstance(
                        R.string.sc_error_sell_threshold_title,
                        R.string.sc_error_sell_threshold_msg
                );
                errorDF.show(getActivity().getSupportFragmentManager(), "scBelowSellThreshold");
                errorHandled = true;

            } else if (Boolean.FALSE.equals(requestResult.getInServiceRegion())) {

                // A null in-service value does not match this branch. Only an explicit false marks
                // the ZIP as out of area and opens the out-of-area dialog.
                binding.scZip.setError("ZIP code out of area");
                OutOfAreaDialogHelper.getDialog(
                        getRedfinActivity(),
                        OutOfAreaDialogHelper.OutOfAreaQueryType.SellerConsultNotServiced,
                        binding.scZip.getText().toString(),
                        getString(R.string.out_of_area_title),
                        getString(R.string.out_of_area_homes_near_me_message),
                        null,
                        trackingController,
                        displayUtil
                ).show();
                errorHandled = true;

            } else if (Boolean.TRUE.equals(requestResult.getDuplicateEmail())) {

                // A duplicate email opens a sign-in dialog pre-filled with the typed address.
                HaveWeMetDialogFragment
                        .IntentBuilder
                        .newInstance(
                                binding.scEmailAddress.getText().toString(),
                                null,
                                SignInReason.getDefault(),
                                RegistrationReason.CONTACT_AGENT,
                                null
                        )
                        .show(getActivity().getSupportFragmentManager(), "scHaveWeMet");
                // Focus goes back to the email field so the user can change the address if they
                // choose not to sign in.
                binding.scEmailAddress.requestFocus();
                errorHandled = true;

            } else {
                // No known error matched, so the caller shows its generic dialog instead.
                errorHandled = false;
            }

            return errorHandled;
        }
    }
}
