/*
 * Binds one open-house listing into a RecyclerView card and turns long presses into a selection
 * toggle. The constructor makes the holder the card's own long-click listener. bind trims the card
 * data to its first photo, hands the data to the card view, stores the adapter position as the
 * view's tag and attaches the tour, directions, favorite and share listeners. How a long press
 * behaves depends on the shared display util's delete mode at the moment of the press.
 */
package com.garraro.android.view.ListViewHolders;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.OpenHouseCardListDisplayUtil;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.OpenHouseHomeCardView;

import java.util.ArrayList;
import java.util.List;

public class OpenHouseHomeCardViewHolder extends RecyclerView.ViewHolder
        implements View.OnLongClickListener {
    private final OpenHouseHomeCardView openHouseCardView;
    private final OpenHouseCardListDisplayUtil displayUtil;
    private final View.OnLongClickListener longClickListener;

    public OpenHouseHomeCardViewHolder(OpenHouseHomeCardView openHouseCardView, OpenHouseCardListDisplayUtil displayUtil, View.OnLongClickListener listener) {
        super(openHouseCardView);
        this.openHouseCardView = openHouseCardView;
        this.bouncer = GenericEntryPointsKt.getDependency().getBouncer();

        this.displayUtil = displayUtil;
        this.longClickListener = listener;

        // Registering the holder here routes each long press to onLongClick below, which decides
        // whether to forward it.
        openHouseCardView.setOnLongClickListener(this);
        openHouseCardView.setLongClickable(true);
    }

    Bouncer bouncer;

    public void bind(LifecycleOwner lifecycleOwner,
                     HomeCardData homeCardData,
                     View.OnClickListener tourButtonListener,
                     HomeCardView.FavoriteButtonListener favButtonListener,
                     View.OnClickListener shareButtonListener,
                     HomeCardView.HomeCardClickedListener homeCardClickedListener,
                     View.OnClickListener directionButtonListener) {
        // Only the first photo is kept for the card; an empty placeholder is used when there is none.
        List<DisplayLevelValue<String>> mainPhotoUrl = new ArrayList<>(1);
        if(homeCardData.getPhotoUrls() != null && homeCardData.getPhotoUrls().size() > 0 && homeCardData.getPhotoUrls().get(0) != null) {
            mainPhotoUrl.add(homeCardData.getPhotoUrls().get(0));
        } else {
            mainPhotoUrl.add(new DisplayLevelValue<String>("", DisplayLevel.ACCESSIBLE));
        }
        // The HomeCardData passed in is itself changed, so after bind its photo list holds exactly
        // one entry for any code sharing this object; e.g. a list of three URLs is reduced to the
        // first.
        homeCardData.setPhotoUrls(mainPhotoUrl);
        openHouseCardView.setData(lifecycleOwner, homeCardData);
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no position
        // yet, so code reading this tag should allow for -1.
        openHouseCardView.setTag(this.getAdapterPosition());
        openHouseCardView.getHomeCardView().instantiateCurrentPhoto();
        openHouseCardView.getHomeCardView().setOnHomeCardClickedListener(homeCardClickedListener);
        openHouseCardView.setTourButtonClickListener(tourButtonListener);
        openHouseCardView.setDirectionsButtonClickListener(directionButtonListener);
        openHouseCardView.setFavoriteButtonClickListener(favButtonListener);
        openHouseCardView.setShareButtonClickListener(shareButtonListener);
        // Only the first OPEN_HOUSE sash matters. Once it is found, the primary sash view is
        // hidden if the layout has one, and bind returns, since nothing follows the loop.
        if(homeCardData.getSashDatas() != null) {
            for (SashData sashData : homeCardData.getSashDatas()) {
                if (SashType.OPEN_HOUSE.equals(sashData.getSashType())) {
                    View primarySash = openHouseCardView.findViewById(R.id.home_card_primary_sash);
                    if(primarySash != null) {
                        primarySash.setVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
    }

    public void release() {
        openHouseCardView.getHomeCardView().releasePhotos();
    }

    @Override
    public boolean onLongClick(View view) {
        // In delete mode the press is not consumed (false), and neither the listener nor the
        // checked state is touched. Otherwise the outer listener is told first and then the card's
        // checked state flips, e.g. unchecked becomes checked. The listener's own return value is
        // ignored and true is returned.
        if (!displayUtil.isInDeleteMode()) {
            longClickListener.onLongClick(view);
            openHouseCardView.getHomeCardView().setChecked(!openHouseCardView.getHomeCardView().isChecked());
            return true;
        }
        return false;
    }

    public OpenHouseHomeCardView getOpenHouseCardView() {
        return openHouseCardView;
    }
}
