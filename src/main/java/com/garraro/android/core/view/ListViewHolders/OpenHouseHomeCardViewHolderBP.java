/*
 * Holds an OpenHouseHomeCardViewBP row and runs the same binding as OpenHouseHomeCardViewHolder.
 * bind reduces the card data to its first photo, sets it on the view, attaches the tour,
 * directions, favorite, share and card-click listeners, and hides the primary sash when an
 * open-house sash is listed. Long presses feed multi-select through the shared display util except
 * in delete mode. release drops photos that a later bind loads again.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.OpenHouseCardListDisplayUtil;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.OpenHouseHomeCardViewBP;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;

import java.util.ArrayList;
import java.util.List;

public class OpenHouseHomeCardViewHolderBP extends RecyclerView.ViewHolder implements View.OnLongClickListener {

    Bouncer bouncer;
    private final OpenHouseHomeCardViewBP openHouseCardView;
    private final OpenHouseCardListDisplayUtil displayUtil;
    private final View.OnLongClickListener longClickListener;

    /**
     * The holder is its own long-click listener and marks the view long-clickable, so onLongClick
     * sees every long press on the card.
     */
    public OpenHouseHomeCardViewHolderBP(OpenHouseHomeCardViewBP view, OpenHouseCardListDisplayUtil displayUtil, View.OnLongClickListener longClickListener) {
        super(view);
        openHouseCardView = view;
        bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        this.displayUtil = displayUtil;
        this.longClickListener = longClickListener;

        view.setOnLongClickListener(this);
        view.setLongClickable(true);
    }

    public void bind(LifecycleOwner lifecycleOwner,
                     HomeCardData data,
                     View.OnClickListener tourButtonClickListener,
                     HomeCardView.FavoriteButtonListener favoriteButtonListener,
                     View.OnClickListener shareButtonListener,
                     HomeCardView.HomeCardClickedListener homeCardClickedListener,
                     View.OnClickListener directionsButtonClickListener) {

        // Data's photo list is replaced by a one-entry list. With URLs [a, b] it becomes [a]; with
        // null, empty or a null first URL it becomes one empty string at ACCESSIBLE level.
        List<DisplayLevelValue<String>> photoArray = new ArrayList<>(1);
        if (data.getPhotoUrls() != null && data.getPhotoUrls().size() > 0 && data.getPhotoUrls().get(0) != null) {
            photoArray.add(data.getPhotoUrls().get(0));
        } else {
            photoArray.add(new DisplayLevelValue<>("", DisplayLevel.ACCESSIBLE));
        }
        data.setPhotoUrls(photoArray);
        openHouseCardView.setData(lifecycleOwner, data);

        // The tag stores the adapter position current at bind time.
        openHouseCardView.setTag(getAdapterPosition());
        openHouseCardView.getHomeCardView().instantiateCurrentPhoto();

        openHouseCardView.getHomeCardView().setOnHomeCardClickedListener(homeCardClickedListener);

        openHouseCardView.setTourButtonClickListener(tourButtonClickListener);

        openHouseCardView.setDirectionsButtonClickListener(directionsButtonClickListener);

        openHouseCardView.setFavoriteButtonClickListener(favoriteButtonListener);

        openHouseCardView.setShareButtonClickListener(shareButtonListener);

        // When there is no sash list only the sash check is skipped; the listeners are already in
        // place.
        if(data.getSashDatas() == null){
            return;
        }
        // Stops at the first OPEN_HOUSE sash after hiding the primary sash view if it is found;
        // otherwise the sash's visibility stays unchanged.
        for (SashData sashData : data.getSashDatas()) {
            if (SashType.OPEN_HOUSE.equals(sashData.getSashType())) {
                View openHouseSash = openHouseCardView.findViewById(R.id.home_card_primary_sash);
                if (openHouseSash != null) {
                    openHouseSash.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Drops the inner card's photos; instantiateCurrentPhoto in the next bind reloads one.
     */
    public void release() {
        openHouseCardView.getHomeCardView().releasePhotos();
    }

    /**
     * In delete mode it returns false so the press is not consumed; otherwise it informs the
     * caller, toggles the checked state and consumes the press.
     */
    @Override
    public boolean onLongClick(View view) {
        // Don't allow multi-select if adapter is already in "delete mode"
        if (!displayUtil.isInDeleteMode()) {
            longClickListener.onLongClick(view);
            openHouseCardView.getHomeCardView().setChecked(!openHouseCardView.getHomeCardView().isChecked());
            return true;
        }
        return false;
    }

    public OpenHouseHomeCardViewBP getOpenHouseCardView() {
        return openHouseCardView;
    }
}
