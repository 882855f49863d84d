/*
 * Gives typed access to the eleven views of the My Homes empty-state screen: title, detail, image,
 * sign-in section, claim-home button, selling section and a disclaimer image. Callers inflate the
 * layout, optionally attach it to a parent, and receive a binding over the new LinearLayout root.
 * bind looks up each required id in a fixed order and throws on the first one absent, so a partly
 * filled binding is never built.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MyHomesGhostTownBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so getRoot gives callers the layout type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myHomesDisclaimer;

  @NonNull
  public final Button myHomesGhosttownClaimHomeButton;

  @NonNull
  public final TextView myHomesGhosttownDetail;

  @NonNull
  public final ImageView myHomesGhosttownImage;

  @NonNull
  public final TextView myHomesGhosttownSellDetail;

  @NonNull
  public final TextView myHomesGhosttownSellTitle;

  @NonNull
  public final Button myHomesGhosttownSellerConsult;

  @NonNull
  public final Button myHomesGhosttownSigninButton;

  @NonNull
  public final TextView myHomesGhosttownSigninMessage;

  /**
   * Held as its own field next to the sign-in button and message. bind finds those two by
   * searching the whole root, not this section.
   */
  @NonNull
  public final RelativeLayout myHomesGhosttownSigninSection;

  @NonNull
  public final TextView myHomesGhosttownTitle;

  private MyHomesGhostTownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myHomesDisclaimer, @NonNull Button myHomesGhosttownClaimHomeButton,
      @NonNull TextView myHomesGhosttownDetail, @NonNull ImageView myHomesGhosttownImage,
      @NonNull TextView myHomesGhosttownSellDetail, @NonNull TextView myHomesGhosttownSellTitle,
      @NonNull Button myHomesGhosttownSellerConsult, @NonNull Button myHomesGhosttownSigninButton,
      @NonNull TextView myHomesGhosttownSigninMessage,
      @NonNull RelativeLayout myHomesGhosttownSigninSection,
      @NonNull TextView myHomesGhosttownTitle) {
    this.rootView = rootView;
    this.myHomesDisclaimer = myHomesDisclaimer;
    this.myHomesGhosttownClaimHomeButton = myHomesGhosttownClaimHomeButton;
    this.myHomesGhosttownDetail = myHomesGhosttownDetail;
    this.myHomesGhosttownImage = myHomesGhosttownImage;
    this.myHomesGhosttownSellDetail = myHomesGhosttownSellDetail;
    this.myHomesGhosttownSellTitle = myHomesGhosttownSellTitle;
    this.myHomesGhosttownSellerConsult = myHomesGhosttownSellerConsult;
    this.myHomesGhosttownSigninButton = myHomesGhosttownSigninButton;
    this.myHomesGhosttownSigninMessage = myHomesGhosttownSigninMessage;
    this.myHomesGhosttownSigninSection = myHomesGhosttownSigninSection;
    this.myHomesGhosttownTitle = myHomesGhosttownTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomesGhostTownBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomesGhostTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new layout's root rather than the parent.
    // The root is added to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.my_homes_ghost_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is bound on both paths, attached or not.
    return bind(root);
  }

  @NonNull
  public static MyHomesGhostTownBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched, so the exception after this
    // block can name it.
    missingId: {
      id = R.id.my_homes_disclaimer;
      // Each lookup searches the root's descendants by id and yields null when nothing matches,
      // which breaks out of the block.
      ImageView myHomesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (myHomesDisclaimer == null) {
        break missingId;
      }

      id = R.id.my_homes_ghosttown_claim_home_button;
      Button myHomesGhosttownClaimHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownClaimHomeButton == null) {
        break missingId;
      }

      id = R.id.my_homes_ghosttown_detail;
      TextView myHomesGhosttownDetail = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownDetail == null) {
        break missingId;
      }

      // An image view is expected here; a different view type under this id raises a cast error at
      // this assignment, not the missing-view exception.
      id = R.id.my_homes_ghosttown_image;
      ImageView myHomesGhosttownImage = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownImage == null) {
        break missingId;
      }

      id = R.id.my_homes_ghosttown_sell_detail;
      TextView myHomesGhosttownSellDetail = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownSellDetail == null) {
        break missingId;
      }

      id = R.id.my_homes_ghosttown_sell_title;
      TextView myHomesGhosttownSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownSellTitle == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both the seller-consult button and the title are
      // absent, only the button's id appears in the message, since it is checked first.
      id = R.id.my_homes_ghosttown_seller_consult;
      Button myHomesGhosttownSellerConsult = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownSellerConsult == null) {
        break missingId;
      }

      id = R.id.my_homes_ghosttown_signin_button;
      Button myHomesGhosttownSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownSigninButton == null) {
        break missingId;
      }

      id = R.id.my_homes_ghosttown_signin_message;
      TextView myHomesGhosttownSigninMessage = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownSigninMessage == null) {
        break missingId;
      }

      // Typed as RelativeLayout, so the layout must use that class or a subclass for this
      // assignment to succeed.
      id = R.id.my_homes_ghosttown_signin_section;
      RelativeLayout myHomesGhosttownSigninSection = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownSigninSection == null) {
        break missingId;
      }

      id = R.id.my_homes_ghosttown_title;
      TextView myHomesGhosttownTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHomesGhosttownTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups, so a wrong root type fails only
      // once every child id has been found.
      return new MyHomesGhostTownBinding((LinearLayout) rootView, myHomesDisclaimer,
          myHomesGhosttownClaimHomeButton, myHomesGhosttownDetail, myHomesGhosttownImage,
          myHomesGhosttownSellDetail, myHomesGhosttownSellTitle, myHomesGhosttownSellerConsult,
          myHomesGhosttownSigninButton, myHomesGhosttownSigninMessage,
          myHomesGhosttownSigninSection, myHomesGhosttownTitle);
    }
    // The numeric id left by the break is turned into its resource name for the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
