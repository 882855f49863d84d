/*
 * Immutable event carrying one PropertyCommentViewModel, fixed at construction. It has the same
 * shape as ResendCommentEvent but is a distinct type, so subscribers can tell the two apart.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;

public class ShowCommentOptionsEvent implements RedfinEvent {

    private final PropertyCommentViewModel comment;

    public ShowCommentOptionsEvent(PropertyCommentViewModel comment) {
        this.comment = comment;
    }

    public PropertyCommentViewModel getComment() {
        return comment;
    }
}
