/*
 * Holds one home card row in a RecyclerView, whose root view comes from a HomeCardWrapper and
 * whose inner HomeCardView gets its listeners once at construction and again on each bind. bind
 * pushes the data into both the wrapper and the card. It then tags the card, and the tour button
 * when there is one, with the current adapter position, and reports the property id to an optional
 * visibility callback. release, onDetached and setFavorite pass straight through to the card so
 * the owning adapter can drive it.
 */
package com.garraro.android.view.ListViewHolders;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.HomeCardWrapper;
import com.garraro.android.view.OpenHouseHomeCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HomeCardWrapperViewHolder extends RecyclerView.ViewHolder {
    private final HomeCardView homeCardView;
    /**
     * Set only when the wrapper is an OpenHouseHomeCardView and null otherwise, which is why bind
     * checks it before tagging.
     */
    private View tourButton;
    protected final HomeCardWrapper homeCardWrapper;

    public HomeCardView getHomeCardView() {
        return homeCardView;
    }

    public HomeCardWrapperViewHolder(HomeCardWrapper wrapper, HomeCardView.HomeCardClickedListener clickListener, HomeCardView.HomeCardScrolledListener scrollListener, HomeCardView.RentalContactListener rentalContactListener) {
        super(wrapper.getWrapperView());
        this.homeCardWrapper = wrapper;
        this.homeCardView = wrapper.getHomeCardView();
        // bind replaces the click and scroll listeners set here, but the rental contact listener
        // is set only in this constructor and stays for the holder's whole life.
        this.homeCardView.setOnHomeCardClickedListener(clickListener);
        this.homeCardView.setHomeCardScrolledListener(scrollListener);
        this.homeCardView.setRentalContactListener(rentalContactListener);
        if (wrapper instanceof OpenHouseHomeCardView) {
            tourButton = homeCardView.findViewById(R.id.ohs_tour_button);
        }
    }

    public void bind(HomeCardData data,
                            HomeCardView.FavoriteButtonListener favoriteButtonListener,
                            HomeCardView.ShareButtonListener shareButtonListener,
                            HomeCardView.HomeCardClickedListener listClickListener,
                            Function1<Long, Unit> visibilityListener,
                            HomeCardView.HomeCardScrolledListener scrollListener,
                            LifecycleOwner lifecycleOwner) {
        this.homeCardWrapper.setData(lifecycleOwner, data);
        this.homeCardView.setData(data);
        this.homeCardView.setOnFavoriteChangedListener(favoriteButtonListener);
        this.homeCardView.setOnShareButtonClickedListener(shareButtonListener);
        this.homeCardView.setOnHomeCardClickedListener(listClickListener);
        this.homeCardView.setHomeCardScrolledListener(scrollListener);
        // The tag records the binding adapter position at bind time, and only the next bind
        // refreshes it, so anything reading the tag later sees the position from that bind.
        this.homeCardView.setTag(getBindingAdapterPosition());

        // Asks the card's image pager adapter to preload its first image on every bind, passing
        // null as the argument.
        this.homeCardView.getImagePagerAdapter().preloadFirstImage(null);
        // The visibility callback is optional; when it is given, it receives the bound card's
        // property id on every bind, including rebinds of the same row.
        if (visibilityListener != null) {
            visibilityListener.invoke(data.getPropertyId());
        }
        if (tourButton != null) {
            tourButton.setTag(getBindingAdapterPosition());
        }
    }

    public void release() {
        homeCardView.releasePhotos();
    }

    public void onDetached() {
        homeCardView.onDetach();
    }

    public void setFavorite(boolean isFavorite) {
        homeCardView.setFavorite(isFavorite);
    }
}
