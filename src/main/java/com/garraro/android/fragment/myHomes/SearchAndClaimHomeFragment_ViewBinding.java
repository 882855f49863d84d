/*
 * Butter Knife view binding for SearchAndClaimHomeFragment. The constructor looks up the address
 * field and the claim button in the inflated view and stores them on the fragment. unbind later
 * drops both references. Construction must come before unbind, and unbind works only once.
 */
package com.garraro.android.fragment.myHomes;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.R;

public class SearchAndClaimHomeFragment_ViewBinding implements Unbinder {
  private SearchAndClaimHomeFragment target;

  /**
   * Utils.findRequiredViewAsType throws at once if an id is absent from source or the view has
   * another type. The quoted field name goes into that error message.
   */
  public SearchAndClaimHomeFragment_ViewBinding(SearchAndClaimHomeFragment target, View source) {
    this.target = target;

    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.search_and_claim_home_address, "field 'addressEditText'", TextInputEditText.class);
    target.claimButton = Utils.findRequiredViewAsType(source, R.id.search_and_claim_home_button, "field 'claimButton'", Button.class);
  }

  @Override
  public void unbind() {
    SearchAndClaimHomeFragment target = this.target;
    // Clearing this.target first makes a second unbind call throw instead of quietly nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressEditText = null;
    target.claimButton = null;
  }
}
