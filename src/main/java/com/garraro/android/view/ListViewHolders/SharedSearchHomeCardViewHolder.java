/*
 * Extends the shared home card holder with a comments-or-schedule-tour listener for a shared
 * search card. Both the constructor and bind install that listener on the card view after handing
 * the common listeners to the superclass. As a result, after each bind the card holds that bind's
 * listener.
 */
package com.garraro.android.view.ListViewHolders;

import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.SharedSearchHomeCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SharedSearchHomeCardViewHolder extends HomeCardWrapperViewHolder {
    private final SharedSearchHomeCardView sharedSearchHomeCardView;

    public SharedSearchHomeCardViewHolder(SharedSearchHomeCardView sharedSearchHomeCardView,
                                           HomeCardView.HomeCardClickedListener cardClickedListener,
                                           HomeCardView.HomeCardScrolledListener homeCardScrolledListener,
                                           SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener commentsClickedListener,
                                           HomeCardView.RentalContactListener rentalContactListener) {
        // super must run first in a Java constructor. The comments listener set below is only a
        // starting value until bind replaces it.
        super(sharedSearchHomeCardView, cardClickedListener, homeCardScrolledListener, rentalContactListener);
        this.sharedSearchHomeCardView = sharedSearchHomeCardView;
        sharedSearchHomeCardView.setCommentsClickedListener(commentsClickedListener);
    }

    public void bind(HomeCardData cardData,
                     HomeCardView.FavoriteButtonListener favoriteClickedListener,
                     HomeCardView.ShareButtonListener shareButtonListener,
                     HomeCardView.HomeCardClickedListener cardClickedListener,
                     Function1<Long, Unit> rentalContactedListener,
                     HomeCardView.HomeCardScrolledListener homeCardScrolledListener,
                     SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener commentsClickedListener,
                     LifecycleOwner lifecycleOwner) {
        // The rental contact callback is a Kotlin function taking a Long and is passed on
        // unchanged with the other listeners. The comments listener is set only after the
        // superclass bind finishes.
        super.bind(cardData, favoriteClickedListener, shareButtonListener, cardClickedListener, rentalContactedListener, homeCardScrolledListener, lifecycleOwner);
        sharedSearchHomeCardView.setCommentsClickedListener(commentsClickedListener);
    }
}
