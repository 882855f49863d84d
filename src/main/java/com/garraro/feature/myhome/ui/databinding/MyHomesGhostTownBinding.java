/*
 * Gives typed access to the views of the my_homes_ghost_town layout. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up eleven child views by ID and passes them,
 * with the root, to the private constructor. Because bind checks every lookup before constructing,
 * a returned object never holds a null view. If a child is absent, bind stops at the first missing
 * one in lookup order and throws instead of returning a partly filled object.
 */
package com.garraro.feature.myhome.ui.databinding;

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

import com.garraro.feature.myhome.ui.R;

public final class MyHomesGhostTownBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there; getRoot returns this object for the
   * caller to place in a container.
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

  @NonNull
  public final RelativeLayout myHomesGhosttownSigninSection;

  @NonNull
  public final TextView myHomesGhosttownTitle;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check.
   */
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

  /**
   * Passes a null parent and no attaching, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MyHomesGhostTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomesGhostTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When a parent is given, it only lets the inflater build layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.my_homes_ghost_town, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, because it searches only below root.
    return bind(root);
  }

  @NonNull
  public static MyHomesGhostTownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the error path below, and only reaching the
    // constructor call returns normally. So when the block is left early, id holds the ID of the
    // lookup that failed.
    missingId: {
      // The lookups run in this fixed order, which decides which ID is reported when several views
      // are missing.
      id = R.id.my_homes_disclaimer;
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all eleven children were found.
      return new MyHomesGhostTownBinding((LinearLayout) rootView, myHomesDisclaimer,
          myHomesGhosttownClaimHomeButton, myHomesGhosttownDetail, myHomesGhosttownImage,
          myHomesGhosttownSellDetail, myHomesGhosttownSellTitle, myHomesGhosttownSellerConsult,
          myHomesGhosttownSigninButton, myHomesGhosttownSigninMessage,
          myHomesGhosttownSigninSection, myHomesGhosttownTitle);
    }
    // For example, if the disclaimer is found but the claim-home button is not, id still holds
    // R.id.my_homes_ghosttown_claim_home_button, and its full resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
