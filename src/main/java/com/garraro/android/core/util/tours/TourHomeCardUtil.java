/*
 * Creates tour home cards and attaches them to a parent layout. getHomeCardData turns a home into
 * large-size card data that may carry its custom distance. A card view is then built, padded,
 * stripped of its favorite button, filled with that data and added to the parent.
 * createAttachedHomeCard chooses between two card view classes by a Bouncer feature check, so
 * bouncer must be injected after construction and before that call.
 */
package com.garraro.android.core.util.tours;

import android.content.Context;
import android.view.ViewGroup;

import com.garraro.android.core.R;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.Distance;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.view.AddHomesHomeCardView;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP;

import javax.inject.Inject;

public class TourHomeCardUtil {

    /**
     * Supplied through the injected constructor; it performs the actual conversion from a home to
     * card data.
     */
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    @Inject
    Bouncer bouncer;

    @Inject
    public TourHomeCardUtil(SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
        this.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
    }

    /**
     * Properties are set on the inner HomeCardView, but the wrapper is the view that joins the
     * parent and is returned.
     */
    public AddHomesHomeCardView createAttachedAddHomesDialogHomeCard(ViewGroup parent, Context ctx, CorgiHome home, MobileConfigV2 mobileConfigV2) {
        HomeCardData homeCardData = getHomeCardData(home, ctx, mobileConfigV2);
        AddHomesHomeCardView homeCardView = new AddHomesHomeCardView(ctx);
        setHomeCardViewProperties(homeCardView.getHomeCardView(), homeCardData, ctx);
        parent.addView(homeCardView);
        return homeCardView;
    }

    public HomeCardView createAttachedHomeCard(ViewGroup parent, Context ctx, CorgiHome home, MobileConfigV2 mobileConfigV2) {
        HomeCardData homeCardData = getHomeCardData(home, ctx, mobileConfigV2);

        // Both branches run the same setup; only the view class differs.
        if(bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            ProminentPhotoHomeCardViewBP homeCardView = new ProminentPhotoHomeCardViewBP(ctx);
            setHomeCardViewProperties(homeCardView, homeCardData, ctx);
            parent.addView(homeCardView);
            return homeCardView;
        } else {
            ProminentPhotoHomeCardView homeCardView = new ProminentPhotoHomeCardView(ctx);
            setHomeCardViewProperties(homeCardView, homeCardData, ctx);
            parent.addView(homeCardView);
            return homeCardView;
        }
    }

    public HomeCardData getHomeCardData(CorgiHome home, Context ctx, MobileConfigV2 mobileConfigV2) {
        Distance propertyDistanceRelativeToBaseListing = getPropertyDistanceRelativeToBaseListing(home);
        // The size is always LARGE, and the remaining null and false arguments are the same for
        // every tour card.
        return searchResultDisplayHelperUtil.createHomeCardData(ctx, home, null, HomeCardView.Size.LARGE, propertyDistanceRelativeToBaseListing, null, mobileConfigV2, false, false);
    }

    private void setHomeCardViewProperties(HomeCardView homeCardView, HomeCardData homeCardData, Context ctx) {
        // Left, top and right use the standard padding, and the bottom uses the smaller one.
        int paddingInPixels = ctx.getResources().getDimensionPixelSize(R.dimen.touring_home_card_padding_standard);
        int paddingBottomInPixels = ctx.getResources().getDimensionPixelSize(R.dimen.touring_home_card_padding_small);
        homeCardView.setPadding(paddingInPixels, paddingInPixels, paddingInPixels, paddingBottomInPixels);
        homeCardView.showFavoriteButton(false);
        homeCardView.setData(homeCardData);
    }

    private static Distance getPropertyDistanceRelativeToBaseListing(CorgiHome home) {
        Double distanceInFeet = home.getCustomDistanceInFeet();
        // A home with no custom distance gets a card without one; otherwise the feet are converted
        // to metric or imperial units according to the home's country code.
        if (distanceInFeet == null) {
            return null;
        } else {
            return Distance.getDistanceFromFeet(distanceInFeet, home.getCountryCode().isMetricSystem());
        }
    }
}
