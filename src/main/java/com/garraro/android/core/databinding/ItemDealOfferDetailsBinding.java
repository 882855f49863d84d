/*
 * Wraps the deal offer details layout, a ConstraintLayout of seven label and value text view
 * pairs: additional deposit, down payment, earnest money, final price, list price, presented price
 * and refund. bind, reached directly or through either inflate, looks up all fourteen text views
 * by id in alphabetical order, label before value. It throws on the first absent view, so a
 * returned instance always has every field set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemDealOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Label and value views come in pairs that share a prefix. Each pair is bound as two separate
   * required views.
   */
  @NonNull
  public final TextView additionalDepositLabel;

  @NonNull
  public final TextView additionalDepositValue;

  @NonNull
  public final TextView downPaymentLabel;

  @NonNull
  public final TextView downPaymentValue;

  @NonNull
  public final TextView earnestMoneyLabel;

  @NonNull
  public final TextView earnestMoneyValue;

  @NonNull
  public final TextView finalPriceLabel;

  @NonNull
  public final TextView finalPriceValue;

  @NonNull
  public final TextView listPriceLabel;

  @NonNull
  public final TextView listPriceValue;

  @NonNull
  public final TextView presentedPriceLabel;

  @NonNull
  public final TextView presentedPriceValue;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final TextView refundValue;

  /**
   * Arguments follow the same order as the lookups in bind. Swapping two TextView arguments would
   * still compile but tie views to the wrong fields.
   */
  private ItemDealOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalDepositLabel, @NonNull TextView additionalDepositValue,
      @NonNull TextView downPaymentLabel, @NonNull TextView downPaymentValue,
      @NonNull TextView earnestMoneyLabel, @NonNull TextView earnestMoneyValue,
      @NonNull TextView finalPriceLabel, @NonNull TextView finalPriceValue,
      @NonNull TextView listPriceLabel, @NonNull TextView listPriceValue,
      @NonNull TextView presentedPriceLabel, @NonNull TextView presentedPriceValue,
      @NonNull TextView refundLabel, @NonNull TextView refundValue) {
    // Fields are final and set once here, so the views a binding refers to never change after bind
    // returns.
    this.rootView = rootView;
    this.additionalDepositLabel = additionalDepositLabel;
    this.additionalDepositValue = additionalDepositValue;
    this.downPaymentLabel = downPaymentLabel;
    this.downPaymentValue = downPaymentValue;
    this.earnestMoneyLabel = earnestMoneyLabel;
    this.earnestMoneyValue = earnestMoneyValue;
    this.finalPriceLabel = finalPriceLabel;
    this.finalPriceValue = finalPriceValue;
    this.listPriceLabel = listPriceLabel;
    this.listPriceValue = listPriceValue;
    this.presentedPriceLabel = presentedPriceLabel;
    this.presentedPriceValue = presentedPriceValue;
    this.refundLabel = refundLabel;
    this.refundValue = refundValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ConstraintLayout itself, which bind casts. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_deal_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealOfferDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the layout lacked both refund views, all twelve earlier lookups succeed. The
    // break comes at refundLabel, and the message names only refundLabel.
    missingId: {
      id = R.id.additionalDepositLabel;
      TextView additionalDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalDepositLabel == null) {
        break missingId;
      }

      // Each value view is looked up right after its label, so a missing label is reported even
      // when its value is also missing.
      id = R.id.additionalDepositValue;
      TextView additionalDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (additionalDepositValue == null) {
        break missingId;
      }

      id = R.id.downPaymentLabel;
      TextView downPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentLabel == null) {
        break missingId;
      }

      id = R.id.downPaymentValue;
      TextView downPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentValue == null) {
        break missingId;
      }

      id = R.id.earnestMoneyLabel;
      TextView earnestMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnestMoneyLabel == null) {
        break missingId;
      }

      id = R.id.earnestMoneyValue;
      TextView earnestMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (earnestMoneyValue == null) {
        break missingId;
      }

      // The reporting order is set by this sequence, not by position in the layout, so which
      // missing view gets named depends on it.
      id = R.id.finalPriceLabel;
      TextView finalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceLabel == null) {
        break missingId;
      }

      id = R.id.finalPriceValue;
      TextView finalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceValue == null) {
        break missingId;
      }

      id = R.id.listPriceLabel;
      TextView listPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (listPriceLabel == null) {
        break missingId;
      }

      id = R.id.listPriceValue;
      TextView listPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (listPriceValue == null) {
        break missingId;
      }

      id = R.id.presentedPriceLabel;
      TextView presentedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (presentedPriceLabel == null) {
        break missingId;
      }

      id = R.id.presentedPriceValue;
      TextView presentedPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (presentedPriceValue == null) {
        break missingId;
      }

      id = R.id.refundLabel;
      TextView refundLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundLabel == null) {
        break missingId;
      }

      id = R.id.refundValue;
      TextView refundValue = ViewBindings.findChildViewById(rootView, id);
      if (refundValue == null) {
        break missingId;
      }

      // Positional arguments must match the constructor order. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemDealOfferDetailsBinding((ConstraintLayout) rootView, additionalDepositLabel,
          additionalDepositValue, downPaymentLabel, downPaymentValue, earnestMoneyLabel,
          earnestMoneyValue, finalPriceLabel, finalPriceValue, listPriceLabel, listPriceValue,
          presentedPriceLabel, presentedPriceValue, refundLabel, refundValue);
    }
    // Reached only after a break, so id names a view that was not found. getResourceName yields
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw leaves no partially built binding: callers get either all fourteen views or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
