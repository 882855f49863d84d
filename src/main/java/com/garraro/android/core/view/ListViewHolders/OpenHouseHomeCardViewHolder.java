/*
 * Binds an open-house listing card in a RecyclerView row and forwards its taps and long presses to
 * listeners the caller supplies. bind cuts the card data down to one photo, hands it to the view,
 * wires the button listeners and hides the primary sash for open-house listings. Long presses
 * start multi-select unless the shared display util reports delete mode. release frees the photos,
 * and the next bind loads them again.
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
import com.garraro.android.core.view.OpenHouseHomeCardView;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;

import java.util.ArrayList;
import java.util.List;

public class OpenHouseHomeCardViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

    Bouncer bouncer;
    private final OpenHouseHomeCardView openHouseCardView;
    private final OpenHouseCardListDisplayUtil displayUtil;
    private final View.OnLongClickListener longClickListener;

    /**
     * Registers the holder itself for long clicks, so each long press passes through onLongClick
     * first.
     */
    public OpenHouseHomeCardViewHolder(OpenHouseHomeCardView view, OpenHouseCardListDisplayUtil displayUtil, View.OnLongClickListener longClickListener) {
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

        // Keeps only the first photo and overwrites data's list with it. Three URLs leave just the
        // first; a null list, an empty list or a null first entry yields one empty-string entry at
        // ACCESSIBLE level.
        List<DisplayLevelValue<String>> photoArray = new ArrayList<>(1);
        if (data.getPhotoUrls() != null && data.getPhotoUrls().size() > 0 && data.getPhotoUrls().get(0) != null) {
            photoArray.add(data.getPhotoUrls().get(0));
        } else {
            photoArray.add(new DisplayLevelValue<>("", DisplayLevel.ACCESSIBLE));
        }
        data.setPhotoUrls(photoArray);
        openHouseCardView.setData(lifecycleOwner, data);

        // Tags the view with the adapter position current at bind time, so code reading the tag
        // sees the index bound here.
        openHouseCardView.setTag(getAdapterPosition());
        openHouseCardView.getHomeCardView().instantiateCurrentPhoto();

        openHouseCardView.getHomeCardView().setOnHomeCardClickedListener(homeCardClickedListener);

        openHouseCardView.setTourButtonClickListener(tourButtonClickListener);

        openHouseCardView.setDirectionsButtonClickListener(directionsButtonClickListener);

        openHouseCardView.setFavoriteButtonClickListener(favoriteButtonListener);

        openHouseCardView.setShareButtonClickListener(shareButtonListener);

        // A null sash list ends bind here, after all listeners are already set.
        if(data.getSashDatas() == null){
            return;
        }
        // The first OPEN_HOUSE sash hides the primary sash view and ends the loop; without one,
        // the sash's visibility is left unchanged.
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
     * Frees the inner card's photos; the next bind loads one again through
     * instantiateCurrentPhoto.
     */
    public void release() {
        openHouseCardView.getHomeCardView().releasePhotos();
    }

    /**
     * Consumes the press only outside delete mode, after notifying the caller and flipping the
     * card's checked state; in delete mode it returns false and the press is not consumed.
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

    public OpenHouseHomeCardView getOpenHouseCardView() {
        return openHouseCardView;
    }
}
