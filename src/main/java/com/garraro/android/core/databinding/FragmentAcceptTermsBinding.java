/*
 * Holds typed references to the views of the fragment_accept_terms layout: a RelativeLayout root,
 * a ProgressButton, a disclosure text with its divider, a FrameLayout container, a ScrollView and
 * a TextView. Both inflate overloads end in bind, which finds each view by id and builds the
 * binding through the private constructor. If any id is missing, bind throws a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;

public final class FragmentAcceptTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's ProgressButton, so the view under this id must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final ProgressButton acceptTosButton;

  @NonNull
  public final TextView newYorkStateDisclosure;

  @NonNull
  public final View newYorkStateDisclosureDivider;

  @NonNull
  public final FrameLayout termsOfServiceContainer;

  @NonNull
  public final ScrollView termsOfServiceScroller;

  @NonNull
  public final TextView termsOfServiceTextView;

  private FragmentAcceptTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressButton acceptTosButton, @NonNull TextView newYorkStateDisclosure,
      @NonNull View newYorkStateDisclosureDivider, @NonNull FrameLayout termsOfServiceContainer,
      @NonNull ScrollView termsOfServiceScroller, @NonNull TextView termsOfServiceTextView) {
    this.rootView = rootView;
    this.acceptTosButton = acceptTosButton;
    this.newYorkStateDisclosure = newYorkStateDisclosure;
    this.newYorkStateDisclosureDivider = newYorkStateDisclosureDivider;
    this.termsOfServiceContainer = termsOfServiceContainer;
    this.termsOfServiceScroller = termsOfServiceScroller;
    this.termsOfServiceTextView = termsOfServiceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the layout root, not the parent, reaches bind. The parent is
    // still used for layout params, and a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_accept_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptTermsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id holding the failing id. Lookups run in
    // field order, so only the first missing view is reported.
    missingId: {
      id = R.id.accept_tos_button;
      ProgressButton acceptTosButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptTosButton == null) {
        break missingId;
      }

      id = R.id.new_york_state_disclosure;
      TextView newYorkStateDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (newYorkStateDisclosure == null) {
        break missingId;
      }

      id = R.id.new_york_state_disclosure_divider;
      View newYorkStateDisclosureDivider = ViewBindings.findChildViewById(rootView, id);
      if (newYorkStateDisclosureDivider == null) {
        break missingId;
      }

      id = R.id.terms_of_service_container;
      FrameLayout termsOfServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceContainer == null) {
        break missingId;
      }

      id = R.id.terms_of_service_scroller;
      ScrollView termsOfServiceScroller = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceScroller == null) {
        break missingId;
      }

      id = R.id.terms_of_service_text_view;
      TextView termsOfServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTextView == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other root type fails here with a
      // ClassCastException after all child lookups succeed.
      return new FragmentAcceptTermsBinding((RelativeLayout) rootView, acceptTosButton,
          newYorkStateDisclosure, newYorkStateDisclosureDivider, termsOfServiceContainer,
          termsOfServiceScroller, termsOfServiceTextView);
    }
    // Reached only when a lookup broke out of the block; the resource name makes the message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
