/*
 * Wraps the activity_save_new_search layout so callers reach its seven required child views
 * through typed final fields instead of repeated lookups. Callers either use one of the two
 * inflate overloads, which both end in bind, or hand an already inflated root to bind directly.
 * bind looks up every child by resource id in a fixed order. It constructs the holder only when
 * all of them are present, so an instance always has every field filled. The first absent id
 * aborts with an exception that names it.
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

import com.garraro.android.core.R;
import com.garraro.android.core.view.search.BrokerageSearchFilterFormView;

public final class ActivitySaveNewSearchBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the root it is given to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final ComposeView composeMultiRegionSearch;

  @NonNull
  public final ComposeView nextButton;

  @NonNull
  public final View savedSearchDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BrokerageSearchFilterFormView searchFilterForm;

  @NonNull
  public final FrameLayout submitButtonFrame;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySaveNewSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView,
      @NonNull ComposeView composeMultiRegionSearch, @NonNull ComposeView nextButton,
      @NonNull View savedSearchDivider, @NonNull ScrollView scrollView,
      @NonNull BrokerageSearchFilterFormView searchFilterForm,
      @NonNull FrameLayout submitButtonFrame) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.composeMultiRegionSearch = composeMultiRegionSearch;
    this.nextButton = nextButton;
    this.savedSearchDivider = savedSearchDivider;
    this.scrollView = scrollView;
    this.searchFilterForm = searchFilterForm;
    this.submitButtonFrame = submitButtonFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when attachToParent is true. parent is
   * still passed to the inflater so the root gets layout params from it. Passing true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySaveNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveNewSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // exactly the first missing view. For example, if searchFilterForm is absent, the five earlier
    // lookups have succeeded, id equals R.id.searchFilterForm, and the submit_button_frame lookup
    // never runs.
    missingId: {
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.compose_multi_region_search;
      ComposeView composeMultiRegionSearch = ViewBindings.findChildViewById(rootView, id);
      if (composeMultiRegionSearch == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ComposeView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // Reached only after all seven lookups return non-null. The cast is the single point where
      // the root's type is checked.
      return new ActivitySaveNewSearchBinding((ConstraintLayout) rootView,
          actionbarDividerComposeView, composeMultiRegionSearch, nextButton, savedSearchDivider,
          scrollView, searchFilterForm, submitButtonFrame);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the
    // message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
