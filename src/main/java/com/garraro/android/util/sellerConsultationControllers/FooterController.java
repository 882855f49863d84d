/*
 * Controls the footer button shared by the seller consultation steps and the spinner that stands
 * in for it. updateFooter picks the label from the fragment's current step and the enabled look
 * from isReadyToSubmit, so step controllers set the step before calling it. Around network
 * requests, callers switch between setFooterToLoadingState and setFooterToNormalState.
 */
package com.garraro.android.util.sellerConsultationControllers;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.garraro.android.R;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.model.SellerConsultStep;

public class FooterController {

	private final Button footerCTA;
	private final View footerSpinner;
	private final SellerConsultMultiStepFragment msscFrag;
	/**
	 * The button's original colors are captured once here, so the enabled state can restore them
	 * after the disabled state has replaced them with a single color.
	 */
	private final ColorStateList enabledTextColors;

	public FooterController(Button footerCTA, View footerSpinner,
							SellerConsultMultiStepFragment msscFrag) {
		this.footerCTA = footerCTA;
		this.footerSpinner = footerSpinner;
		this.msscFrag = msscFrag;
		this.enabledTextColors = footerCTA.getTextColors();
	}

	public void updateFooter() {
		// A detached fragment is skipped, since the color lookups below need the activity as
		// context.
		if (msscFrag.getActivity() == null) {
			return;
		}
		// Any pending loading state is also cleared, so the button is visible again.
		setFooterToNormalState();

		setupFooterText();
		if (msscFrag.isReadyToSubmit()) {
			setFooterToEnabled();
		} else {
			setFooterToDisabled();
		}
	}

	public void setupFooterText() {
		// The label defaults to "next"; only OUT_OF_SERVICE, CONTACT_INFO and CONFIRMATION get
		// their own labels.
		String ctaText = msscFrag.getString(R.string.next);
		if (msscFrag.getCurrentStep() == SellerConsultStep.OUT_OF_SERVICE) {
			ctaText = msscFrag.getString(R.string.mssc_footer_cta_submit);
		} else if (msscFrag.getCurrentStep() == SellerConsultStep.CONTACT_INFO) {
			ctaText = msscFrag.getString(R.string.mssc_footer_cta_request_consultation);
		} else if (msscFrag.getCurrentStep() == SellerConsultStep.CONFIRMATION) {
			ctaText = msscFrag.getString(R.string.mssc_footer_cta_submit_notes);
		}
		footerCTA.setText(ctaText);
	}

	public void setFooterToEnabled() {
		footerCTA.setBackgroundColor(ContextCompat.getColor(msscFrag.getActivity(), R.color.redbrand_red));
		footerCTA.setTextColor(enabledTextColors);
		footerCTA.setEnabled(true);
	}

	public void setFooterToDisabled() {
		footerCTA.setBackgroundColor(ContextCompat.getColor(msscFrag.getActivity(), R.color.multi_stage_tour_checkout_disabled_footer_cta));
		footerCTA.setTextColor(ContextCompat.getColor(msscFrag.getActivity(), R.color.white_pressed));
		footerCTA.setEnabled(false);
	}

	/**
	 * The loading and normal states only swap visibility; the label and enabled state are left as
	 * they were.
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
