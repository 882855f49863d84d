/*
 * Concrete binding for checklist_filter. It has no variables and no expressions, so its only job
 * is to map the root and track a single dirty bit. The constructor maps the root into a one-slot
 * array and sets that bit through invalidateAll. executeBindings later clears it without touching
 * any view. The instance lock guards mDirtyFlags, so the flag reads and writes in invalidateAll,
 * hasPendingBindings and executeBindings see a consistent value.
 */
package com.garraro.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChecklistFilterBindingImpl extends ChecklistFilterBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because mapBindings tracks no additional views by ID beyond the root.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as all bits set. The constructor's invalidateAll then narrows it to the single bit this
   * layout uses.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ChecklistFilterBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings fills a one-element array, and slot 0 receives the root LinearLayout that the
    // private constructor passes up.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private ChecklistFilterBindingImpl(DataBindingComponent bindingComponent, View[] root_, Object[] bindings) {
    super(bindingComponent, root_[0], 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the layout tag from the mapped view after mapping, before setRootTag tags the root.
    this.filterChecklist.setTag(null);
    setRootTag(root_);
    // Marks the binding dirty, so a rebind is scheduled for the new instance.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 exists, since there are no variables or observed fields to add more.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero flag means a rebind has been requested but executeBindings has not yet run.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the dirty bit. With no expressions, no view is updated.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the count passed to the superclass is 0, so no observed fields exist
    // to report changes.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
