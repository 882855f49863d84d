/*
 * Feeds a ViewPager with one HomeCardView per home in an array, and reuses card views that have
 * scrolled away. The constructor starts listening for the current mobile config, and getCount
 * reports zero pages until a config arrives. Each arrival calls notifyDataSetChanged.
 * instantiateItem builds a card's data from the home, location, size and config, and attaches the
 * listeners set beforehand. Because getItemPosition always answers POSITION_NONE, every data
 * change makes the pager rebuild its cards.
 */
package com.garraro.android.view;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.view.HomeCardView;

import java.util.LinkedList;
import java.util.Queue;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


public class HomeCardPagerAdapter extends PagerAdapter implements LifecycleOwner {

    private static final String LOG_TAG = "redfin-homeCardPagerAdapter";

    private final Context context;
    private final Lifecycle lifecycle;
    private IHome[] homeList;
    private Location location;
    private OnItemClickListener onItemClickListener;
    /**
     * Grows by one view for each card destroyed and shrinks by one for each reuse, in first-in
     * first-out order.
     */
    private Queue<HomeCardView> viewCache;
    private HomeCardView.Size homeCardSize = HomeCardView.Size.LARGE;
    private HomeCardView.FavoriteButtonListener favoriteButtonListener;
    private HomeCardView.HomeCardClickedListener homeCardClickedListener;

    /**
     * Package-visible so the injector in this package can replace the value the constructor
     * fetches.
     */
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    /** The current card's photos need the mobile config: there are no pages until it has come. */
    private MobileConfigV2 mobileConfigV2;

    /**
     * The oldest form (RedfinMainActivity): the pager follows the lifecycle of its context, an
     * activity.
     */
    public HomeCardPagerAdapter(Context context, OnItemClickListener onItemClickListener) {
        // Throws ClassCastException if the context is not a LifecycleOwner.
        this(context, ((LifecycleOwner) context).getLifecycle(), onItemClickListener);
    }

    public HomeCardPagerAdapter(Context context, Lifecycle lifecycle, OnItemClickListener onItemClickListener) {
        // Initialize empty array to avoid NPE if setHomes not called right after constructor
        this.homeList = new IHome[]{};
        searchResultDisplayHelperUtil = GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
        this.context = context;
        this.lifecycle = lifecycle;
        this.onItemClickListener = onItemClickListener;
        this.viewCache = new LinkedList<>();
        // Observed on the main thread because the callback changes adapter state and calls
        // notifyDataSetChanged; an error is only logged, which leaves the pager at zero pages.
        GenericEntryPointsKt.getDependency().getMobileConfigUseCase().getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    mobileConfigV2 = config;
                    notifyDataSetChanged();
                }, error -> Log.e(LOG_TAG, "No mobile config for the home cards", error));
    }

    /**
     * Read only in instantiateItem, so a new location reaches cards built after this call; no
     * refresh is triggered here.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * getCount and updateFavoriteStatus treat a null array as empty.
     */
    public void setHomes(IHome[] homes) {
        this.homeList = homes;
        notifyDataSetChanged();
    }

    public void setHomeCardSize(HomeCardView.Size homeCardSize) {
        this.homeCardSize = homeCardSize;
    }

    public void setFavoriteButtonListener(HomeCardView.FavoriteButtonListener listener) {
        this.favoriteButtonListener = listener;
    }

    public void setHomeCardClickedListener(HomeCardView.HomeCardClickedListener listener) {
        this.homeCardClickedListener = listener;
    }

    /**
     * Marks the first home whose property id matches as favorite type 1, or clears that type to
     * null. No notify is sent, so a card on screen changes only when it is rebuilt.
     */
    public void updateFavoriteStatus(long homeId, boolean isFavorite) {
        if (homeList == null) {
            return;
        }
        for (IHome h: homeList) {
            if (h.getPropertyId() == homeId) {
                h.setFavoriteType(isFavorite ? 1 : null);
                return;
            }
        }
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        IHome home = homeList[position];

        final HomeCardView homeCardView;
        if (viewCache.isEmpty()) {
            homeCardView = new HomeCardView(context);
        } else {
            homeCardView = viewCache.poll();
        }
        // mobileConfigV2 is normally set by this point, since getCount returns zero pages until it
        // arrives.
        homeCardView.setData(searchResultDisplayHelperUtil.createHomeCardData(context, home, location, homeCardSize, mobileConfigV2, false, false));

        int startingImage = homeCardView.getPreviousPhotoIndex();
        homeCardView.photoPager.setCurrentItem(startingImage);

        // destroyItem cleared the click listener of reused views, so it is set again here. The
        // inner check and homeList are both read at click time, so the click reports the array
        // current when it happens.
        if (onItemClickListener != null) {
            homeCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(homeList, position);
                    }
                }
            });
        }

        // Add Favorite Button Listener
        homeCardView.setOnFavoriteChangedListener(favoriteButtonListener);

        // Add the Home Card Clicked Listener
        homeCardView.setOnHomeCardClickedListener(homeCardClickedListener);

        homeCardView.prefetchNextImage();

        container.addView(homeCardView, 0);

        return homeCardView;
    }

    @Override
    public int getCount() {
        return homeList != null && mobileConfigV2 != null ? homeList.length : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only HomeCardView objects go into the cache, but the view is removed from the container
        // in every case.
        if (object instanceof HomeCardView) {
            HomeCardView homeCardView = (HomeCardView) object;
            homeCardView.setOnClickListener(null);
            viewCache.add(homeCardView);
        }
        container.removeView((View) object);
    }


    public IHome getHomeAtPosition(int position) {
        // Only positions at or past the end give null: with three homes, position 3 returns null
        // and position 2 returns the last home.
        if (position >= homeList.length) {
            return null;
        }
        return homeList[position];
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager destroy and re-create every card on each notifyDataSetChanged, so reused
        // views get fresh data.
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void onItemClick(IHome[] homes, int position);
    }
}
