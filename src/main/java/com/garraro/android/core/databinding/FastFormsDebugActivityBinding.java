/*
 * Binds fast_forms_debug_activity: a ConstraintLayout root, exposed again as copDrawerDebugLayout,
 * holding an EditText, two Buttons, a RecyclerView, a ToggleButton and a TextView. The inflate
 * overloads build the tree and pass its root to bind, which casts the root and then looks up the
 * six children in field order. The binding is built only when every lookup succeeds; the first
 * missing id stops the search and is reported by resource name in a NullPointerException, so later
 * ids are not checked.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FastFormsDebugActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: it is the root cast to ConstraintLayout, so it always refers to the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout copDrawerDebugLayout;

  @NonNull
  public final EditText fastFormsDebugInstanceEditText;

  @NonNull
  public final Button fastFormsDebugLoadAaqButton;

  @NonNull
  public final Button fastFormsDebugLoadButton;

  @NonNull
  public final RecyclerView formRecyclerView;

  @NonNull
  public final ToggleButton textRenderToggle;

  @NonNull
  public final TextView toggleTextView;

  private FastFormsDebugActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout copDrawerDebugLayout,
      @NonNull EditText fastFormsDebugInstanceEditText,
      @NonNull Button fastFormsDebugLoadAaqButton, @NonNull Button fastFormsDebugLoadButton,
      @NonNull RecyclerView formRecyclerView, @NonNull ToggleButton textRenderToggle,
      @NonNull TextView toggleTextView) {
    this.rootView = rootView;
    this.copDrawerDebugLayout = copDrawerDebugLayout;
    this.fastFormsDebugInstanceEditText = fastFormsDebugInstanceEditText;
    this.fastFormsDebugLoadAaqButton = fastFormsDebugLoadAaqButton;
    this.fastFormsDebugLoadButton = fastFormsDebugLoadButton;
    this.formRecyclerView = formRecyclerView;
    this.textRenderToggle = textRenderToggle;
    this.toggleTextView = toggleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastFormsDebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastFormsDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the inflated ConstraintLayout rather than at parent; the manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fast_forms_debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastFormsDebugActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the top view of the layout is not a
      // ConstraintLayout.
      ConstraintLayout copDrawerDebugLayout = (ConstraintLayout) rootView;

      id = R.id.fastFormsDebugInstanceEditText;
      EditText fastFormsDebugInstanceEditText = ViewBindings.findChildViewById(rootView, id);
      if (fastFormsDebugInstanceEditText == null) {
        break missingId;
      }

      id = R.id.fastFormsDebugLoadAaqButton;
      Button fastFormsDebugLoadAaqButton = ViewBindings.findChildViewById(rootView, id);
      if (fastFormsDebugLoadAaqButton == null) {
        break missingId;
      }

      id = R.id.fastFormsDebugLoadButton;
      Button fastFormsDebugLoadButton = ViewBindings.findChildViewById(rootView, id);
      if (fastFormsDebugLoadButton == null) {
        break missingId;
      }

      id = R.id.formRecyclerView;
      RecyclerView formRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formRecyclerView == null) {
        break missingId;
      }

      id = R.id.textRenderToggle;
      // ToggleButton is a subclass of Button, and the cast at this assignment accepts only a
      // ToggleButton or a subclass of it, so a plain Button under this id throws
      // ClassCastException.
      ToggleButton textRenderToggle = ViewBindings.findChildViewById(rootView, id);
      if (textRenderToggle == null) {
        break missingId;
      }

      id = R.id.toggleTextView;
      TextView toggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toggleTextView == null) {
        break missingId;
      }

      // All six children are present here; the root is passed twice, as rootView and as
      // copDrawerDebugLayout.
      return new FastFormsDebugActivityBinding((ConstraintLayout) rootView, copDrawerDebugLayout,
          fastFormsDebugInstanceEditText, fastFormsDebugLoadAaqButton, fastFormsDebugLoadButton,
          formRecyclerView, textRenderToggle, toggleTextView);
    }
    // For example, if only fastFormsDebugLoadButton is absent, the EditText and the first Button
    // are found and id still holds R.id.fastFormsDebugLoadButton when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
