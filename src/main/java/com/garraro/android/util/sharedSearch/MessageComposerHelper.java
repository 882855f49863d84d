package com.garraro.android.util.sharedSearch;

import androidx.annotation.Nullable;

import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.util.Util;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MessageComposerHelper {

    @Inject
    public MessageComposerHelper() {}

    /**
     * Order matters here. Ids are matched while both lists still have the same size. Appending
     * error comments first would make the size check in overrideCommentIds fail and skip all
     * matching.
     */
    public void mergeConversations(
            final PropertyConversationViewModel oldConversation,
            final  PropertyConversationViewModel newConversation) {

        overrideCommentIds(oldConversation, newConversation);

        moveErrorCommentsToEnd(oldConversation, newConversation);
    }

    /**
     * When a comment is successfully posted, it should continue to have the same
     * {@link PropertyCommentViewModel#getIdForListDisplay()} as the pending comment that was
     * submitted.
     *
     * This method sets the list id override of successfully posted comments
     * in {@code newConversation} so that the new comments keep the same id
     * as the matching pending comment in {@code oldConversation}.
     *
     * @param oldConversation the conversation prior to updating.
     * @param newConversation the just-received conversation; its comments are mutated.
     */
    protected void overrideCommentIds(@Nullable final PropertyConversationViewModel oldConversation,
                                               final PropertyConversationViewModel newConversation) {

        // 0. Only compare conversations of the same shape. This block prevents delayed NPEs
        // from cropping up below.
        if (oldConversation == null
            || oldConversation.getConversation() == null
            || newConversation.getConversation() == null
            || oldConversation.getNumComments() != newConversation.getNumComments()
            || oldConversation.getConversation().size() != newConversation.getConversation().size()) {

            // Matching by position only makes sense when both lists line up. Any null or size
            // mismatch leaves newConversation unchanged.
            return;
        }

        // 1. Define vars
        final List<PropertyCommentViewModel> oldComments = oldConversation.getConversation();
        final List<PropertyCommentViewModel> newComments = newConversation.getConversation();

        // 2. Match up old and new comments at the same position whose list ids differ
        for (int i = 0; i < newComments.size(); i++) {
            final PropertyCommentViewModel newComment = newComments.get(i);
            final PropertyCommentViewModel oldComment = oldComments.get(i);

            // The time check accepts a new comment created less than 30 seconds before the old
            // one, or at any time after it. Example: old created at 100 s; new at 75 s matches,
            // but new at exactly 70 s does not, since isBefore is strict.
            if (!Util.equals(oldComment.getIdForListDisplay(), newComment.getIdForListDisplay())

                    // To avoid spurious matches, we double
                    // check the comment value and commenter name.
                    && Util.equals(newComment.getComment(), oldComment.getComment())
                    && Util.equals(newComment.getCommenterName(), oldComment.getCommenterName())

                    // 2b. Ensure the new comment was created less than 30 seconds before the old one.
                    && Instant.ofEpochMilli(oldComment.getCreated().getTime())
                        .minusSeconds(30)
                        .isBefore(Instant.ofEpochMilli(newComment.getCreated().getTime()))) {

                newComment.setIdOverrideForList(oldComment.getIdForListDisplay());

                // 2c. This copies the pending comment's list id
                // to the new server-sent comment, so the list view re-uses the previous item
                // instead of creating a new one.
            }
        }
    }

    /**
     * Error comments from the old list are appended after all new comments, in their original
     * order. The new conversation's list is mutated in place, and nothing is added when either
     * list is missing.
     */
    protected void moveErrorCommentsToEnd(final PropertyConversationViewModel oldConversation,
                                          final PropertyConversationViewModel newConversation) {

        // 1. Retrieve all error comments from old conversation
        final List<PropertyCommentViewModel> errors = new ArrayList<>();
        if (oldConversation != null && oldConversation.getConversation() != null) {

            for (final PropertyCommentViewModel comment : oldConversation.getConversation()) {

                if (comment.isSubmissionError()) {
                    errors.add(comment);
                }
            }
        }

        // 2. Combine all lists
        if (newConversation != null && newConversation.getConversation() != null) {
            newConversation.getConversation().addAll(errors);
        }
    }

}
