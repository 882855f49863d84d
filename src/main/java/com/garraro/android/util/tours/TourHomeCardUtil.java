/*
 * Builds large tour home cards for a CorgiHome and attaches them to a container. Both create
 * methods get card data from SearchResultDisplayHelperUtil, including the home's custom distance.
 * They wrap it in a new view, either a ProminentPhotoHomeCardView or the inner card of an
 * AddHomesHomeCardView. They then apply touring padding, hide the favorite button, and add the
 * view to the container before returning it. The bouncer field is set by field injection after
 * construction.
 */
package com.garraro.android.util.tours;

import android.content.Context;
import android.view.ViewGroup;

import com.garraro.android.R;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.Distance;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.view.AddHomesHomeCardView;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView;

import javax.inject.Inject;

public class TourHomeCardUtil {
  @Inject Bouncer bouncer;

  SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

  @Inject
  public TourHomeCardUtil(SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    this.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public AddHomesHomeCardView createAttachedAddHomesDialogHomeCard(
      ViewGroup container,
      Context context,
      CorgiHome corgiHome,
      MobileConfigV2 mobileConfig) {
    HomeCardData homeCardData = getHomeCardData(corgiHome, context, mobileConfig);
    AddHomesHomeCardView addHomesHomeCardView = new AddHomesHomeCardView(context);
    // Padding and data go on the inner HomeCardView, while the outer AddHomesHomeCardView is what
    // gets added and returned.
    setHomeCardViewProperties(addHomesHomeCardView.getHomeCardView(), homeCardData, context);
    container.addView(addHomesHomeCardView);
    return addHomesHomeCardView;
  }

  public HomeCardView createAttachedHomeCard(
      ViewGroup container, Context context, CorgiHome corgiHome, MobileConfigV2 mobileConfig) {
    HomeCardData homeCardData = getHomeCardData(corgiHome, context, mobileConfig);
    HomeCardView homeCardView = new ProminentPhotoHomeCardView(context);
    setHomeCardViewProperties(homeCardView, homeCardData, context);
    container.addView(homeCardView);
    return homeCardView;
  }

  public HomeCardData getHomeCardData(
      CorgiHome corgiHome, Context context, MobileConfigV2 mobileConfig) {
    Distance propertyDistance = getPropertyDistanceRelativeToBaseListing(corgiHome);
    // The card size is LARGE and the computed distance is passed through (null when the home has
    // none). The other arguments are fixed null and false values.
    return searchResultDisplayHelperUtil.createHomeCardData(
        context,
        corgiHome,
        null,
        HomeCardView.Size.LARGE,
        propertyDistance,
        null,
        mobileConfig,
        false);
  }

  private void setHomeCardViewProperties(
      HomeCardView homeCardView, HomeCardData homeCardData, Context context) {
    // Set the home card padding manually from the touring dimensions.
    int px24 = context.getResources().getDimensionPixelSize(R.dimen.touring_home_card_padding_standard);
    int px12 = context.getResources().getDimensionPixelSize(R.dimen.touring_home_card_padding_small);
    // Standard padding goes on the left, top and right, with the small padding at the bottom.
    homeCardView.setPadding(px24, px24, px24, px12);
    homeCardView.showFavoriteButton(false);

    homeCardView.setData(homeCardData);
  }

  /**
   * Returns the home's custom distance as a {@link Distance} in the measurement system of its
   * country, or null if the home has no custom distance.
   */
  private static Distance getPropertyDistanceRelativeToBaseListing(CorgiHome home) {
    Double feet = home.getCustomDistanceInFeet();

    if (feet == null) {
      return null;
    }

    // When a custom distance exists, getCountryCode() is dereferenced, so it must be non-null. Its
    // metric flag chooses the unit system.
    return Distance.getDistanceFromFeet(feet, home.getCountryCode().isMetricSystem());
  }
}
