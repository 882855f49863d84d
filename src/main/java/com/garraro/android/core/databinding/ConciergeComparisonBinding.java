/*
 * Wraps the concierge_comparison layout so callers reach its two columns of text and icons, the
 * three divider views and the scrolling root through typed final fields instead of repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind, which finds
 * each required child by id, in field order, and only then calls the private constructor. A layout
 * whose root is not a ScrollView fails with a ClassCastException, and one missing any listed id
 * fails with a NullPointerException naming that id. Every field is final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ConciergeComparisonBinding implements ViewBinding {
  /**
   * The view the layout was inflated into; bind casts it to ScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView conciergeCompConciergeIntro;

  @NonNull
  public final TextView conciergeCompConciergeItem1;

  @NonNull
  public final ImageView conciergeCompConciergeItem1Img;

  @NonNull
  public final TextView conciergeCompConciergeItem2;

  @NonNull
  public final ImageView conciergeCompConciergeItem2Img;

  @NonNull
  public final TextView conciergeCompConciergeItem3;

  @NonNull
  public final ImageView conciergeCompConciergeItem3Img;

  @NonNull
  public final TextView conciergeCompConciergeTitle;

  /**
   * Typed as plain View, so only View methods are available on the two divider fields without a
   * further cast.
   */
  @NonNull
  public final View conciergeCompDividerLeft;

  @NonNull
  public final View conciergeCompDividerRight;

  @NonNull
  public final TextView conciergeCompDividerText;

  @NonNull
  public final TextView conciergeCompNonConciergeIntro;

  @NonNull
  public final TextView conciergeCompNonConciergeItem1;

  @NonNull
  public final ImageView conciergeCompNonConciergeItem1Img;

  @NonNull
  public final TextView conciergeCompNonConciergeItem2;

  @NonNull
  public final ImageView conciergeCompNonConciergeItem2Img;

  @NonNull
  public final TextView conciergeCompNonConciergeItem3;

  @NonNull
  public final ImageView conciergeCompNonConciergeItem3Img;

  @NonNull
  public final TextView conciergeCompNonConciergeListingFeeDisclaimer;

  @NonNull
  public final TextView conciergeCompNonConciergeTitle;

  /**
   * Points at the same object as rootView: bind takes it by casting the root rather than by
   * searching children, so no id lookup is made for it.
   */
  @NonNull
  public final ScrollView conciergeComparisonInfo;

  /**
   * Only bind calls this, after every child has been found, so no field is ever null; the
   * arguments are stored as given with no checks of their own.
   */
  private ConciergeComparisonBinding(@NonNull ScrollView rootView,
      @NonNull TextView conciergeCompConciergeIntro, @NonNull TextView conciergeCompConciergeItem1,
      @NonNull ImageView conciergeCompConciergeItem1Img,
      @NonNull TextView conciergeCompConciergeItem2,
      @NonNull ImageView conciergeCompConciergeItem2Img,
      @NonNull TextView conciergeCompConciergeItem3,
      @NonNull ImageView conciergeCompConciergeItem3Img,
      @NonNull TextView conciergeCompConciergeTitle, @NonNull View conciergeCompDividerLeft,
      @NonNull View conciergeCompDividerRight, @NonNull TextView conciergeCompDividerText,
      @NonNull TextView conciergeCompNonConciergeIntro,
      @NonNull TextView conciergeCompNonConciergeItem1,
      @NonNull ImageView conciergeCompNonConciergeItem1Img,
      @NonNull TextView conciergeCompNonConciergeItem2,
      @NonNull ImageView conciergeCompNonConciergeItem2Img,
      @NonNull TextView conciergeCompNonConciergeItem3,
      @NonNull ImageView conciergeCompNonConciergeItem3Img,
      @NonNull TextView conciergeCompNonConciergeListingFeeDisclaimer,
      @NonNull TextView conciergeCompNonConciergeTitle, @NonNull ScrollView conciergeComparisonInfo) {
    this.rootView = rootView;
    this.conciergeCompConciergeIntro = conciergeCompConciergeIntro;
    this.conciergeCompConciergeItem1 = conciergeCompConciergeItem1;
    this.conciergeCompConciergeItem1Img = conciergeCompConciergeItem1Img;
    this.conciergeCompConciergeItem2 = conciergeCompConciergeItem2;
    this.conciergeCompConciergeItem2Img = conciergeCompConciergeItem2Img;
    this.conciergeCompConciergeItem3 = conciergeCompConciergeItem3;
    this.conciergeCompConciergeItem3Img = conciergeCompConciergeItem3Img;
    this.conciergeCompConciergeTitle = conciergeCompConciergeTitle;
    this.conciergeCompDividerLeft = conciergeCompDividerLeft;
    this.conciergeCompDividerRight = conciergeCompDividerRight;
    this.conciergeCompDividerText = conciergeCompDividerText;
    this.conciergeCompNonConciergeIntro = conciergeCompNonConciergeIntro;
    this.conciergeCompNonConciergeItem1 = conciergeCompNonConciergeItem1;
    this.conciergeCompNonConciergeItem1Img = conciergeCompNonConciergeItem1Img;
    this.conciergeCompNonConciergeItem2 = conciergeCompNonConciergeItem2;
    this.conciergeCompNonConciergeItem2Img = conciergeCompNonConciergeItem2Img;
    this.conciergeCompNonConciergeItem3 = conciergeCompNonConciergeItem3;
    this.conciergeCompNonConciergeItem3Img = conciergeCompNonConciergeItem3Img;
    this.conciergeCompNonConciergeListingFeeDisclaimer = conciergeCompNonConciergeListingFeeDisclaimer;
    this.conciergeCompNonConciergeTitle = conciergeCompNonConciergeTitle;
    this.conciergeComparisonInfo = conciergeComparisonInfo;
  }

  /**
   * Returns the root stored at construction, which is also the object held in
   * conciergeComparisonInfo.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ConciergeComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ConciergeComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, LayoutInflater would
    // return parent instead and bind would search the wrong view. A non-null parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.concierge_comparison, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as letting the inflater attach, while root
      // keeps pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from concierge_comparison, whether through inflate or elsewhere, and
   * checks twenty required children one at a time.
   */
  @NonNull
  public static ConciergeComparisonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so when a break leaves this labeled block it holds exactly
    // the id that failed; the label shares its name with the String below, which Java allows
    // because labels have their own namespace.
    missingId: {
      id = R.id.concierge_comp_concierge_intro;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; the generic return type makes this assignment a checked cast, so a view of another
      // class under this id throws ClassCastException instead.
      TextView conciergeCompConciergeIntro = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompConciergeIntro == null) {
        break missingId;
      }

      id = R.id.concierge_comp_concierge_item_1;
      TextView conciergeCompConciergeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompConciergeItem1 == null) {
        break missingId;
      }

      id = R.id.concierge_comp_concierge_item_1_img;
      ImageView conciergeCompConciergeItem1Img = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompConciergeItem1Img == null) {
        break missingId;
      }

      id = R.id.concierge_comp_concierge_item_2;
      TextView conciergeCompConciergeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompConciergeItem2 == null) {
        break missingId;
      }

      id = R.id.concierge_comp_concierge_item_2_img;
      ImageView conciergeCompConciergeItem2Img = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompConciergeItem2Img == null) {
        break missingId;
      }

      id = R.id.concierge_comp_concierge_item_3;
      TextView conciergeCompConciergeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompConciergeItem3 == null) {
        break missingId;
      }

      id = R.id.concierge_comp_concierge_item_3_img;
      ImageView conciergeCompConciergeItem3Img = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompConciergeItem3Img == null) {
        break missingId;
      }

      id = R.id.concierge_comp_concierge_title;
      TextView conciergeCompConciergeTitle = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompConciergeTitle == null) {
        break missingId;
      }

      // The dividers are requested as plain View, so any widget class under this id passes the
      // lookup.
      id = R.id.concierge_comp_divider_left;
      View conciergeCompDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompDividerLeft == null) {
        break missingId;
      }

      id = R.id.concierge_comp_divider_right;
      View conciergeCompDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompDividerRight == null) {
        break missingId;
      }

      id = R.id.concierge_comp_divider_text;
      TextView conciergeCompDividerText = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompDividerText == null) {
        break missingId;
      }

      id = R.id.concierge_comp_non_concierge_intro;
      TextView conciergeCompNonConciergeIntro = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompNonConciergeIntro == null) {
        break missingId;
      }

      id = R.id.concierge_comp_non_concierge_item_1;
      TextView conciergeCompNonConciergeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompNonConciergeItem1 == null) {
        break missingId;
      }

      id = R.id.concierge_comp_non_concierge_item_1_img;
      ImageView conciergeCompNonConciergeItem1Img = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompNonConciergeItem1Img == null) {
        break missingId;
      }

      id = R.id.concierge_comp_non_concierge_item_2;
      TextView conciergeCompNonConciergeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompNonConciergeItem2 == null) {
        break missingId;
      }

      id = R.id.concierge_comp_non_concierge_item_2_img;
      ImageView conciergeCompNonConciergeItem2Img = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompNonConciergeItem2Img == null) {
        break missingId;
      }

      id = R.id.concierge_comp_non_concierge_item_3;
      TextView conciergeCompNonConciergeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompNonConciergeItem3 == null) {
        break missingId;
      }

      id = R.id.concierge_comp_non_concierge_item_3_img;
      ImageView conciergeCompNonConciergeItem3Img = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompNonConciergeItem3Img == null) {
        break missingId;
      }

      id = R.id.concierge_comp_non_concierge_listing_fee_disclaimer;
      TextView conciergeCompNonConciergeListingFeeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompNonConciergeListingFeeDisclaimer == null) {
        break missingId;
      }

      id = R.id.concierge_comp_non_concierge_title;
      TextView conciergeCompNonConciergeTitle = ViewBindings.findChildViewById(rootView, id);
      if (conciergeCompNonConciergeTitle == null) {
        break missingId;
      }

      // The root itself, not a child; this cast throws ClassCastException if the layout's top
      // element is not a ScrollView, aborting bind before the constructor runs.
      ScrollView conciergeComparisonInfo = (ScrollView) rootView;

      // Reached only when all twenty lookups succeeded; the root is passed twice, once as rootView
      // and once as conciergeComparisonInfo.
      return new ConciergeComparisonBinding((ScrollView) rootView, conciergeCompConciergeIntro,
          conciergeCompConciergeItem1, conciergeCompConciergeItem1Img,
          conciergeCompConciergeItem2, conciergeCompConciergeItem2Img,
          conciergeCompConciergeItem3, conciergeCompConciergeItem3Img,
          conciergeCompConciergeTitle, conciergeCompDividerLeft, conciergeCompDividerRight,
          conciergeCompDividerText, conciergeCompNonConciergeIntro,
          conciergeCompNonConciergeItem1, conciergeCompNonConciergeItem1Img,
          conciergeCompNonConciergeItem2, conciergeCompNonConciergeItem2Img,
          conciergeCompNonConciergeItem3, conciergeCompNonConciergeItem3Img,
          conciergeCompNonConciergeListingFeeDisclaimer, conciergeCompNonConciergeTitle,
          conciergeComparisonInfo);
    }
    // Runs only after a break; getResourceName turns the failing numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means callers never get a partly filled binding; for example, if only the
    // divider text were absent, the first ten lookups succeed, the eleventh breaks, and the
    // message ends with id/concierge_comp_divider_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
