package com.garraro.android.core.util.sellerConsultationControllers;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.core.model.SellerConsultStep;

/**
 * This class handles the setup of the MSSC's bottom footer button.
 *
 * It controls the enabled state of the CTA button.
 * It controls the text of the CTA button ("Next", "Request Consultation", etc).
 * It switches between the CTA button and the loading spinner.
 *
 * This class interacts with parent fragment's data to determine the visible
 * state of the button.
 */
public class FooterController {
    private final Button footerCTA;
    private final View footerSpinner;
    private final SellerConsultMultiStepFragment msscFrag;
    private final ColorStateList defaultTextColors;

    public FooterController(Button footerCTA,
                            View footerSpinner, SellerConsultMultiStepFragment msscFrag) {
        this.footerCTA = footerCTA;
        this.footerSpinner = footerSpinner;
        this.msscFrag = msscFrag;
        this.defaultTextColors = footerCTA.getTextColors();
    }

    /**
     * Color lookups need an attached activity, so nothing is changed once the fragment is
     * detached. The footer is reset to normal first so that a button left hidden by the loading
     * state reappears.
     */
    public void updateFooter() {
        if (msscFrag.getActivity() == null) {
            return;
        }

        setFooterToNormalState();
        setupFooterText();
        if (msscFrag.isReadyToSubmit()) {
            setFooterToEnabled();
        } else {
            setFooterToDisabled();
        }
    }

    /**
     * Defaults to "Next". Only OUT_OF_SERVICE, CONTACT_INFO and CONFIRMATION use other labels.
     */
    public void setupFooterText() {
        String footerText = msscFrag.getString(R.string.next);
        if (msscFrag.getCurrentStep() == SellerConsultStep.OUT_OF_SERVICE) {
            footerText = msscFrag.getString(R.string.mssc_footer_cta_submit);
        } else if (msscFrag.getCurrentStep() == SellerConsultStep.CONTACT_INFO) {
            footerText = msscFrag.getString(R.string.mssc_footer_cta_request_consultation);
        } else if (msscFrag.getCurrentStep() == SellerConsultStep.CONFIRMATION) {
            footerText = msscFrag.getString(R.string.mssc_footer_cta_submit_notes);
        }
        footerCTA.setText(footerText);
    }

    public void setFooterToEnabled() {
        footerCTA.setBackgroundColor(ContextCompat.getColor(msscFrag.getActivity(), R.color.redbrand_red));
        footerCTA.setTextColor(defaultTextColors);
        footerCTA.setEnabled(true);
    }

    /**
     * Requires an attached activity for the color lookups. Disabling also changes the text color.
     */
    public void setFooterToDisabled() {
        footerCTA.setBackgroundColor(ContextCompat.getColor(msscFrag.getActivity(),
                R.color.multi_stage_tour_checkout_disabled_footer_cta));
        footerCTA.setTextColor(ContextCompat.getColor(msscFrag.getActivity(), R.color.white_pressed));
        footerCTA.setEnabled(false);
    }

    /**
     * The CTA and the spinner are shown one at a time. Any caller that enters this state must
     * later call setFooterToNormalState.
     */
    public void setFooterToLoadingState() {
        footerCTA.setVisibility(View.GONE);
        footerSpinner.setVisibility(View.VISIBLE);
    }

    public void setFooterToNormalState() {
        footerCTA.setVisibility(View.VISIBLE);
        footerSpinner.setVisibility(View.GONE);
    }
}
