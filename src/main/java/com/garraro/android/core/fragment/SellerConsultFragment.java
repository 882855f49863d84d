/*
 * Shows a seller consultation form, enables its submit button as the user types, sends the form to
 * the server and swaps in a success page when the server reports success. refreshView runs when
 * the view is created and on every resume; it reads the login state and picks which fields are
 * required and shown. setupKeyListeners runs once and attaches watchers that call updateButton.
 * Submitting hides the button behind a progress indicator and runs SubmitSellerConsultTask. Its
 * callback shows the success page, resubmits silently on a multiple-match reply, or restores the
 * button and shows an error dialog. Tapping done on the success page dismisses the hosting dialog
 * fragment or sends a local broadcast.
 */
package com.garraro.android.core.fragment;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;

import android.content.Context;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.databinding.SellerConsultFormBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.core.fragment.dialog.sellerConsult.SellerConsultDialogFragment;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.SellerConsultResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.sellerConsult.SubmitSellerConsultTask;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.ValidatingEmailOnFocusChange;
import com.garraro.android.core.util.ValidatingPhoneOnFocusChange;
import com.garraro.android.core.util.ValidatingZipOnFocusChange;
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;

import java.util.Set;

import javax.inject.Inject;

import kotlin.collections.SetsKt;

public class SellerConsultFragment extends Hilt_SellerConsultFragment {

    /**
     * Argument key under which newInstance stores the InquirySource and refreshView reads it back.
     */
    public static final String SELLER_CONSULT_INQUIRY_SOURCE = "com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE";
    /**
     * A response error message containing this substring marks a multiple-property-match reply,
     * just as non-null disambiguation results do.
     */
    private static final String DISAMBIGUATE_ERROR_TEXT = "disambiguate";
    private static final String LOG_TAG = "redfin.sellerConsult";
    /**
     * Returned as the tracking page name and used as the section of the submit and multiple-match
     * click events.
     */
    public static final String GA_PAGE_NAME = "seller_consult_form";
    /**
     * Login state captured by refreshView and used to pick requiredViews and the layout; submit
     * and the callback ask loginManager again at the moment they run.
     */
    private boolean isLoggedIn;

    /**
     * Local broadcast action sent when the done button is tapped and no dialog fragment with the
     * expected tag is found.
     */
    public static final String SELLER_CONSULT_SUCCESS_DONE_EVENT = "SELLER_CONSULT_SUCCESS_DONE_EVENT";


    /**
     * Re-read from the arguments on each refresh and sent with every submission.
     */
    private InquirySource inquirySource;

    /**
     * The members injector assigns this field directly, so it must not be private.
     */
    @Inject
    LoginManager loginManager;

    /**
     * Set in onCreateView; every view access in this class goes through it.
     */
    private SellerConsultFormBinding binding;

    /**
     * Fields that must be non-empty before submit is enabled; points at one of the two sets below
     * and is replaced on each refresh.
     */
    private Set<EditText> requiredViews;
    private Set<EditText> loggedInRequiredViews;
    /**
     * All six form fields; setupKeyListeners walks this set, so watchers go on fields hidden while
     * logged in too, though updateButton then ignores them.
     */
    private Set<EditText> anonRequiredViews;

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    /**
     * refreshView reads the arguments without a null check, so a fragment built with the plain
     * constructor instead of this factory fails there.
     */
    public static SellerConsultFragment newInstance(InquirySource inquirySource) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SELLER_CONSULT_INQUIRY_SOURCE, inquirySource);
        SellerConsultFragment fragment = new SellerConsultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the returned root is added to the container by the
        // fragment manager.
        binding = SellerConsultFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Impression is recorded once per view creation, not on each resume.
        trackingController.legacyTrackEvent(impressionEventBuilder().build());
        // refreshView also runs from onResume, so on first display the setup happens twice. The
        // key listeners are added once here, so they do not pile up on each resume.
        refreshView();
        setupKeyListeners();
    }

    /**
     * Rebuilds per-visit state: hides the progress indicator, reloads the arguments, rebuilds both
     * required-field sets and reapplies the login-dependent layout. Repeating it does not stack
     * click handlers, because setOnClickListener replaces the previous one.
     */
    private void refreshView() {
        // Skips all work when the fragment has no activity.
        if (getActivity() == null) return;

        binding.scSubmitProgress.setVisibility(View.GONE);

        inquirySource = (InquirySource) getArguments().getSerializable(SELLER_CONSULT_INQUIRY_SOURCE);

        loggedInRequiredViews = SetsKt.setOf(
                binding.scPhone,
                binding.scAddress,
                binding.scZip
        );

        anonRequiredViews = SetsKt.setOf(
                binding.scFirstName,
                binding.scLastName,
                binding.scEmailAddress,
                binding.scPhone,
                binding.scAddress,
                binding.scZip
        );

        isLoggedIn = loginManager.isLoggedIn();
        // A logged-in user needs only phone, address and ZIP; an anonymous user must also fill
        // first name, last name and email.
        requiredViews = isLoggedIn ? loggedInRequiredViews : anonRequiredViews;

        setupViewDependingOnLoggedIn();

        binding.scRequestButton.setOnClickListener(view -> submitSellerConsultRequest(true));
    }

    /**
     * wasButtonPress is true for taps and false for the automatic resubmission after a
     * multiple-match reply, so only real taps record the submit_cta click.
     */
    private void submitSellerConsultRequest(boolean wasButtonPress) {
        if (wasButtonPress) {
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section(GA_PAGE_NAME)
                    .target("submit_cta")
                    .build());
        }

        // The button is disabled and hidden until the callback restores it on error. On success it
        // stays hidden because the success page replaces the form, and on a multiple-match
        // resubmit it stays hidden through the second request.
        binding.scRequestButton.setEnabled(false);
        binding.scRequestButton.setVisibility(View.GONE);
        binding.scSubmitProgress.setVisibility(View.VISIBLE);

        if (binding.scZip != null) {
            // Hides the soft keyboard through the ZIP field's window token before the request
            // starts.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.scZip.getWindowToken(), 0);
        }

        // The callback is an inner class, so it can reach this fragment's binding and loginManager
        // when the reply arrives.
        SubmitSellerConsultTask.SellerConsultParams params =
                new SubmitSellerConsultTask.SellerConsultParams(new SubmitSellerConsultRequest());
        params.setInquirySource(inquirySource);
        params.setAddress(binding.scAddress.getText().toString());
        params.setZip(binding.scZip.getText().toString());
        params.setPhone(binding.scPhone.getText().toString());

        // augment with email and names if the user is not logged in
        if (!loginManager.isLoggedIn()) {
            params.setFirstName(binding.scFirstName.getText().toString());
            params.setLastName(binding.scLastName.getText().toString());
            params.setEmail(binding.scEmailAddress.getText().toString());
        }

        (new SubmitSellerConsultTask(getActivity(), params)).execute();
    }

    /**
     * Callback Class for a Seller Consult request
     */
    private class SubmitSellerConsultRequest implements Callback<ApiResponse<SellerConsultResult>> {
        /**
         * A transport failure or null response restores the form and shows a server error. A
         * reported success stores any returned login and shows the success page. Any other reply
         * either resubmits on a multiple match, or runs handleErrorCases and then restores the
         * form.
         */
        @Override
        public void handleCallback(ApiResponse<SellerConsultResult> response, Throwable e) {
            // The reply may arrive after the fragment has detached; in that case no view is
            // touched.
            if (getActivity() == null) return;
            if (e != null || response == null) {
                binding.scSubmitProgress.setVisibility(View.GONE);
                binding.scRequestButton.setVisibility(View.VISIBLE);
                binding.scRequestButton.setEnabled(true);
                Logger.exception(LOG_TAG, "Submit Seller Consult issue", e);
                ErrorDialogFragment.newInstance(
                        "Server Error",
                        getResources().getString(R.string.generic_server_maint_exception))
                        .show(getActivity().getSupportFragmentManager(), "scException");
            } else {
                SellerConsultResult result = response.getPayload();
                // Boolean.TRUE.equals treats a null success flag as failure.
                if (Boolean.TRUE.equals(result.getSellerConsultRouteSuccess())) {
                    //if the user was not logged in when they submitted this form, then the response will contain a Login
                    if (!loginManager.isLoggedIn() && result.getLogin() != null) {
                        // Stores the returned login so that later checks of loginManager see the
                        // user as logged in.
                        loginManager.setNewLogin(result.getLogin());
                    }
                    showSuccessPage(result.getMatchedPartnerAgent());
                } else {
                    // Either signal is enough: disambiguation results in the payload, or the
                    // marker substring in the error message.
                    if (result.getDisambigResults() != null
                            || (response.getErrorMessage() != null
                            && response.getErrorMessage().contains(DISAMBIGUATE_ERROR_TEXT))) {
                        // multiple property matches: resubmit without counting it as a button press
                        trackingController.legacyTrackEvent(clickEventBuilder()
                                .section(GA_PAGE_NAME)
                                .target("multiple_property_matches")
                                .shouldSendToFA(false)
                                .build());
                        // Resubmits the same form values with wasButtonPress false; the button
                        // stays hidden and the progress indicator keeps showing.
                        submitSellerConsultRequest(false);
                    } else {
                        // The generic unexpected-error dialog appears only when handleErrorCases
                        // returns false, meaning none of its known cases matched.
                        if (!handleErrorCases(response.getResultCode(), result)) {
                            ErrorDialogFragment.newInstance("Unexpected Error",
                                    getResources().getString(R.string.generic_server_maint_exception))
                                    .show(getActivity().getSupportFragmentManager(), "scUnexpectedError");
                        }
                        // Runs after either dialog so the user can edit the form and submit again.
                        binding.scSubmitProgress.setVisibility(View.GONE);
                        binding.scRequestButton.setVisibility(View.VISIBLE);
                        binding.scRequestButton.setEnabled(true);
                    }
                }
            }
        }

        /**
         * Checks the cases in a fixed order and handles only the first match: an INVALID_ARGUMENT
         * result code, a non-null sell threshold, an explicit false in-service flag, then an
         * explicit true duplicate-email flag. A null in-service or duplicate-email flag matches
         * nothing and falls through to false.
         */
        private boolean handleErrorCases(ApiResponse.Code responseCode, SellerConsultResult result) {
            if (ApiResponse.Code.INVALID_ARGUMENT.equals(responseCode)) {
                ErrorDialogFragment.newInstance("Invalid Argument",
                        "The form submitted was invalid. Please make sure you add a valid binding.scAddress and ZIP code.")
                        .show(SellerConsultFragment.this.getActivity().getSupportFragmentManager(), "scInvalidArg");
                return true;
            } else if (result.getSellsideThreshold() != null) {
                ErrorDialogFragment.newInstance(R.string.sc_error_sell_threshold_title, R.string.sc_error_sell_threshold_msg)
                        .show(SellerConsultFragment.this.getActivity().getSupportFragmentManager(), "scBelowSellThreshold");
                return true;
            } else if (Boolean.FALSE.equals(result.getInServiceRegion())) {
                // Marks the ZIP field with an error as well as showing the out-of-area dialog,
                // which receives the entered ZIP.
                binding.scZip.setError("ZIP code out of area");
                OutOfAreaDialogHelper.getDialog(getRedfinActivity(),
                        OutOfAreaDialogHelper.OutOfAreaQueryType.SellerConsultNotServiced,
                        binding.scZip.getText().toString(),
                        getString(R.string.out_of_area_title),
                        getString(R.string.out_of_area_homes_near_me_message),
                        null,
                        trackingController, displayUtil).show();
                return true;
            } else if (Boolean.TRUE.equals(result.getDuplicateEmail())) {
                // Passes the entered email to the sign-in dialog, then moves focus back to the
                // email field.
                HaveWeMetDialogFragment.IntentBuilder.newInstance(
                        binding.scEmailAddress.getText().toString(),
                        null,
                        SignInReason.getDefault(),
                        RegistrationReason.CONTACT_AGENT,
                        null)
                        .show(getActivity().getSupportFragmentManager(), "scHaveWeMet");
                binding.scEmailAddress.requestFocus();
                return true;
            }
            return false;
        }
    }

    /**
     * Shared watcher that re-evaluates the submit button on every text change.
     */
    private class BlankTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

    /**
     * Walks requiredViews and stops at the first field with null or empty text. For example, when
     * logged in with phone and address filled but ZIP empty, the ZIP check fails and the button is
     * disabled. Whitespace-only text counts as filled.
     */
    private boolean updateButton() {
        // the button is only enabled once every required field has text
        boolean requiredViewsNotBlank = true;
        for (EditText v : requiredViews) {
            if (v.getText() == null || "".equals(v.getText().toString())) {
                requiredViewsNotBlank = false;
                break;
            }
        }

        binding.scRequestButton.setEnabled(requiredViewsNotBlank);
        return requiredViewsNotBlank;
    }

    /**
     * Listeners depend on the field. Phone gets focus validation and number formatting plus the
     * button check. ZIP and email get focus validation plus the button check. Every other required
     * field gets only the button check.
     */
    private void setupKeyListeners() {
        // This one watcher instance serves the phone and plain fields; ZIP and email each get
        // their own anonymous watcher, which also only calls updateButton.
        BlankTextWatcher btw = new BlankTextWatcher();
        for (EditText editText : anonRequiredViews) {
            if (binding.scPhone.equals(editText)) {
                // Focus listeners are set and replace any earlier one, but text watchers are added
                // and accumulate, which is why this method runs only once.
                editText.setOnFocusChangeListener(new ValidatingPhoneOnFocusChange() {});
                editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {});
                editText.addTextChangedListener(btw);
            } else if (binding.scZip.equals(editText)) {
                editText.setOnFocusChangeListener(new ValidatingZipOnFocusChange() {});
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        updateButton();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            } else if (binding.scEmailAddress.equals(editText)) {
                editText.setOnFocusChangeListener(new ValidatingEmailOnFocusChange() {});
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        updateButton();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            } else {
                editText.addTextChangedListener(btw);
            }
        }
    }

    /**
     * Logged-in users are greeted by first name, or by "Hi!" if it is empty. Their stored phone is
     * prefilled. Name, email and terms fields are hidden because submit does not send them in this
     * state, and shown again for anonymous users.
     */
    private void setupViewDependingOnLoggedIn() {
        if (isLoggedIn) {
            // Relies on getCurrentLogin being non-null whenever isLoggedIn is true.
            String name = loginManager.getCurrentLogin().getFirstName();
            if (!StringUtil.isNullOrEmpty(name)) {
                binding.scUserName.setText("Hi " + name + "!");
            } else {
                binding.scUserName.setText("Hi!");
            }
            binding.scUserName.setVisibility(View.VISIBLE);

            if (loginManager.getCurrentLogin().getPhoneNumber() != null) {
                // Runs on every refresh, so the stored phone overwrites the phone field each time
                // the fragment resumes, and the text change also triggers updateButton.
                binding.scPhone.setText(loginManager.getCurrentLogin().getPhoneNumber());
            }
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
     * Picks a partner or non-partner label from matchedPartnerAgent, where null counts as
     * non-partner, records the matching conversion click and fills the success message format with
     * that label. It then inflates the success layout, hides the form and records one more generic
     * conversion click for both kinds.
     */
    private void showSuccessPage(Boolean matchedPartnerAgent) {
        String from;
        // Only the partner conversion event sets shouldSendToFA to true explicitly.
        if (matchedPartnerAgent != null && matchedPartnerAgent) {
            from = "Partner";
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("conversion_event")
                    .target("seller_consult_partner")
                    .shouldSendToFA(true).build());
        } else {
            from = "Redfin";
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("conversion_event")
                    .target("seller_consult_redfin")
                    .build());
        }
        String successMessageText = String.format(getResources().getString(R.string.sc_success_message), from);

        // If the view is gone, the partner or non-partner conversion event has still been
        // recorded, but nothing is shown and the final seller_consult event is skipped.
        if (getView() == null) return;
        final ViewStub successStub = (ViewStub) getView().findViewById(R.id.sc_success_stub);
        // Once inflated, a ViewStub leaves the hierarchy, so on a later call the lookup returns
        // null and inflation is skipped.
        if (successStub != null) successStub.inflate();

        ((TextView) getView().findViewById(R.id.sc_success_message)).setText(successMessageText);
        ((TextView) getView().findViewById(R.id.sc_success_thanks)).setText("Thank You for Contacting Redfin");

        ((Button) getView().findViewById(R.id.sc_succes_done_button)).setOnClickListener(view -> {
            // The hosting dialog is looked up by tag when the button is tapped, not when the page
            // is built.
            Fragment frag = requireActivity().getSupportFragmentManager()
                    .findFragmentByTag("SELLER_CONSULT_DIALOG_FRAGMENT");
            if (frag instanceof SellerConsultDialogFragment) {
                ((SellerConsultDialogFragment) frag).dismiss();
            } else {
                //if we aren't in a dialog fragment, send an event to whoever to let them know to finish up
                Intent intent = new Intent(SELLER_CONSULT_SUCCESS_DONE_EVENT);
                // Receivers registered for SELLER_CONSULT_SUCCESS_DONE_EVENT in the same process
                // get this.
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
            }
        });

        // The form's scroll view is hidden and the success container is shown in its place.
        if (binding.scMainScrollView != null) {
            binding.scMainScrollView.setVisibility(View.GONE);
        }
        getView().findViewById(R.id.success_confirm_page).setVisibility(View.VISIBLE);

        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("conversion_event")
                .target("seller_consult")
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the login state on each resume, so a login change while paused switches the
        // layout and the required fields.
        refreshView();
    }

}
