/*
 * Connects a HomeCardWrapper and its inner HomeCardView to a RecyclerView row. The constructor
 * attaches the click, scroll and rental-contact listeners, and finds the tour button only for
 * open-house wrappers. bind pushes new data into the wrapper, then the card, reattaches the
 * listeners, tags the card and tour button with the current adapter position, preloads the first
 * image and runs an optional callback with the property id. release, onDetached and setFavorite
 * pass straight through to the card view.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.HomeCardWrapper;
import com.garraro.android.core.view.OpenHouseHomeCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HomeCardWrapperViewHolder extends RecyclerView.ViewHolder {
    private View tourButton;
    protected final HomeCardWrapper homeCardWrapper;
    private final HomeCardView homeCardView;
    public HomeCardView getHomeCardView() {
        return homeCardView;
    }

    /**
     * The listeners set here make the card usable before the first bind. bind passes its own click
     * and scroll listeners, which replace these.
     */
    public HomeCardWrapperViewHolder(HomeCardWrapper wrapperView, HomeCardView.HomeCardClickedListener homeCardClickedListener,
                                     HomeCardView.HomeCardScrolledListener homeCardScrolledListener,
                                     HomeCardView.RentalHomeCardContactListener rentalButtonListener) {
        super(wrapperView.getWrapperView());
        this.homeCardWrapper = wrapperView;
        this.homeCardView = wrapperView.getHomeCardView();
        this.homeCardView.setOnHomeCardClickedListener(homeCardClickedListener);
        this.homeCardView.setHomeCardScrolledListener(homeCardScrolledListener);
        this.homeCardView.setRentalHomeCardContactListener(rentalButtonListener);
        // The tour button is looked up only when the wrapper is an OpenHouseHomeCardView. For
        // other wrappers tourButton stays null and bind skips tagging it.
        if (wrapperView instanceof OpenHouseHomeCardView) {
            tourButton = homeCardView.findViewById(R.id.ohs_tour_button);
        }
    }

    public void bind(HomeCardData data, HomeCardView.FavoriteButtonListener favoriteListener,
                     HomeCardView.ShareButtonListener shareButtonListener,
                     HomeCardView.HomeCardClickedListener homeCardClickedListener,
                     Function1<Long, Unit> onBind,
                     HomeCardView.HomeCardScrolledListener homeCardScrolledListener,
                     LifecycleOwner lifecycleOwner,
                     HomeCardView.RentalHomeCardContactListener rentalButtonListener) {
        // The wrapper gets the data with the lifecycle owner before the inner card gets the same
        // data.
        homeCardWrapper.setData(lifecycleOwner, data);
        homeCardView.setData(data);
        homeCardView.setOnFavoriteChangedListener(favoriteListener);
        homeCardView.setOnShareButtonClickedListener(shareButtonListener);
        homeCardView.setOnHomeCardClickedListener(homeCardClickedListener);
        homeCardView.setHomeCardScrolledListener(homeCardScrolledListener);
        // The tag is refreshed on every bind because recycling changes the position, so click code
        // that reads the tag sees the current adapter position.
        homeCardView.setTag(getBindingAdapterPosition() );
        homeCardView.getImagePagerAdapter().preloadFirstImage(null);
        homeCardView.setRentalHomeCardContactListener(rentalButtonListener);
        // onBind is optional. When present it gets the bound home's property id after the card is
        // set up.
        if(onBind != null) {
            onBind.invoke(data.getPropertyId());
        }

        // Uses the same position as the card tag, so both views map to the same row.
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
