/*
 * Binds the activity_saved_search_edit layout's seven required views, including a text input, a
 * search filter form and an update button, to typed fields. The inflate overloads create the
 * layout's views and delegate to bind, which is also usable on a root inflated elsewhere. bind
 * searches for each id in turn and stops at the first one not found, throwing with its resource
 * name. A holder therefore exists only when the layout contains every expected view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.core.R;
import com.garraro.android.core.view.search.BrokerageSearchFilterFormView;

public final class ActivitySavedSearchEditBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's top element to be a
   * ConstraintLayout, or it throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final View savedSearchDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BrokerageSearchFilterFormView searchFilterForm;

  @NonNull
  public final FrameLayout submitButtonFrame;

  @NonNull
  public final ComposeView updateButton;

  /**
   * Private, so a holder is never built with a missing view.
   */
  private ActivitySavedSearchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull TextInputEditText nameField,
      @NonNull View savedSearchDivider, @NonNull ScrollView scrollView,
      @NonNull BrokerageSearchFilterFormView searchFilterForm,
      @NonNull FrameLayout submitButtonFrame, @NonNull ComposeView updateButton) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.nameField = nameField;
    this.savedSearchDivider = savedSearchDivider;
    this.scrollView = scrollView;
    this.searchFilterForm = searchFilterForm;
    this.submitButtonFrame = submitButtonFrame;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attaching happens separately through
   * addView when attachToParent is true. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySavedSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedSearchEditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the view that was not found.
    // updateButton is checked last: the message can only name it when the six earlier views were
    // all found.
    missingId: {
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.saved_search_divider;
      View savedSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDivider == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchFilterForm;
      BrokerageSearchFilterFormView searchFilterForm = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterForm == null) {
        break missingId;
      }

      id = R.id.submit_button_frame;
      FrameLayout submitButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonFrame == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ComposeView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // All seven references are known to be non-null here.
      return new ActivitySavedSearchEditBinding((ConstraintLayout) rootView,
          actionbarDividerComposeView, nameField, savedSearchDivider, scrollView, searchFilterForm,
          submitButtonFrame, updateButton);
    }
    // Builds the message from the failing id's resource name. An id unknown to these resources
    // would instead make getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
