/*
 * Feeds a ViewPager with one home card per CorgiHome in the supplied list. For each page,
 * instantiateItem builds a ProminentPhotoCompHomeCardView, fills it with HomeCardData assembled
 * through VisibilityHelper and LoginManager, sizes the container to the card's height and adds the
 * card. The card object itself is the page key, which isViewFromObject and destroyItem rely on.
 * The adapter also acts as a LifecycleOwner by returning the Lifecycle passed to it.
 */
package com.garraro.android.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.view.homecard.ProminentPhotoCompHomeCardView;

import java.util.ArrayList;
import java.util.List;

public class CompHomePagerAdapter extends PagerAdapter implements LifecycleOwner {
    private final AppState appState;
    private final LoginManager loginManager;
    private final Context context;
    private final Lifecycle lifecycle;
    /**
     * Held by reference, so getCount reflects the caller's list as it stands at each call.
     */
    private final List<CorgiHome> compHomes;
    private final TrackingController trackingController;
    //Domain
    private final VisibilityHelper visibilityHelper;
    private final MobileConfigV2 mobileConfigV2;
    private final DisplayUtil displayUtil;
    private final Bouncer bouncer;

    public CompHomePagerAdapter(final Context context,
                                final Lifecycle lifecycle,
                                final List<CorgiHome> compHomes,
                                final TrackingController trackingController,
                                final VisibilityHelper visibilityHelper,
                                final AppState appState,
                                final Bouncer bouncer,
                                final LoginManager loginManager,
                                final DisplayUtil displayUtil,
                                final MobileConfigV2 mobileConfigV2) {
        this.visibilityHelper = visibilityHelper;
        this.appState = appState;
        this.bouncer = bouncer;
        this.loginManager = loginManager;
        this.displayUtil = displayUtil;
        this.context = context;
        this.lifecycle = lifecycle;
        this.compHomes = compHomes;
        this.trackingController = trackingController;
        this.mobileConfigV2 = mobileConfigV2;
    }

    @Nullable
    @Override
    public Object instantiateItem(@Nullable final ViewGroup container, final int position) {
        // A fresh card is built on every call, and a position outside the list throws from
        // compHomes.get.
        ProminentPhotoCompHomeCardView compHomeCardView =
            new ProminentPhotoCompHomeCardView(context, compHomes.get(position), position, trackingController, displayUtil);
        initializeCompHomeCardView(compHomeCardView, compHomes.get(position), position);

        // With a null container the card is still built and returned but never attached.
        if (container != null) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            int cardHeight;
            // Either branch reads the height in pixels for this context from the card's
            // getHomeCardSize.
            if ((Object) compHomeCardView instanceof CompHomeCardView) {
                cardHeight = ((CompHomeCardView) (Object) compHomeCardView).getHomeCardSize().getHeightPx(context);
            } else {
                cardHeight = compHomeCardView.getHomeCardSize().getHeightPx(context);
            }
            // Each instantiated page resets the container's height, so the last page built decides
            // the pager's height.
            layoutParams.height = cardHeight;
            container.setLayoutParams(layoutParams);
            // Index 0 places the new card before any pages already attached.
            container.addView(compHomeCardView, 0);
        }

        // The view itself serves as the key object for this page.
        return compHomeCardView;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @Nullable final Object view) {
        // This works because the key returned by instantiateItem is the card view.
        container.removeView((View)view);
    }

    @Override
    public int getCount() {
        return compHomes.size();
    }

    @Override
    public boolean isViewFromObject(@Nullable final View view, @Nullable final Object object) {
        // The identity comparison matches instantiateItem returning the view as its own key.
        return view == object;
    }

    @Override
    public void finishUpdate(@Nullable final ViewGroup container) {
        super.finishUpdate(container);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    @Nullable
    private HomeCardData buildHomeCardData(final IHome iHome, final int position) {
        // The access level picks which sashes the home shows, while the current login is passed
        // separately for the baths display.
        AccessLevel accessLevel = loginManager.getUserAccessLevel();
        ArrayList<DisplayLevelValue<String>> photoUrls = null;
        // Only one MEDIUM-size photo URL is used; when VisibilityHelper returns null, photoUrls
        // stays null rather than becoming an empty list.
        DisplayLevelValue<String> photoUrl =
            visibilityHelper.getHomeCardPhotoUrl(iHome, HomeCardView.Size.MEDIUM, context, mobileConfigV2);
        if (photoUrl != null) {
            photoUrls = new ArrayList<>(1);
            photoUrls.add(photoUrl);
        }
        // Attribution is always empty and hasNoMLS is always true here. The index label is the
        // page position run through StringUtil.convertIntToAlphabet, and the city alone fills the
        // city/zip field.
        HomeCardData.Builder homeCardDataBuilder =
            new HomeCardData.Builder()
                .setPropertyId(iHome.getPropertyId())
                .setListingId(iHome.getListingId())
                .setLastSaleDate(visibilityHelper.getLastSaleDate(iHome))
                .setPrice(visibilityHelper.getPriceDisplay(iHome, false))
                .setAddress(visibilityHelper.getStreetAddressForDisplay(iHome))
                .setCityZip(iHome.getAddress().getCity())
                .setBaths(visibilityHelper.getBathsDisplay(iHome, loginManager.getCurrentLogin()))
                .setBeds(visibilityHelper.getBedsDisplay(iHome))
                .setSqFt(visibilityHelper.getSqFtDisplay(iHome))
                .setSashTypes(iHome.getSashes(accessLevel))
                .setAttributionInfo("")
                .setHasNoMLS(true)
                .setPhotoUrls(photoUrls)
                .setHomeCardIndex(StringUtil.convertIntToAlphabet(position))
                .setCountryCode(iHome.getCountryCode())
                .setUrl(iHome.getUrl())
                .setMobileConfigV2(mobileConfigV2);
        return homeCardDataBuilder.build();
    }

    /**
     * Runs before the card is attached, so the card already holds its data when it is added to the
     * container.
     */
    private void initializeCompHomeCardView(@NonNull final HomeCardView compHomeCardView, @NonNull final IHome CorgiHome, final int position) {
        HomeCardData homeCardData = buildHomeCardData(CorgiHome, position);
        // Cards in this pager show neither the home icon nor the share button.
        compHomeCardView.hideHomeIcon();
        compHomeCardView.shareButton.setVisibility(View.GONE);
        compHomeCardView.setData(homeCardData);

        // If the card has no click listener, the card itself is registered as one by casting it to
        // HomeCardView.HomeCardClickedListener.
        if (compHomeCardView.getOnHomeCardClickedListener() == null) {
            compHomeCardView.setOnHomeCardClickedListener((HomeCardView.HomeCardClickedListener) compHomeCardView);
        }
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // POSITION_UNCHANGED tells the pager to keep existing pages after notifyDataSetChanged
        // instead of recreating them.
        return POSITION_UNCHANGED;
    }
}
