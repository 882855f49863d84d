/*
 * Binds the ldp_refund_start_an_offer layout. Its LinearLayout root is also exposed as
 * ldpRefundSection and holds two TextViews, an info icon, a button and a refundContent container.
 * bind finds the children by id in a fixed order and constructs the instance only if all are
 * present. inflate creates the tree, optionally attaches it, and then calls bind.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

/**
 * ViewBinding for ldp_refund_start_an_offer.
 */
@SuppressWarnings({"all", "warnings"})
public final class LdpRefundStartAnOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ldpRedfinRefund;

  @NonNull
  public final ImageView ldpRefundInfoIcon;

  // The same object as the root; bind fills this by casting rather than by a lookup.
  @NonNull
  public final LinearLayout ldpRefundSection;

  // The button is only located here; this class sets no click listener on it.
  @NonNull
  public final Button ldpStartAnOffer;

  @NonNull
  public final TextView orDivider;

  @NonNull
  public final LinearLayout refundContent;

  private LdpRefundStartAnOfferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ldpRedfinRefund, @NonNull ImageView ldpRefundInfoIcon,
      @NonNull LinearLayout ldpRefundSection, @NonNull Button ldpStartAnOffer,
      @NonNull TextView orDivider, @NonNull LinearLayout refundContent) {
    this.rootView = rootView;
    this.ldpRedfinRefund = ldpRedfinRefund;
    this.ldpRefundInfoIcon = ldpRefundInfoIcon;
    this.ldpRefundSection = ldpRefundSection;
    this.ldpStartAnOffer = ldpStartAnOffer;
    this.orDivider = orDivider;
    this.refundContent = refundContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpRefundStartAnOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpRefundStartAnOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the inflater's result, even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ldp_refund_start_an_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpRefundStartAnOfferBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // These two lookups run before the root cast below, so a missing text or icon is reported
      // ahead of a root-type mismatch.
      id = R.id.ldp_redfin_refund;
      TextView ldpRedfinRefund = ViewBindings.findChildViewById(rootView, id);
      if (ldpRedfinRefund == null) {
        break missingId;
      }

      id = R.id.ldp_refund_info_icon;
      ImageView ldpRefundInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ldpRefundInfoIcon == null) {
        break missingId;
      }

      // A cast, not a lookup. id still holds ldp_refund_info_icon here, but it is never reported
      // from this point, because any later break first overwrites it.
      LinearLayout ldpRefundSection = (LinearLayout) rootView;

      id = R.id.ldp_start_an_offer;
      Button ldpStartAnOffer = ViewBindings.findChildViewById(rootView, id);
      if (ldpStartAnOffer == null) {
        break missingId;
      }

      id = R.id.or_divider;
      TextView orDivider = ViewBindings.findChildViewById(rootView, id);
      if (orDivider == null) {
        break missingId;
      }

      // refundContent is a LinearLayout inside the root, distinct from ldpRefundSection, which is
      // the root itself.
      id = R.id.refund_content;
      LinearLayout refundContent = ViewBindings.findChildViewById(rootView, id);
      if (refundContent == null) {
        break missingId;
      }

      return new LdpRefundStartAnOfferBinding((LinearLayout) rootView, ldpRedfinRefund,
          ldpRefundInfoIcon, ldpRefundSection, ldpStartAnOffer, orDivider, refundContent);
    }
    // For example, when only refund_content is absent, id still holds it after the four earlier
    // checks succeeded, and the message ends in ":id/refund_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
