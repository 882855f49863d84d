/*
 * Builds the details fragment for one home and returns it ready to show. Every display option goes
 * into one argument Bundle under fixed string keys. The concrete fragment subtype is then chosen
 * from the page type that AnalyticsDetailsPageType computes from the home and the access level.
 * The Bundle is attached to that fragment. When the page type has no matching fragment, an
 * exception is logged and null is returned instead.
 */
package com.garraro.android.fragment.homes;

import android.os.Bundle;

import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.InquiryData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.tours.AddToTourDeepLinkData;

import javax.annotation.Nullable;

public class DetailsFragmentFactory {

    /**
     * home must be non-null, since its property id is read directly. favoriteQueryParam must be
     * null or a Boolean, because any other type throws ClassCastException at the cast below.
     * accessLevel may be null; it is only passed on to the page-type lookup.
     */
    public static ListingDetailsFragment newInstance(@Nullable AccessLevel accessLevel, boolean hideTourBar,
                                                     IHome home, boolean isDialog,
                                                     boolean goToTour, boolean isFromFavorites,
                                                     boolean isOHSListEntry, boolean comesFromListOwnerFromList,
                                                     Object favoriteQueryParam, boolean askAQuestion, int photoIndex,
                                                     @Nullable AddToTourDeepLinkData addToTourDeepLinkData,
                                                     LDPOpenSource openSource, @Nullable InquiryData inquiryData) {
        Bundle args = new Bundle();
        args.putBoolean("com.garraro.android.listingDetailsHideTourBar", hideTourBar);
        args.putParcelable("com.garraro.android.savedHomeKey", home);
        args.putLong("iHomePropertyIdTag", home.getPropertyId());
        args.putBoolean("com.garraro.android.isDialog", isDialog);
        args.putBoolean("com.garraro.android.goToTour", goToTour);
        args.putBoolean("com.garraro.android.fromFavorites", isFromFavorites);
        args.putBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY", isOHSListEntry);
        args.putBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED", comesFromListOwnerFromList);
        args.putInt("com.garraro.android.fragment.ListingDetailsFragment.LISTING_HOMECARD_PHOTO_INDEX_KEY", photoIndex);
        // This may be null, in which case a null value is stored under the key.
        args.putParcelable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA", addToTourDeepLinkData);
        args.putSerializable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE", openSource);
        // Inquiry data turns on the direct-access auto-launch and supplies its platform and
        // source. Without inquiry data, none of these three keys are written.
        if (inquiryData != null){
            args.putBoolean("extra.isDirectAccessAutoLaunch", true);
            args.putString("extra.directAccessAutoLaunchInquiryPlatform", inquiryData.getPlatform());
            args.putInt("extra.directAccessAutoLaunchInquirySource", inquiryData.getSource());
        }
        // This key is written only when a value is supplied, so an absent key differs from an
        // explicit false.
        if (favoriteQueryParam != null) {
            args.putBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM", (Boolean) favoriteQueryParam);
        }
        // Only true is ever stored; false leaves the key out entirely.
        if (askAQuestion) {
            args.putBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ASK_A_QUESTION_QUERY_PARAM", askAQuestion);
        }

        ListingDetailsFragment listingDetailsFragment;
        AnalyticsDetailsPageType pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, accessLevel);

        // Sold-over-six-months and off-market homes share OMDPFragment. Any other page type logs
        // the exception and returns null, and the Bundle built above is discarded, so callers must
        // handle a null result.
        switch (pageType) {
            case ACTIVE_LISTING:
                listingDetailsFragment = new ADPFragment();
                break;
            case RECENTLY_SOLD:
                listingDetailsFragment = new RSDPFragment();
                break;
            case SOLD_OVER_SIX_MONTHS_AGO:
            case OFF_MARKET_PROPERTY:
                listingDetailsFragment = new OMDPFragment();
                break;
            default:
                Logger.exception(new IllegalStateException("Cannot initialize the details view."));
                return null;
        }

        // The fragment reads its options from these arguments, which the framework keeps when it
        // recreates the fragment.
        listingDetailsFragment.setArguments(args);
        return listingDetailsFragment;
    }
}
