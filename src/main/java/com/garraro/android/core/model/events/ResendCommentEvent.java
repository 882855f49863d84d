/*
 * Immutable event carrying one PropertyCommentViewModel; the reference is stored as given and the
 * getter returns that same object.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;

public class ResendCommentEvent implements RedfinEvent {

    private final PropertyCommentViewModel comment;

    public ResendCommentEvent(PropertyCommentViewModel comment) {
        this.comment = comment;
    }

    public PropertyCommentViewModel getComment() {
        return comment;
    }
}
