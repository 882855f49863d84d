/*
 * Wraps a shared-search home card and adds a comments or schedule-tour listener on top of the
 * common card-wrapper binding.
 */
package com.garraro.android.core.view.ListViewHolders;

import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.SharedSearchHomeCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SharedSearchHomeCardViewHolder extends HomeCardWrapperViewHolder {

    private final SharedSearchHomeCardView sharedSearchHomeCardView;

    public SharedSearchHomeCardViewHolder(
            SharedSearchHomeCardView view,
            HomeCardView.HomeCardClickedListener homeCardClickedListener,
            HomeCardView.HomeCardScrolledListener homeCardScrolledListener,
            SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener commentsOrScheduleTourClickedListener) {

        // Passes null for the base holder's fourth argument.
        super(view, homeCardClickedListener, homeCardScrolledListener, null);
        sharedSearchHomeCardView = view;
        // Set at construction so the view has a listener before the first bind.
        sharedSearchHomeCardView.setCommentsClickedListener(commentsOrScheduleTourClickedListener);
    }

    /**
     * Delegates the common card binding to the base class, with null as its last argument. It then
     * sets the comments listener again, so each bind replaces the listener given at construction
     * with the one passed now.
     */
    public void bind(HomeCardData data,
                     HomeCardView.FavoriteButtonListener favoriteButtonListener,
                     HomeCardView.ShareButtonListener shareButtonListener,
                     HomeCardView.HomeCardClickedListener homeCardClickedListener,
                     Function1<Long, Unit> scheduleTourOnClickListener,
                     HomeCardView.HomeCardScrolledListener homeCardScrolledListener,
                     SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener commentsOrScheduleTourClickedListener,
                     LifecycleOwner lifecycleOwner) {
        super.bind(data, favoriteButtonListener, shareButtonListener, homeCardClickedListener, scheduleTourOnClickListener,
                homeCardScrolledListener, lifecycleOwner, null);
        sharedSearchHomeCardView.setCommentsClickedListener(commentsOrScheduleTourClickedListener);
    }
}
