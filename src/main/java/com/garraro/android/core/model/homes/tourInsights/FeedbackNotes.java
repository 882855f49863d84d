/*
 * Lists the tour feedback tags an agent can attach to a home, each with a numeric id, a display
 * title and two drawable resources for the enabled and disabled look. Every id is a distinct power
 * of two. TourInsightDisplay and TourInsightsInfo turn stored integer ids back into these
 * constants through EnumHelper.getEnum.
 */
package com.garraro.android.core.model.homes.tourInsights;

import com.garraro.android.core.R;
import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Implementing IntegerIdentifiable lets generic helpers such as EnumHelper work with these
 * constants by their integer id.
 */
public enum FeedbackNotes implements IntegerIdentifiable {
    HEAVY_TOURING(1,"Heavy Touring", R.drawable.heavy_touring, R.drawable.heavy_touring_disabled),
    OPEN_FLOORPLAN(2, "Open Floorplan", R.drawable.open_floorplan, R.drawable.open_floorplan_disabled),
    LOTS_OF_LIGHT(4, "Lots of Light", R.drawable.lots_lights, R.drawable.lots_lights_disabled),
    NEEDS_WORK(8, "Needs Work", R.drawable.needs_work, R.drawable.needs_work_disabled),
    KILLER_VIEWS(16, "Killer Views", R.drawable.killer_views, R.drawable.killer_views_disabled),
    BIG_BACKYARD(32, "Big Backyard", R.drawable.big_backyard, R.drawable.big_backyard_disabled),
    STREET_NOISE(128, "Street Noise", R.drawable.street_noise, R.drawable.street_noise_disabled),
    ;

    private final int id;
    private final String title;
    private final int drawableId;
    /**
     * Resource shown when the tag is not selected or not active; drawableId is the normal-state
     * icon.
     */
    private final int disabledDrawableResId;

    FeedbackNotes(int id, String title, int drawableId, int disabledDrawableResId) {
        this.id = id;
        this.title = title;
        this.drawableId = drawableId;
        this.disabledDrawableResId = disabledDrawableResId;
    }

    /**
     * Boxes the primitive id into an Integer to satisfy the IntegerIdentifiable signature.
     */
    @Override
    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getDisabledDrawableResId() { return disabledDrawableResId; }

}
