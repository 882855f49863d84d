/*
 * Runs the qualification stages of a multi-stage tour checkout: whether the user has an agent,
 * whether they signed an agency agreement, whether they are open to switching, and a "sorry"
 * dead-end stage. The constructor binds the views and attaches click listeners that log tracking
 * events and ask the fragment to refresh its footer. The fragment then calls isReadyToSubmit,
 * onNext, onPrevious and onStageShown, and each of these switches on the fragment's current stage.
 * onNext reads the checked radio buttons, writes the answers into the tour data controller and
 * tour use case, and returns the stage to show next. The controller keeps a small amount of state
 * between calls: the openness answer, the refund message text and whether the quick-responses line
 * is hidden.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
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

import com.garraro.android.R;
import com.garraro.android.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.tours.MarkUserHasAgentNotOpenResult;
import com.garraro.android.util.NumberParamFormatter;
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil;

import java.math.BigInteger;
import java.util.HashMap;

/**
 * One controller instance serves all four qualification stages, so every override below branches
 * on checkoutFragment.getCurrentStage() rather than holding its own stage.
 */
public class QualificationStageController extends MultiStageTourCheckoutStageController {
    private View haveAgentQuestion;
    private View agencyAgreementQuestion;
    private View openToRedfinQuestion;
    private View sorryStage;
    private RadioButton haveAgentButton;
    private RadioButton noAgentButton;
    private RadioButton haveAgencyAgreementButton;
    private RadioButton noAgencyAgreementButton;
    private TextView agencyAgreementCallUsLink;
    private TextView openToRedfinHeader;
    private View whyRedfinMessaging;
    private RadioButton openToRedfinRadioButton;
    private RadioButton committedToNonRedfinRadioButton;

    private TextView sorryStageHeader;
    private TextView sorryStageBody;
    private TextView learnMoreLink;
    private TextView callUsLink;

    /**
     * Boxed on purpose: it stays null until onNext handles the openness question, and the default
     * branch of isReadyToSubmit treats non-null as "answered".
     */
    private Boolean userIsOpenToRedfin;

    private TextView winTheHomeMessage;
    private TextView tourFasterMessage;
    private TextView quickResponsesMessage;
    private TextView refundMessage;

    /**
     * Starts as the generic refund explanation built in setupWhyRedfinMessaging. For single-home
     * tours, setUpRefundMessaging replaces it with a personalised sentence.
     * getRefundMessageToDisplay returns its plain text.
     */
    private SpannableStringBuilder refundMessageToDisplay;
    /**
     * Set to true only by setUpRefundMessaging when the tour has no non-refund homes, because the
     * refund line then takes the quick-responses line's place.
     */
    private boolean hideQuickResponseMessaging;

    private MultiStageTourCheckoutFragment checkoutFragment;
    private MultiStageTourCheckoutRiftTracker tracker;

    public QualificationStageController(MultiStageTourCheckoutFragment checkoutFragment,
                                        View haveAgentQuestion, View agencyAgreementQuestion, View openToRedfinQuestion, View sorryStage,
                                        RadioButton haveAgentButton, RadioButton noAgentButton,
                                        RadioButton haveAgencyAgreementButton, RadioButton noAgencyAgreementButton, TextView agencyAgreementCallUsLink,
                                        TextView openToRedfinHeader, View whyRedfinMessaging, RadioButton openToRedfinButton, RadioButton notClickingRedfinButton,
                                        TextView sorryStageHeader, TextView sorryStageBody, TextView learnMoreLink, TextView callUsLink,
                                        TextView winTheHomeMessage, TextView tourFasterMessage, TextView quickResponsesMessage, TextView refundMessage) {
        // Must be assigned first, because every setup helper below reads strings, resources or
        // tour data through the fragment.
        this.checkoutFragment = checkoutFragment;
        this.haveAgentQuestion = haveAgentQuestion;
        this.agencyAgreementQuestion = agencyAgreementQuestion;
        this.openToRedfinQuestion = openToRedfinQuestion;
        this.sorryStage = sorryStage;

        // Fetched once and shared by all tracking listeners. The listeners run only on later
        // clicks, so the tracker is already set when they fire.
        tracker = checkoutFragment.getTracker();

        // The sorry copy is filled in eagerly from the blocking info available now. onStageShown
        // fills it again when the sorry stage is actually displayed.
        setupSorryStageElements(sorryStageHeader, sorryStageBody, learnMoreLink, callUsLink);
        setupButtons(haveAgentButton, noAgentButton, haveAgencyAgreementButton, noAgencyAgreementButton);
        setupAgencyAgreementCallUsLink(agencyAgreementCallUsLink);
        setupOpenToRedfinStage(openToRedfinHeader, whyRedfinMessaging, openToRedfinButton, notClickingRedfinButton);
        setupWhyRedfinMessaging(winTheHomeMessage, tourFasterMessage, quickResponsesMessage, refundMessage);
        hideQuickResponseMessaging = false;
    }

    /**
     * These listeners do not move between stages. The checked state is read later in onNext and
     * isReadyToSubmit. The clicks only trigger tracking and a footer refresh, so the footer's Next
     * control can reflect readiness.
     */
    private void setupButtons(RadioButton haveAgentButton, RadioButton noAgentButton,
                              RadioButton haveAgencyAgreementButton, RadioButton noAgencyAgreementButton) {
        this.haveAgentButton = haveAgentButton;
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
        // LinkMovementMethod lets the TextView react to taps on its text. The click itself is
        // handled by agencyAgreementCallUsListener, which opens the dialer.
        this.agencyAgreementCallUsLink.setMovementMethod(LinkMovementMethod.getInstance());
        this.agencyAgreementCallUsLink.setOnClickListener(agencyAgreementCallUsListener);
    }

    private void setupOpenToRedfinStage(TextView openToRedfinHeader, View whyRedfinMessaging, RadioButton openToRedfinButton, RadioButton notClickingRedfinButton) {
        this.openToRedfinHeader = openToRedfinHeader;
        this.whyRedfinMessaging = whyRedfinMessaging;
        this.openToRedfinRadioButton = openToRedfinButton;
        this.committedToNonRedfinRadioButton = notClickingRedfinButton;
        this.openToRedfinRadioButton.setOnClickListener(openToRedfinRadioButtonListener);
        this.committedToNonRedfinRadioButton.setOnClickListener(committedToNonRedfinRadioButtonClickListener);
    }

    private void setupWhyRedfinMessaging(TextView winTheHomeMessage, TextView tourFasterMessage, TextView quickResponsesMessage, TextView refundMessage) {
        this.winTheHomeMessage = winTheHomeMessage;
        // Each selling point is shown as a bold title followed by a space and its regular-weight
        // explanation, as built by createBoldedHeader.
        this.winTheHomeMessage.setText(createBoldedHeader(checkoutFragment.getString(R.string.qualification_stage_win_the_home),
                checkoutFragment.getString(R.string.qualification_stage_win_the_home_explanation)));

        this.tourFasterMessage = tourFasterMessage;
        this.tourFasterMessage.setText(createBoldedHeader(checkoutFragment.getString(R.string.qualification_stage_tour_faster),
                checkoutFragment.getString(R.string.qualification_stage_tour_faster_explanation)));

        this.quickResponsesMessage = quickResponsesMessage;
        this.quickResponsesMessage.setText(createBoldedHeader(checkoutFragment.getString(R.string.qualification_stage_quick_responses),
                checkoutFragment.getString(R.string.qualification_stage_quick_responses_explanation)));

        this.refundMessage = refundMessage;
        // Kept in a field as well as set on the view, so that getRefundMessageToDisplay can return
        // it and setUpRefundMessaging can swap it.
        refundMessageToDisplay = createBoldedHeader(checkoutFragment.getString(R.string.qualification_stage_redfin_refund),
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

    /**
     * Copy comes from one of two sources. With no blocking info, fixed resource strings are used
     * and the learn-more link is hidden. Otherwise the map supplies the "headerCopy", "bodyCopy",
     * "learnMoreCopy" and "phoneCopy" entries. A missing "learnMoreCopy" hides the link and clears
     * its text.
     */
    private void setSorryStageText(HashMap<String, String> tourBlockingInfo) {
        if (tourBlockingInfo == null) {
            sorryStageHeader.setText(R.string.qualification_stage_sorry_header);
            sorryStageBody.setText(R.string.qualification_stage_sorry_body);
            learnMoreLink.setVisibility(View.GONE);
            setupCallUsLink(checkoutFragment.getString(R.string.qualification_stage_questions_call_us));
        } else {
            sorryStageHeader.setText(tourBlockingInfo.get("headerCopy"));
            sorryStageBody.setText(tourBlockingInfo.get("bodyCopy"));
            String learnMoreCopy = tourBlockingInfo.get("learnMoreCopy");
            learnMoreLink.setVisibility(learnMoreCopy != null ? View.VISIBLE : View.GONE);
            learnMoreLink.setText(learnMoreCopy == null ? "" : learnMoreCopy);
            setupCallUsLink(tourBlockingInfo.get("phoneCopy"));
        }
    }

    /**
     * Appends the support phone number to the prompt and colours only the appended part. For
     * example, a 10-character prompt and a 12-character number give a 23-character text. The
     * colour span covers [10, 23), which includes the separating space and the number.
     */
    private void setupCallUsLink(String promptCopy) {
        String bodyCopy = promptCopy + " " + getPhoneNumberForQuestions();
        Spannable sp = new SpannableString(bodyCopy);
        Resources res = checkoutFragment.getResources();
        // When the fragment returns no resources, the text is still set, just without the link
        // colour.
        if (res != null) {
            int linkColor = ResourcesCompat.getColor(res, R.color.link_blue, null);

            sp.setSpan(
                    new ForegroundColorSpan(linkColor),
                    promptCopy.length(),
                    bodyCopy.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

        }
        callUsLink.setText(sp);
        callUsLink.setMovementMethod(LinkMovementMethod.getInstance());
        callUsLink.setOnClickListener(callUsListener);
    }

    private final View.OnClickListener haveAgentButtonClickListener = view -> {
        // Both "have agent" answers only refresh the footer. Which branch onNext takes depends on
        // which button is checked at that time.
        checkoutFragment.updateFooter();
    };

    private final View.OnClickListener noAgentButtonClickListener = view -> checkoutFragment.updateFooter();

    private final View.OnClickListener haveAgencyAgreementButtonClickListener = view -> {
        // The agency agreement and openness radio buttons also log a click event before refreshing
        // the footer.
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

    private final View.OnClickListener learnMoreButtonListener = view -> {
        // Opens the browser page first, then records the click.
        checkoutFragment.openBrowserWhyBuyWithRedfinPage();
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SORRY_STAGE_LEARN_MORE_CLICK.build());
    };

    private final View.OnClickListener callUsListener = view -> {
        // Both call-us links share openDialerToCallUs and differ only in the tracking event they
        // log.
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SORRY_STAGE_CALL_US_CLICK.build());
        openDialerToCallUs();
    };

    private final View.OnClickListener agencyAgreementCallUsListener = view -> {
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.AGENCY_AGREEMENT_CALL_US_CLICK.build());
        openDialerToCallUs();
    };

    /**
     * Result handler for markUserHasAgentNotOpen. It only logs a failure: the flow has already
     * moved to the sorry stage when the request is sent, so neither outcome changes the stage.
     */
    public void processMarkUserHasAgentNotOpenResult(MarkUserHasAgentNotOpenResult result, Throwable error) {
        if (error != null) {
            Logger.exception(error);
        }
    }

    public String getRefundMessageToDisplay() {
        // Returns plain text without the bold span, e.g. for use outside a styled view.
        return refundMessageToDisplay.toString();
    }

    public boolean isQuickResponseMessagingHidden() {
        // Reflects the choice made by the last setUpRefundMessaging call. It is false until the
        // openness stage has been shown for a tour without non-refund homes.
        return this.hideQuickResponseMessaging;
    }

    private SpannableStringBuilder createBoldedHeader(String bolded, String remainder) {
        // The bold span covers [0, bolded.length()), so the space and the remainder stay regular
        // weight. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unbolded.
        SpannableStringBuilder sb = new SpannableStringBuilder(bolded + " " + remainder);
        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
        sb.setSpan(bss, 0, bolded.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Chooses where a user with no agent, or one open to switching, goes next. Brokerage
     * onboarding takes priority. Otherwise identity verification comes next unless it is skipped,
     * then attendees if that stage is enabled, else the summary.
     */
    private TourCheckoutStage getNextStageIfOpenToRedfin() {
        if (checkoutFragment.getTourUseCase().shouldOpenBrokerageOnboarding()) {
            return TourCheckoutStage.BROKERAGE_ONBOARDING_WELCOME;
        } else {
            // The attendee previous stage is recorded as the have-agent question before the
            // checks. It is overwritten with the current stage only when the attendees stage is
            // chosen.
            checkoutFragment.getTourDataController().setAttendeePrevStage(TourCheckoutStage.HAVE_AGENT_QUESTION);
            if (!MultiStageTourCheckoutUtil.shouldSkipIDology(checkoutFragment.getTourDataController(), checkoutFragment.getBouncer())) {
                return TourCheckoutStage.IDOLOGY_BASIC_INFO;
            } else if (checkoutFragment.getTourDataController().getShouldShowAttendeesStage()) {
                checkoutFragment.getTourDataController().setAttendeePrevStage(checkoutFragment.getCurrentStage());

                return TourCheckoutStage.ATTENDEES;
            } else {
                return TourCheckoutStage.SUMMARY;
            }
        }
    }

    /**
     * Exactly one of the refund line and the quick-responses line is hidden, depending on whether
     * the tour has homes without a refund. The other line is made visible again here.
     */
    private void setUpRefundMessaging() {
        // Called each time the openness stage is shown, so both visibilities are set explicitly in
        // every branch. A stale state from an earlier tour is therefore never left behind.
        TourDataController controller = checkoutFragment.getTourDataController();
        boolean tourIncludesNonRefundHomes = controller.getNonRefundHomesIncluded();
        BigInteger refundToDisplay = controller.getSpecificRefundToShow();

        if (tourIncludesNonRefundHomes) {
            this.refundMessage.setVisibility(View.GONE);
            this.quickResponsesMessage.setVisibility(View.VISIBLE);
            this.hideQuickResponseMessaging = false;
        } else {
            this.refundMessage.setVisibility(View.VISIBLE);
            this.quickResponsesMessage.setVisibility(View.GONE);
            // Read by isQuickResponseMessagingHidden.
            this.hideQuickResponseMessaging = true;

            // Only a single-home tour gets a personalised sentence. With several homes, the refund
            // line keeps whatever text it last had, which is the generic explanation unless a
            // single-home tour set it earlier.
            if (controller.getAmountOfHomesInTour() == 1) {
                String address = controller.getSteetAddressForSingleHome();
                // A null street address falls back to the literal "this home", so the sentence
                // still reads as "... back at closing for this home."
                if (address == null) {
                    address = "this home";
                }

                // Builds "Get $" + the amount formatted by NumberParamFormatter + " back at
                // closing for " + address + ".". The result is placed after the same bold title as
                // the generic message.
                String refundMessage = "Get $" + new NumberParamFormatter().format(refundToDisplay) + " back at closing for " + address + ".";
                refundMessageToDisplay = createBoldedHeader(checkoutFragment.getString(R.string.qualification_stage_redfin_refund),
                        refundMessage);
                this.refundMessage.setText(refundMessageToDisplay);
            }
        }
    }

    /**
     * Package-private entry point for the fragment. It skips onNext and goes straight to the
     * agency agreement question.
     */
    void proceedToNextStageForUserWhoHasAgent() {
        jumpToAgencyAgreementQuestion();
    }

    private void jumpToAgencyAgreementQuestion() {
        // The link text is refreshed before jumping so that it shows the current team number or
        // the support fallback. onNext does the same on its have-agent branch.
        agencyAgreementCallUsLink.setText(getPhoneNumberForQuestions());
        checkoutFragment.trackAndJumpToStage(TourCheckoutStage.AGENCY_AGREEMENT_QUESTION);
    }

    private TourCheckoutStage proceedFromOpenToRedfinStage() {
        // Precondition: userIsOpenToRedfin has been assigned by onNext on the openness stage just
        // before this call.
        if (userIsOpenToRedfin) {
            // Being open to switching is recorded as "has agent" set to true, and the user then
            // follows the same forward path as a user without an agent.
            checkoutFragment.getTourDataController().setHasAgent(true);
            return getNextStageIfOpenToRedfin();
        }
        // Not open to switching: the tour data controller is told so, with the fragment's callback
        // passed along, and the flow ends on the sorry stage.
        checkoutFragment.getTourDataController().markUserHasAgentNotOpen(checkoutFragment.getActivity(), checkoutFragment.markUserHasAgentNotOpenResultCallback);
        return TourCheckoutStage.SORRY;
    }

    private void openDialerToCallUs() {
        // ACTION_DIAL with a tel: URI opens the dialer pre-filled with the number. It does not
        // place the call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getPhoneNumberForQuestions()));
        try {
            checkoutFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.exception(e);
        }
    }

    /**
     * Prefers the tour team's phone number and falls back to the customer-support resource string
     * when the team number is null.
     */
    private String getPhoneNumberForQuestions() {
        return checkoutFragment.getTourDataController().getTeamPhoneNumber() == null ? checkoutFragment.getString(R.string.customer_support_phone_number)
                : checkoutFragment.getTourDataController().getTeamPhoneNumber();
    }

    @Override
    public TourCheckoutStage onNext() {
        switch (checkoutFragment.getCurrentStage()) {
            case HAVE_AGENT_QUESTION:
                // "Have agent" leads to the agency agreement question. Otherwise the user is
                // recorded as having no agent and counted as open, and the reached-openness-stage
                // flag is cleared, because that question is skipped.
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
                // A signed agreement ends the flow. The transition to the sorry stage is tracked
                // here explicitly, and the not-open status is sent in the same way as in
                // proceedFromOpenToRedfinStage.
                if (haveAgencyAgreementButton.isChecked()) {
                    checkoutFragment.getTourDataController().markUserHasAgentNotOpen(checkoutFragment.getActivity(), checkoutFragment.markUserHasAgentNotOpenResultCallback);
                    tracker.trackOnNextSuccessRiftEvent(checkoutFragment.getCurrentStage(), TourCheckoutStage.SORRY);
                    return TourCheckoutStage.SORRY;
                } else {
                    // Records that the openness question was reached, for use by later stages or
                    // reporting through the tour data controller.
                    checkoutFragment.getTourDataController().setUserHasReachedOpenToRedfinQualStage(true);
                    return TourCheckoutStage.OPEN_TO_REDFIN_QUESTION;
                }
            case OPEN_TO_REDFIN_QUESTION:
                // The answer is stored before proceedFromOpenToRedfinStage reads it, and is also
                // passed to the use case, which the other branches of onNext update as well.
                userIsOpenToRedfin = openToRedfinRadioButton.isChecked();
                checkoutFragment.getTourUseCase().setOpenToRedfinOrHasNoAgent(userIsOpenToRedfin);
                return proceedFromOpenToRedfinStage();
            // Any other stage returns itself, so calling onNext from, for example, the sorry stage
            // leaves the flow where it is.
            default:
                if (checkoutFragment.getCurrentStage() == TourCheckoutStage.OPEN_TO_REDFIN_QUESTION) {
                    return proceedFromOpenToRedfinStage();
                }
                return checkoutFragment.getCurrentStage();
        }
    }

    @Override
    public TourCheckoutStage onPrevious() {
        // Back navigation mirrors the forward path: the have-agent question returns to time
        // selection, and the sorry stage exits the checkout. Stages not handled here return null.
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
        // Each question is ready once either of its two radio buttons is checked. Other stages are
        // ready only after the openness answer has been recorded.
        switch (checkoutFragment.getCurrentStage()) {
            case HAVE_AGENT_QUESTION:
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
                // The action bar is hidden on the openness stage, and the refund or
                // quick-responses line is chosen from the current tour data each time the stage
                // appears.
                MultiStageTourCheckoutUtil.hideActionBar(checkoutFragment.getActivity());
                setUpRefundMessaging();
                break;
            case SORRY:
                // refresh the sorry copy from the current blocking info before showing it
                HashMap<String, String> curBlockingInfo = checkoutFragment.getTourDataController().getTourBlockingInfo();
                // Re-reads the blocking info, because it may have changed since the constructor
                // first filled in the sorry copy.
                setSorryStageText(checkoutFragment.getTourDataController().getTourBlockingInfo());
                // The sorry stage offers a close button in the action bar, matching onPrevious
                // mapping the sorry stage to EXIT.
                MultiStageTourCheckoutUtil.displayCloseButtonInActionBar(checkoutFragment.getRedfinActivity());

                // The tracking parameters come from the blocking info's "blockingReason" and
                // "expirationDate" entries. Without blocking info, the fixed reason
                // "HAS_AGENT_NOT_OPEN" is used, which matches the two paths that lead here after
                // the user reports an agent.
                HashMap<String, String> tourBlockingReason = new HashMap<>();
                if (curBlockingInfo != null) {
                    tourBlockingReason.put("reason", curBlockingInfo.get("blockingReason"));
                    tourBlockingReason.put("expirationDate", curBlockingInfo.get("expirationDate"));
                } else {
                    tourBlockingReason.put("reason", "HAS_AGENT_NOT_OPEN");
                }
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SORRY_STAGE_CONTENT_AREA.params(tourBlockingReason).build());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean shouldShowFooter() {
        // The footer is hidden only on the sorry stage, where there is no forward step, and shown
        // on every other stage.
        return !(checkoutFragment.getCurrentStage() == TourCheckoutStage.SORRY);
    }
}
