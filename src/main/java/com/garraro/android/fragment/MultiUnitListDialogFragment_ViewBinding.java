/*
 * Attaches a MultiUnitListDialogFragment to its layout by finding the recycler view, back arrow
 * and header text in the source view and assigning them to the fragment's fields. unbind then
 * clears those fields.
 */
package com.garraro.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garraro.android.R;

public class MultiUnitListDialogFragment_ViewBinding implements Unbinder {
  private MultiUnitListDialogFragment target;

  @UiThread
  public MultiUnitListDialogFragment_ViewBinding(MultiUnitListDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.multi_unit_tablet_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.navigation_back_arrow, "field 'backArrow'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.unit_count_text, "field 'headerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiUnitListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.backArrow = null;
    target.headerText = null;
  }
}
