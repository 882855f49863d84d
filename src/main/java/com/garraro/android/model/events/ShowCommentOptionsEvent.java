/*
 * RedfinEvent carrying one PropertyCommentViewModel, stored by reference at construction and
 * returned as is by getComment.
 */
package com.garraro.android.model.events;

import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;

public class ShowCommentOptionsEvent implements RedfinEvent {
    private final PropertyCommentViewModel comment;

    public ShowCommentOptionsEvent(PropertyCommentViewModel comment) {
        this.comment = comment;
    }

    public PropertyCommentViewModel getComment() {
        return comment;
    }
}
