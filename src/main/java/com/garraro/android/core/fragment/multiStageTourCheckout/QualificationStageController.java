/*
 * Drives the qualification part of a multi-stage tour checkout: the HAVE_AGENT_QUESTION,
 * AGENCY_AGREEMENT_QUESTION and OPEN_TO_REDFIN_QUESTION stages, plus the SORRY stage that ends the
 * flow. The constructor stores the views handed in by the checkout fragment, wires their click
 * listeners and fills in fixed copy. After that, the fragment calls onStageShown, isReadyToSubmit,
 * onNext and onPrevious for whichever stage is current, and this class answers from the checked
 * state of the radio buttons. Answers are written to the tour data controller and the tour use
 * case, and onNext returns the stage to move to.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.core.model.tours.MarkUserHasAgentNotOpenResult;
import com.garraro.android.core.util.NumberParamFormatter;
import com.garraro.android.core.util.tours.MultiStageTourCheckoutUtil;
import com.garraro.android.logging.Logger;

import java.math.BigInteger;
import java.util.HashMap;

public class QualificationStageController extends MultiStageTourCheckoutStageController {

    private final View haveAgentQuestion, agencyAgreementQuestion, openToRedfinQuestion;
    private final View sorryStage;
    private RadioButton haveAgentButton, noAgentButton, haveAgencyAgreementButton, noAgencyAgreementButton;
    private TextView openToRedfinHeader;
    private TextView agencyAgreementCallUsLink;
    private View whyRedfinMessaging;
    private RadioButton openToRedfinRadioButton, committedToNonRedfinRadioButton;
    /**
     * Stays null until onNext runs for OPEN_TO_REDFIN_QUESTION. The default branch of
     * isReadyToSubmit treats any non-null value as ready.
     */
    private Boolean userIsOpenToRedfin;
    private TextView sorryStageHeader, sorryStageBody, learnMoreLink, callUsLink;
    private TextView winTheHomeMessage, tourFasterMessage, quickResponsesMessage, refundMessage;
    private MultiStageTourCheckoutFragment checkoutFragment;
    /**
     * Holds the refund text currently set on refundMessage. It starts as generic copy and is
     * replaced for single-home tours in setUpRefundMessaging, so getRefundMessageToDisplay always
     * reflects the latest text.
     */
    private SpannableStringBuilder refundMessageToDisplay;

    private MultiStageTourCheckoutRiftTracker tracker;

    public QualificationStageController(
            MultiStageTourCheckoutFragment checkoutFragment,
            View haveAgentQuestion,
            View agencyAgreementQuestion,
            View openToRedfinQuestion,
            View sorryStage,
            RadioButton haveAgentButton,
            RadioButton noAgentButton,
            RadioButton haveAgencyAgreementButton,
            RadioButton noAgencyAgreementButton,
            TextView agencyAgreementCallUsLink,
            TextView openToRedfinHeader,
            View whyRedfinMessaging,
            RadioButton openToRedfinRadioButton,
            RadioButton committedToNonRedfinRadioButton,
            TextView sorryStageHeader,
            TextView sorryStageBody,
            TextView callUsLink,
            TextView learnMoreLink,
            TextView winTheHomeMessage,
            TextView tourFasterMessage,
            TextView refundMessage,
            TextView quickResponsesMessage
    ) {
        // Must be assigned before the setup calls below, because each of them reads strings,
        // resources or tour data through the fragment.
        this.checkoutFragment = checkoutFragment;
        this.haveAgentQuestion = haveAgentQuestion;
        this.agencyAgreementQuestion = agencyAgreementQuestion;
        this.openToRedfinQuestion = openToRedfinQuestion;
        this.sorryStage = sorryStage;
        this.tracker = checkoutFragment.getTracker();

        // Fills the sorry copy from whatever blocking info exists at construction. onStageShown
        // refreshes it when SORRY is actually displayed.
        setupSorryStageElements(sorryStageHeader, sorryStageBody, learnMoreLink, callUsLink);
        setupButtons(haveAgentButton, noAgentButton, haveAgencyAgreementButton, noAgencyAgreementButton);
        setupAgencyAgreementCallUsLink(agencyAgreementCallUsLink);
        setupOpenToRedfinStage(openToRedfinHeader, whyRedfinMessaging, openToRedfinRadioButton, committedToNonRedfinRadioButton);
        setupWhyRedfinMessaging(winTheHomeMessage, tourFasterMessage, quickResponsesMessage, refundMessage);
    }

    private void setupButtons(RadioButton haveAgentButton, RadioButton noAgentButton, RadioButton haveAgencyAgreementButton, RadioButton noAgencyAgreementButton) {
        this.haveAgentButton = haveAgentButton;
        // The listener fields are initialised before the constructor body runs, so they are
        // already non-null when attached here.
        this.haveAgentButton.setOnClickListener(haveAgentButtonClickListener);

        this.noAgentButton = noAgentButton;
        this.noAgentButton.setOnClickListener(noAgentButtonClickListener);

        this.haveAgencyAgreementButton = haveAgencyAgreementButton;
        this.haveAgencyAgreementButton.setOnClickListener(haveAgencyAgreementButtonClickListener);

        this.noAgencyAgreementButton = noAgencyAgreementButton;
        this.noAgencyAgreementButton.setOnClickListener(noAgencyAgreementButtonClickListener);
    }

    private void setupAgencyAgreementCallUsLink(TextView agencyAgreementCallUsLink) {
        this.agencyAgreementCallUsLink = agencyAgreementCallUsLink;
        // LinkMovementMethod lets the TextView react to touches on link spans. Taps also go to the
        // listener, which opens the dialer.
        agencyAgreementCallUsLink.setMovementMethod(LinkMovementMethod.getInstance());
        agencyAgreementCallUsLink.setOnClickListener(agencyAgreementCallUsListener);
    }

    private void setupOpenToRedfinStage(TextView openToRedfinHeader, View whyRedfinMessaging, RadioButton openToRedfinRadioButton, RadioButton committedToNonRedfinRadioButton) {
        this.openToRedfinHeader = openToRedfinHeader;
        this.whyRedfinMessaging = whyRedfinMessaging;
        this.openToRedfinRadioButton = openToRedfinRadioButton;
        this.committedToNonRedfinRadioButton = committedToNonRedfinRadioButton;
        this.openToRedfinRadioButton.setOnClickListener(openToRedfinRadioButtonListener);
        this.committedToNonRedfinRadioButton.setOnClickListener(committedToNonRedfinRadioButtonClickListener);
    }

    private void setupWhyRedfinMessaging(TextView winTheHomeMessage, TextView tourFasterMessage, TextView quickResponsesMessage, TextView refundMessage) {
        this.winTheHomeMessage = winTheHomeMessage;
        this.winTheHomeMessage.setText(
                createBoldedHeader(
                        checkoutFragment.getString(R.string.qualification_stage_win_the_home),
                        checkoutFragment.getString(R.string.qualification_stage_win_the_home_explanation))
        );

        this.tourFasterMessage = tourFasterMessage;
        this.tourFasterMessage.setText(
                createBoldedHeader(
                        checkoutFragment.getString(R.string.qualification_stage_tour_faster),
                        checkoutFragment.getString(R.string.qualification_stage_tour_faster_explanation))
        );

        this.quickResponsesMessage = quickResponsesMessage;
        this.quickResponsesMessage.setText(
                createBoldedHeader(
                        checkoutFragment.getString(R.string.qualification_stage_quick_responses),
                        checkoutFragment.getString(R.string.qualification_stage_quick_responses_explanation))
        );

        this.refundMessage = refundMessage;
        // Kept in a field as well as set on the view, so multi-home tours, which never rebuild it,
        // still report this generic copy.
        refundMessageToDisplay = createBoldedHeader(
                checkoutFragment.getString(R.string.qualification_stage_redfin_refund),
                checkoutFragment.getString(R.string.qualification_stage_redfin_refund_explanation));
        this.refundMessage.setText(refundMessageToDisplay);
    }

    private void setupSorryStageElements(TextView sorryStageHeader, TextView sorryStageBody, TextView learnMoreLink, TextView callUsLink) {
        this.sorryStageHeader = sorryStageHeader;
        this.sorryStageBody = sorryStageBody;

        this.learnMoreLink = learnMoreLink;
        this.learnMoreLink.setOnClickListener(learnMoreButtonListener);

        this.callUsLink = callUsLink;
        setSorryStageText(checkoutFragment.getTourDataController().getTourBlockingInfo());
    }

    private void setSorryStageText(HashMap<String, String> tourBlockingInfo) {
        // With no blocking info, the fallback resource strings are used, learn-more is hidden and
        // the default call-us copy is shown.
        if (tourBlockingInfo == null) {
            sorryStageHeader.setText(R.string.qualification_stage_sorry_header);
            sorryStageBody.setText(R.string.qualification_stage_sorry_body);
            learnMoreLink.setVisibility(View.GONE);
            setupCallUsLink(checkoutFragment.getString(R.string.qualification_stage_questions_call_us));
            return;
        }

        sorryStageHeader.setText(tourBlockingInfo.get("headerCopy"));
        sorryStageBody.setText(tourBlockingInfo.get("bodyCopy"));

        String learnMoreString = tourBlockingInfo.get("learnMoreCopy");
        // The learn-more link appears only when the map supplies learnMoreCopy. Otherwise its text
        // is cleared as well as hidden, so earlier copy does not linger.
        learnMoreLink.setVisibility(learnMoreString != null ? View.VISIBLE : View.GONE);
        learnMoreLink.setText(learnMoreString == null ? "" : learnMoreString);

        setupCallUsLink(tourBlockingInfo.get("phoneCopy"));
    }

    private void setupCallUsLink(String linkCopy){
        //setup spannable text from copy and number
        String questionsPhoneNumber = getPhoneNumberForQuestions();
        // For example, copy "Call us" with number N gives "Call us N". The colour span starts at
        // linkCopy.length(), so the separating space and the number are tinted and the copy is
        // not.
        String callUsText = linkCopy + " " + questionsPhoneNumber;
        Spannable callUsLinkCopy = new SpannableString(callUsText);

        //set link text color
        Resources resources = checkoutFragment.getResources();
        // When no Resources are returned, the text is shown without the link colour rather than
        // failing.
        if (resources != null) {
            callUsLinkCopy.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.link_blue, null)), linkCopy.length(), callUsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        callUsLink.setText(callUsLinkCopy);
        // The whole TextView is clickable through callUsListener, which records an event and opens
        // the dialer.
        callUsLink.setMovementMethod(LinkMovementMethod.getInstance());
        callUsLink.setOnClickListener(callUsListener);
    }

    /**
     * Receives the outcome of markUserHasAgentNotOpen. The user has already been sent to SORRY, so
     * the result is ignored and only an error is logged.
     */
    public void processMarkUserHasAgentNotOpenResult(MarkUserHasAgentNotOpenResult markUserHasAgentNotOpenResult, Throwable error) {
        // Don't block the user - only log a failed attempt to mark them not open.
        if (error != null) {
            Logger.exception(error);
        }
    }

    /**
     * The agent yes/no answers record no event. They only ask the fragment to update its footer.
     */
    private final View.OnClickListener haveAgentButtonClickListener = view -> checkoutFragment.updateFooter();

    private final View.OnClickListener noAgentButtonClickListener = view -> checkoutFragment.updateFooter();

    private final View.OnClickListener haveAgencyAgreementButtonClickListener = view -> {
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.AGENCY_AGREEMENT_YES_CLICK.build());
        checkoutFragment.updateFooter();
    };

    private final View.OnClickListener noAgencyAgreementButtonClickListener = view -> {
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.AGENCY_AGREEMENT_NO_CLICK.build());
        checkoutFragment.updateFooter();
    };

    private final View.OnClickListener openToRedfinRadioButtonListener = view -> {
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.OPEN_TO_REDFIN_RADIO_CLICK.build());
        checkoutFragment.updateFooter();
    };

    private final View.OnClickListener committedToNonRedfinRadioButtonClickListener = view -> {
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.COMMITTED_TO_AGENT_RADIO_CLICK.build());
        checkoutFragment.updateFooter();
    };

    /**
     * Opens the browser first and records the event afterwards, the reverse of the order used by
     * the call-us listeners.
     */
    private final View.OnClickListener learnMoreButtonListener = view -> {
        checkoutFragment.openBrowserWhyBuyWithRedfinPage();
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SORRY_STAGE_LEARN_MORE_CLICK.build());
    };

    private final View.OnClickListener callUsListener = view -> {
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SORRY_STAGE_CALL_US_CLICK.build());
        openDialerToCallUs();
    };

    /**
     * Shares the dialer path with callUsListener and differs only in the tracked event.
     */
    private final View.OnClickListener agencyAgreementCallUsListener = v -> {
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.AGENCY_AGREEMENT_CALL_US_CLICK.build());
        openDialerToCallUs();
    };

    /**
     * Set only in setUpRefundMessaging, each time the open-to-Redfin question is shown.
     */
    private boolean hideQuickResponseMessaging;

    /**
     * toString drops the bold span, so callers get plain text. The field is set during
     * construction, so it is non-null from then on.
     */
    public String getRefundMessageToDisplay() {
        return refundMessageToDisplay.toString();
    }

    /**
     * Reads false until OPEN_TO_REDFIN_QUESTION has been shown at least once. It reads true while
     * the refund line is shown in place of quick responses.
     */
    public boolean isQuickResponseMessagingHidden() {
        return hideQuickResponseMessaging;
    }

    private SpannableStringBuilder createBoldedHeader(String headerString, String restOfString) {
        // For example, header "Tour faster" (11 chars) gets bold over 0..11, and the space and
        // explanation stay regular. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
        // becoming bold.
        SpannableStringBuilder bolded = new SpannableStringBuilder(headerString + " " + restOfString);
        bolded.setSpan(new StyleSpan(Typeface.BOLD), 0, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return bolded;
    }

    private TourCheckoutStage getNextStageIfOpenToRedfin() {
        // Brokerage onboarding takes precedence over both the attendees and summary stages.
        if (checkoutFragment.getTourUseCase().shouldOpenBrokerageOnboarding()) {
            return TourCheckoutStage.BROKERAGE_ONBOARDING_WELCOME;
        }

        // HAVE_AGENT_QUESTION is stored as the default. When the attendees stage will show, it is
        // overwritten with the current stage, so going back from ATTENDEES returns to whichever
        // question led there.
        checkoutFragment.getTourDataController().setAttendeePrevStage(TourCheckoutStage.HAVE_AGENT_QUESTION);
        if (checkoutFragment.getTourDataController().getShouldShowAttendeesStage()) {
            checkoutFragment.getTourDataController().setAttendeePrevStage(checkoutFragment.getCurrentStage());
            return TourCheckoutStage.ATTENDEES;
        }

        return TourCheckoutStage.SUMMARY;
    }

    /**
     * Runs each time OPEN_TO_REDFIN_QUESTION is shown. If any home is non-refundable, the refund
     * line is hidden and quick responses show. Otherwise quick responses are hidden so only one of
     * the two shows. A single-home tour gets an amount- and address-specific refund line.
     * Multi-home tours keep the generic copy set at construction.
     */
    private void setUpRefundMessaging() {
        TourDataController tourDataController = checkoutFragment.getTourDataController();

        boolean shouldShowNonRefundable = tourDataController.getNonRefundHomesIncluded();
        // The amount is used only in the single-home branch below.
        BigInteger refundAmount = tourDataController.getSpecificRefundToShow();
        // At least one non-refundable home hides the refund line entirely and shows quick
        // responses instead.
        if (shouldShowNonRefundable) {
            refundMessage.setVisibility(View.GONE);
            quickResponsesMessage.setVisibility(View.VISIBLE);
            hideQuickResponseMessaging = false;
        } else {
            // show only one of quick response and refund messaging, so hide quick response
            refundMessage.setVisibility(View.VISIBLE);
            quickResponsesMessage.setVisibility(View.GONE);
            hideQuickResponseMessaging = true;
            // For a single home, the body becomes "Get $" plus the formatted amount plus " back at
            // closing for " plus the address and ".". A null street address becomes "this home".
            if (tourDataController.getAmountOfHomesInTour() == 1) {
                String address = tourDataController.getSteetAddressForSingleHome();
                if (address == null) {
                    address = "this home";
                }
                String bodyCopy = "Get $" + new NumberParamFormatter().format(refundAmount) + " back at closing for " + address + ".";
                refundMessageToDisplay = createBoldedHeader(checkoutFragment.getString(R.string.qualification_stage_redfin_refund),
                        bodyCopy);
                refundMessage.setText(refundMessageToDisplay);
            }
        }
    }

    /**
     * Goes straight to AGENCY_AGREEMENT_QUESTION through the fragment's tracked jump, without
     * passing through onNext.
     */
    public void proceedToNextStageForUserWhoHasAgent() {
        jumpToAgencyAgreementQuestion();
    }

    private void jumpToAgencyAgreementQuestion() {
        // Replaces the agency call-us text with the bare phone number before the stage appears.
        // onNext does the same on the normal path.
        agencyAgreementCallUsLink.setText(getPhoneNumberForQuestions());
        checkoutFragment.trackAndJumpToStage(TourCheckoutStage.AGENCY_AGREEMENT_QUESTION);
    }

    private TourCheckoutStage proceedFromOpenToRedfinStage() {
        // userIsOpenToRedfin is assigned in onNext just before this call. An open user is marked
        // as having an agent and then follows the same next-stage logic as a user with no agent.
        if (userIsOpenToRedfin) {
            checkoutFragment.getTourDataController().setHasAgent(true);
            return getNextStageIfOpenToRedfin();
        } else {
            // The mark request is started asynchronously with the fragment's callback. SORRY is
            // returned at once, without waiting for the result.
            checkoutFragment.getTourDataController().markUserHasAgentNotOpen(
                    checkoutFragment.getActivity(), checkoutFragment.markUserHasAgentNotOpenResultCallback);
            return TourCheckoutStage.SORRY;
        }
    }

    // Attempt to open the dialer with the phone number for questions
    private void openDialerToCallUs() {
        // ACTION_DIAL only pre-fills the dialer and does not place the call. When no app handles
        // it, the exception is logged and nothing else happens.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getPhoneNumberForQuestions()));
        try {
            checkoutFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.exception(e);
        }
    }

    private String getPhoneNumberForQuestions() {
        // Prefers the team phone number from tour data. When that is null, it falls back to the
        // customer support number resource.
        return checkoutFragment.getTourDataController().getTeamPhoneNumber() == null ? checkoutFragment.getString(R.string.customer_support_phone_number) : checkoutFragment.getTourDataController().getTeamPhoneNumber();
    }

    @Override
    public TourCheckoutStage onNext() {
        switch (checkoutFragment.getCurrentStage()) {
            case HAVE_AGENT_QUESTION:
                // isReadyToSubmit requires one of the pair to be checked, so the else branch means
                // "no agent". That path marks the user as agentless, sets the use-case flag to
                // true and clears the reached-open-stage flag.
                if (haveAgentButton.isChecked()) {
                    agencyAgreementCallUsLink.setText(getPhoneNumberForQuestions());
                    return TourCheckoutStage.AGENCY_AGREEMENT_QUESTION;
                } else {
                    checkoutFragment.getTourDataController().setHasAgent(false);
                    checkoutFragment.getTourUseCase().setOpenToRedfinOrHasNoAgent(true);
                    checkoutFragment.getTourDataController().setUserHasReachedOpenToRedfinQualStage(false);
                    return getNextStageIfOpenToRedfin();
                }

            case AGENCY_AGREEMENT_QUESTION:
                // An existing agency agreement ends qualification. The user is marked not open,
                // and this branch explicitly records the onNext success event for the move to
                // SORRY.
                if (haveAgencyAgreementButton.isChecked()) {
                    checkoutFragment.getTourDataController().markUserHasAgentNotOpen(
                            checkoutFragment.getActivity(), checkoutFragment.markUserHasAgentNotOpenResultCallback);
                    tracker.trackOnNextSuccessRiftEvent(
                            checkoutFragment.getCurrentStage(),
                            TourCheckoutStage.SORRY);
                    return TourCheckoutStage.SORRY;
                }

                // No agreement leads to OPEN_TO_REDFIN_QUESTION, and the flag records that the
                // user reached that stage.
                checkoutFragment.getTourDataController().setUserHasReachedOpenToRedfinQualStage(true);
                return TourCheckoutStage.OPEN_TO_REDFIN_QUESTION;

            case OPEN_TO_REDFIN_QUESTION:
                // Stores the answer so isReadyToSubmit and proceedFromOpenToRedfinStage can
                // read it.
                userIsOpenToRedfin = openToRedfinRadioButton.isChecked();
                checkoutFragment.getTourUseCase().setOpenToRedfinOrHasNoAgent(userIsOpenToRedfin);
                return proceedFromOpenToRedfinStage();

            default:
                // Any other stage, including SORRY, returns the current stage, so the flow stays
                // where it is.
                return checkoutFragment.getCurrentStage() == TourCheckoutStage.OPEN_TO_REDFIN_QUESTION
                        ? proceedFromOpenToRedfinStage() : checkoutFragment.getCurrentStage();
        }
    }

    @Override
    public TourCheckoutStage onPrevious() {
        // Back navigation walks the question chain in reverse. SORRY goes to EXIT, and stages this
        // class does not own give null.
        switch (checkoutFragment.getCurrentStage()) {
            case HAVE_AGENT_QUESTION:
                return TourCheckoutStage.TIME_SELECTION;
            case AGENCY_AGREEMENT_QUESTION:
                return TourCheckoutStage.HAVE_AGENT_QUESTION;
            case OPEN_TO_REDFIN_QUESTION:
                return TourCheckoutStage.AGENCY_AGREEMENT_QUESTION;
            case SORRY:
                return TourCheckoutStage.EXIT;
            default:
                return null;
        }
    }

    @Override
    public boolean isReadyToSubmit() {
        switch (checkoutFragment.getCurrentStage()) {
            case HAVE_AGENT_QUESTION:
                // Each question is ready once either of its two radio buttons is checked. Any
                // other stage depends on whether the open answer has been stored.
                return noAgentButton.isChecked() || haveAgentButton.isChecked();
            case AGENCY_AGREEMENT_QUESTION:
                return haveAgencyAgreementButton.isChecked() || noAgencyAgreementButton.isChecked();
            case OPEN_TO_REDFIN_QUESTION:
                return openToRedfinRadioButton.isChecked() || committedToNonRedfinRadioButton.isChecked();
            default:
                return userIsOpenToRedfin != null;
        }
    }

    @Override
    public void onStageShown() {
        switch (checkoutFragment.getCurrentStage()) {
            case OPEN_TO_REDFIN_QUESTION:
                // The refund and quick-response lines are recomputed from current tour data each
                // time this stage is shown.
                MultiStageTourCheckoutUtil.hideActionBar(checkoutFragment.getActivity());
                setUpRefundMessaging();
                break;
            case SORRY:
                // The sorry copy is rebuilt from current blocking info, replacing the text set at
                // construction, and the action bar shows a close button.
                HashMap<String, String> tourBlockingInfo = checkoutFragment.getTourDataController().getTourBlockingInfo();
                setSorryStageText(checkoutFragment.getTourDataController().getTourBlockingInfo());
                MultiStageTourCheckoutUtil.displayCloseButtonInActionBar(checkoutFragment.getRedfinActivity());
                final HashMap<String, String> sorryContentAreaTrackingParams = new HashMap<>();
                // Server blocking info supplies the tracked reason and expirationDate. Without it,
                // the reason is HAS_AGENT_NOT_OPEN and no expiration is sent.
                if (tourBlockingInfo != null) {
                    sorryContentAreaTrackingParams.put("reason", tourBlockingInfo.get("blockingReason"));
                    sorryContentAreaTrackingParams.put("expirationDate", tourBlockingInfo.get("expirationDate"));
                } else {
                    sorryContentAreaTrackingParams.put("reason", "HAS_AGENT_NOT_OPEN");
                }
                tracker.trackEvent(
                        TourCheckoutRiftEvents.TrackingEvents.SORRY_STAGE_CONTENT_AREA.params(sorryContentAreaTrackingParams).build()
                );
                break;
        }
    }

    @Override
    public boolean shouldShowFooter() {
        // The footer is hidden only on the SORRY stage and shown on every other stage.
        return checkoutFragment.getCurrentStage() != TourCheckoutStage.SORRY;
    }
}
