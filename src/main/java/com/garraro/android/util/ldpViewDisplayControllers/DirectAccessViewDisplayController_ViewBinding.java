/*
 * Binds the section field of a DirectAccessViewDisplayController to a ConstraintLayout found in
 * the source view, and clears that field again on unbind.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garraro.android.R;

public final class DirectAccessViewDisplayController_ViewBinding implements Unbinder {
  private DirectAccessViewDisplayController target;

  public DirectAccessViewDisplayController_ViewBinding(DirectAccessViewDisplayController target,
      View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a ConstraintLayout; the quoted text names
    // the field in that error.
    target.section = Utils.findRequiredViewAsType(source, R.id.directaccessSection, "field 'section'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DirectAccessViewDisplayController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.section = null;
  }
}
