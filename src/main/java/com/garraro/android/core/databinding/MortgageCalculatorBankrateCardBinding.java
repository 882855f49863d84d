/*
 * Wraps one inflated mortgage_calculator_bankrate_card view tree. bind looks up seven required
 * TextViews under the root, fails fast with a NullPointerException naming the first id it cannot
 * find, and otherwise builds an immutable holder. The inflate overloads create the tree from
 * R.layout.mortgage_calculator_bankrate_card and always route through bind, so inflated roots and
 * roots supplied by a caller are validated the same way.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

/**
 * Binding for mortgage_calculator_bankrate_card, one lender card of the mortgage calculator's
 * Bankrate carousel. The root LinearLayout is also bankrateCardRoot; the text views are required.
 */
public final class MortgageCalculatorBankrateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankrateCardApr;

  @NonNull
  public final TextView bankrateCardDateString;

  @NonNull
  public final TextView bankrateCardFees;

  @NonNull
  public final TextView bankrateCardInterestRate;

  @NonNull
  public final TextView bankrateCardLenderLicenseText;

  @NonNull
  public final TextView bankrateCardLenderName;

  @NonNull
  public final TextView bankrateCardPoints;

  /**
   * Same object as rootView, because ViewBindings.findChildViewById searches only below the root
   * and could never return the root for its own id.
   */
  @NonNull
  public final LinearLayout bankrateCardRoot;

  private MortgageCalculatorBankrateCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankrateCardApr,
      @NonNull TextView bankrateCardDateString,
      @NonNull TextView bankrateCardFees,
      @NonNull TextView bankrateCardInterestRate,
      @NonNull TextView bankrateCardLenderLicenseText,
      @NonNull TextView bankrateCardLenderName,
      @NonNull TextView bankrateCardPoints,
      @NonNull LinearLayout bankrateCardRoot) {
    this.rootView = rootView;
    this.bankrateCardApr = bankrateCardApr;
    this.bankrateCardDateString = bankrateCardDateString;
    this.bankrateCardFees = bankrateCardFees;
    this.bankrateCardInterestRate = bankrateCardInterestRate;
    this.bankrateCardLenderLicenseText = bankrateCardLenderLicenseText;
    this.bankrateCardLenderName = bankrateCardLenderName;
    this.bankrateCardPoints = bankrateCardPoints;
    this.bankrateCardRoot = bankrateCardRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorBankrateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageCalculatorBankrateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent's layout params reach the
    // root, while the call still returns the card root rather than the parent. Attaching is left
    // to the next step, and attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.mortgage_calculator_bankrate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageCalculatorBankrateCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bankrate_card_apr;
      TextView bankrateCardApr = ViewBindings.findChildViewById(rootView, id);
      if (bankrateCardApr == null) {
        break missingId;
      }

      id = R.id.bankrate_card_date_string;
      TextView bankrateCardDateString = ViewBindings.findChildViewById(rootView, id);
      if (bankrateCardDateString == null) {
        break missingId;
      }

      // Checks run in field order. A layout lacking bankrate_card_fees therefore reports that id
      // even if bankrate_card_points is also absent, once apr and date string have been found.
      id = R.id.bankrate_card_fees;
      TextView bankrateCardFees = ViewBindings.findChildViewById(rootView, id);
      if (bankrateCardFees == null) {
        break missingId;
      }

      id = R.id.bankrate_card_interest_rate;
      TextView bankrateCardInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (bankrateCardInterestRate == null) {
        break missingId;
      }

      id = R.id.bankrate_card_lender_license_text;
      TextView bankrateCardLenderLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (bankrateCardLenderLicenseText == null) {
        break missingId;
      }

      id = R.id.bankrate_card_lender_name;
      TextView bankrateCardLenderName = ViewBindings.findChildViewById(rootView, id);
      if (bankrateCardLenderName == null) {
        break missingId;
      }

      id = R.id.bankrate_card_points;
      TextView bankrateCardPoints = ViewBindings.findChildViewById(rootView, id);
      if (bankrateCardPoints == null) {
        break missingId;
      }

      // The root itself serves as bankrateCardRoot.
      LinearLayout bankrateCardRoot = (LinearLayout) rootView;

      // Both casts of rootView to LinearLayout throw ClassCastException if bind is given a root of
      // another type, and they happen only after all seven lookups succeed.
      return new MortgageCalculatorBankrateCardBinding((LinearLayout) rootView, bankrateCardApr, bankrateCardDateString, bankrateCardFees, bankrateCardInterestRate, bankrateCardLenderLicenseText, bankrateCardLenderName, bankrateCardPoints,
          bankrateCardRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
