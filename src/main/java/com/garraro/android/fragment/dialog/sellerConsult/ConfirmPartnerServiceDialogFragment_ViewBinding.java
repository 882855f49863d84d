/*
 * Binds three views from a ConfirmPartnerServiceDialogFragment's layout to its fields with
 * ButterKnife, and clears them again on unbind. The constructor needs a view tree that holds all
 * three ids. unbind may run only once per binding.
 */
package com.garraro.android.fragment.dialog.sellerConsult;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garraro.android.R;

public class ConfirmPartnerServiceDialogFragment_ViewBinding implements Unbinder {
  private ConfirmPartnerServiceDialogFragment target;

  public ConfirmPartnerServiceDialogFragment_ViewBinding(ConfirmPartnerServiceDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class. The quoted string names the field in that error.
    target.confirmPartnerServiceButton = Utils.findRequiredViewAsType(source, R.id.mssc_consult_partner_agent_button, "field 'confirmPartnerServiceButton'", Button.class);
    target.cancelPartnerServiceButton = Utils.findRequiredViewAsType(source, R.id.mssc_consult_partner_agent_cancel, "field 'cancelPartnerServiceButton'", TextView.class);
    target.partnerAgentListingFeeWarningText = Utils.findRequiredViewAsType(source, R.id.mssc_consult_partner_listing_fee, "field 'partnerAgentListingFeeWarningText'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmPartnerServiceDialogFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw at this check instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmPartnerServiceButton = null;
    target.cancelPartnerServiceButton = null;
    target.partnerAgentListingFeeWarningText = null;
  }
}
