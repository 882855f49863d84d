/*
 * Supplies the pages of a ViewPager, one prominent-photo home card per entry in the comp-home
 * list, with the list index as the page position. instantiateItem picks the card class by a
 * Bouncer feature variant, fills it through initializeCompHomeCardView and buildHomeCardData, and
 * sizes the container to the card's height before adding it. The card view itself is the page's
 * key object, which is why isViewFromObject compares by identity and destroyItem can cast it back
 * to a View. The adapter also acts as a LifecycleOwner by handing out the lifecycle it was
 * constructed with.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.view.homecard.ProminentPhotoCompHomeCardView;
import com.garraro.android.core.view.homecard.ProminentPhotoCompHomeCardViewBP;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CompHomePagerAdapter extends PagerAdapter implements LifecycleOwner {
    private final TrackingController trackingController;
    private final AppState appState;
    private final VisibilityHelper visibilityHelper;
    private final Bouncer bouncer;
    private final LoginManager loginManager;
    private final DisplayUtil displayUtil;
    private final MobileConfigV2 mobileConfigV2;
    private final Context context;
    private final Lifecycle lifecycle;
    /**
     * Read live by getCount and instantiateItem, so a position must stay below the list's current
     * size when a page is created.
     */
    private final List<CorgiHome> compHomes;

    public CompHomePagerAdapter(
            Context context,
            Lifecycle lifecycle,
            List<CorgiHome> compHomes,
            TrackingController trackingController,
            VisibilityHelper visibilityHelper,
            AppState appState,
            Bouncer bouncer,
            LoginManager loginManager,
            DisplayUtil displayUtil,
            MobileConfigV2 mobileConfigV2
    ) {
        // Only this dependency is null-checked on construction; the others are stored as given.
        this.mobileConfigV2 = Objects.requireNonNull(mobileConfigV2, "mobileConfigV2 must not be null");
        this.visibilityHelper = visibilityHelper;
        this.appState = appState;
        this.bouncer = bouncer;
        this.loginManager = loginManager;
        this.displayUtil = displayUtil;
        this.context = context;
        this.lifecycle = lifecycle;
        this.compHomes = compHomes;
        this.trackingController = trackingController;
    }

    @NonNull
    @Override
    public Object instantiateItem(@Nullable ViewGroup container, int position) {
        // Both branches do the same steps and differ only in which card class is built.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)
        ) {
            ProminentPhotoCompHomeCardViewBP prominentPhotoCompHomeCardView =
                    new ProminentPhotoCompHomeCardViewBP(context, compHomes.get(position), position, trackingController, displayUtil);
            initializeCompHomeCardView(prominentPhotoCompHomeCardView, compHomes.get(position), position);
            if (container != null) {
                // The height is written into the LayoutParams object the container already holds,
                // so the container ends up as tall as the chosen card's size in pixels.
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                container.setLayoutParams(layoutParams);
                layoutParams.height = prominentPhotoCompHomeCardView.getHomeCardSize().getHeightPx(context);
                // Index 0 puts the new card first among the container's children.
                container.addView(prominentPhotoCompHomeCardView, 0);
            }
            // The card view itself is returned as the page key; isViewFromObject and destroyItem
            // both rely on that.
            return prominentPhotoCompHomeCardView;
        } else {
            ProminentPhotoCompHomeCardView prominentPhotoCompHomeCardView =
                    new ProminentPhotoCompHomeCardView(context, compHomes.get(position), position, trackingController, displayUtil);
            initializeCompHomeCardView(prominentPhotoCompHomeCardView, compHomes.get(position), position);
            if (container != null) {
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                container.setLayoutParams(layoutParams);
                layoutParams.height = prominentPhotoCompHomeCardView.getHomeCardSize().getHeightPx(context);
                container.addView(prominentPhotoCompHomeCardView, 0);
            }
            return prominentPhotoCompHomeCardView;
        }

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because every page object returned by instantiateItem is a card view.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Existing pages are kept as they are after notifyDataSetChanged, so a change to a home
        // already shown does not rebuild its card.
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        return compHomes.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Builds the card's display data from the comp home, mostly through VisibilityHelper, with the
     * sashes chosen by the current user's access level.
     */
    private HomeCardData buildHomeCardData(IHome compHome, int index) {
        HomeCardData homeCardData;

        AccessLevel level = loginManager.getUserAccessLevel();

        DisplayLevelValue<String> photoUrl =
                visibilityHelper.getHomeCardPhotoUrl(compHome, HomeCardView.Size.MEDIUM, context, mobileConfigV2);

        // Stays null rather than becoming an empty list when VisibilityHelper has no medium-size
        // photo URL.
        ArrayList<DisplayLevelValue<String>> photoUrls = null;
        if (photoUrl != null) {
            photoUrls = new ArrayList<>(1);
            photoUrls.add(photoUrl);
        }

        // Comp cards always get an empty attribution and the no-MLS flag, and their index label is
        // the list position converted by StringUtil.
        homeCardData = new HomeCardData.Builder()
                .setPropertyId(compHome.getPropertyId())
                .setListingId(compHome.getListingId())
                .setLastSaleDate(visibilityHelper.getLastSaleDate(compHome))
                .setPrice(visibilityHelper.getPriceDisplay(compHome, false))
                .setAddress(visibilityHelper.getStreetAddressForDisplay(compHome))
                .setCityZip(compHome.getAddress().getCity())
                .setBaths(visibilityHelper.getBathsDisplay(compHome, loginManager.getCurrentLogin()))
                .setBeds(visibilityHelper.getBedsDisplay(compHome))
                .setSqFt(visibilityHelper.getSqFtDisplay(compHome))
                .setSashTypes(compHome.getSashes(level))
                .setAttributionInfo("")
                .setHasNoMLS(true)
                .setPhotoUrls(photoUrls)
                .setHomeCardIndex(StringUtil.convertIntToAlphabet(index))
                .setCountryCode(compHome.getCountryCode())
                .setUrl(compHome.getUrl())
                .setMobileConfigV2(mobileConfigV2)
                .build();
        return homeCardData;
    }

    /**
     * Fills a freshly built card and hides the home icon and share button, which these comp cards
     * do not use.
     */
    private void initializeCompHomeCardView(HomeCardView homeCardView, IHome compHome, int index) {
        HomeCardData homeCardData = buildHomeCardData(compHome, index);

        homeCardView.hideHomeIcon();
        homeCardView.shareButton.setVisibility(View.GONE);
        homeCardView.setData(homeCardData);

        // A listener is only attached when none is set yet, and the card itself becomes the
        // listener; the cast needs every card class passed in here to implement
        // HomeCardClickedListener.
        if (homeCardView.getOnHomeCardClickedListener() == null) {
            HomeCardView.HomeCardClickedListener listener = (HomeCardView.HomeCardClickedListener) homeCardView;
            homeCardView.setOnHomeCardClickedListener(listener);
        }
    }
}
