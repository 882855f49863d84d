/*
 * Wraps the inflated multi_stage_tour_checkout_footer layout so callers get typed references to
 * its LinearLayout root, a ComposeView and a ProgressBar without repeated lookups. Both inflate
 * overloads end in bind, which does the lookups. bind is also the entry point when the layout was
 * inflated some other way, as the checkout fragment binding does with the view it finds under its
 * footer include id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes both from the one root view passed in.
   */
  @NonNull
  public final LinearLayout multiStageTourCheckoutFooter;

  @NonNull
  public final ComposeView tourCheckoutFooterCta;

  @NonNull
  public final ProgressBar tourCheckoutFooterSpinner;

  private MultiStageTourCheckoutFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multiStageTourCheckoutFooter,
      @NonNull ComposeView tourCheckoutFooterCta, @NonNull ProgressBar tourCheckoutFooterSpinner) {
    this.rootView = rootView;
    this.multiStageTourCheckoutFooter = multiStageTourCheckoutFooter;
    this.tourCheckoutFooterCta = tourCheckoutFooterCta;
    this.tourCheckoutFooterSpinner = tourCheckoutFooterSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own LinearLayout, which bind
    // needs, rather than parent; attaching is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutFooterBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view message.
    LinearLayout multiStageTourCheckoutFooter = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tour_checkout_footer_cta;
      // findChildViewById searches only below rootView, at any depth, and casts to the local's
      // type, so a ComposeView id bound to another widget type throws ClassCastException here.
      ComposeView tourCheckoutFooterCta = ViewBindings.findChildViewById(rootView, id);
      if (tourCheckoutFooterCta == null) {
        break missingId;
      }

      id = R.id.tour_checkout_footer_spinner;
      ProgressBar tourCheckoutFooterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tourCheckoutFooterSpinner == null) {
        break missingId;
      }

      return new MultiStageTourCheckoutFooterBinding((LinearLayout) rootView,
          multiStageTourCheckoutFooter, tourCheckoutFooterCta, tourCheckoutFooterSpinner);
    }
    // id still holds the last id tried, so the message names the first view not found, in the
    // package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
