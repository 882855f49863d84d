/*
 * Supplies the concrete binding for the percentage amount filter layout, which has no variables or
 * observed fields. The public constructor collects the four views, passes them to the abstract
 * base and marks the binding dirty. executeBindings only clears that mark again. mDirtyFlags,
 * guarded by synchronized(this), is the only state that invalidation and execution share.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PercentageAmountFilterBindingImpl extends PercentageAmountFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // Number of Pending Bindings - We use this to determine if a rebind is required
  // We know 0 is always a valid condition because it means no bindings are pending
  private long mDirtyFlags = -1L;

  public PercentageAmountFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings fills an array of four views indexed by binding slot: 0 filterName, 1
    // filterTooltip, 2 filterText, 3 pricePercentageSpinner. That is why the indices below are not
    // in field order.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private PercentageAmountFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // A local field count of 0 means the base class observes nothing for this binding.
    super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[0]
            , (com.garraro.android.core.view.FocusClearingEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.Spinner) bindings[3]
            );
    // Clears the tags that mapBindings used to locate each view, so the tags are free again.
    this.filterName.setTag(null);
    this.filterText.setTag(null);
    this.filterTooltip.setTag(null);
    this.pricePercentageSpinner.setTag(null);
    // Links roots[0] to this binding so the library can later find the binding from the view.
    setRootTag(roots);
    // Leaves a pending flag and schedules a rebind, so executeBindings runs at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling does not hold this object's monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial 0x1 set by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variable ID.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags. With no variables there are no view updates to apply.
      mDirtyFlags = 0;
    }
  }
}
