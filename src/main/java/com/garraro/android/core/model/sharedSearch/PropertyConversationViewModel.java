/*
 * Builds the model behind a property's comment thread in three ways: empty, from a
 * PropertyCommentsInfo via createViewModel, or by appending one comment to an existing model.
 * createViewModel keeps the server's comment order, wraps each PropertyComment in a
 * PropertyCommentViewModel and flags at most one as the first unread. Appending copies the old
 * list through copyWith and adds one to the count, so the older model keeps its own list.
 */
package com.garraro.android.core.model.sharedSearch;

import com.garraro.android.domain.model.home.PropertyComment;
import com.garraro.android.domain.model.home.PropertyCommentsInfo;
import com.garraro.android.domain.model.home.PropertyConversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A property's conversation as the shared-search views show it: the comments, the total count and
 * the co-buyer's name and favorite.
 */
public class PropertyConversationViewModel {

    private final List<PropertyCommentViewModel> conversation;
    /**
     * Can exceed conversation.size(), because createViewModel also adds the comments counted by
     * getNumPreviousComments that are not loaded; for example, 3 loaded plus 10 previous gives 13.
     */
    private final int numComments;
    private final String cobuyerName;
    private final boolean coBuyerFavorite;
    private final Long loginGroupId;

    /** An empty conversation. */
    public PropertyConversationViewModel() {
        this(new ArrayList<>(), 0, null, false, null);
    }

    /**
     * The old conversation with one more comment at its end; the old one is left unchanged.
     */
    public PropertyConversationViewModel(PropertyConversationViewModel old, PropertyCommentViewModel newComment) {
        // The count grows by one even when the old list was null, because copyWith treats null as
        // empty.
        this(copyWith(old.getConversation(), newComment), old.getNumComments() + 1, old.getCobuyerName(),
                old.isCoBuyerFavorite(), old.getLoginGroupId());
    }

    public PropertyConversationViewModel(List<PropertyCommentViewModel> conversation, int numComments,
                                         String cobuyerName, boolean coBuyerFavorite, Long loginGroupId) {
        // The list is kept as passed rather than copied, so later changes the caller makes to it
        // show through getConversation.
        this.conversation = conversation;
        this.numComments = numComments;
        this.cobuyerName = cobuyerName;
        this.coBuyerFavorite = coBuyerFavorite;
        this.loginGroupId = loginGroupId;
    }

    /**
     * Null info gives null. The first comment created after the last viewed date by someone other
     * than the logged-in user is marked as the first unread one.
     */
    public static PropertyConversationViewModel createViewModel(PropertyCommentsInfo info) {
        if (info == null) {
            return null;
        }
        List<PropertyCommentViewModel> comments = new ArrayList<>();
        int numComments = 0;
        PropertyConversation propertyConversation = info.getPropertyConversation();
        if (propertyConversation != null && propertyConversation.getConversation() != null) {
            Date lastViewed = info.getLastViewedDate();
            boolean unreadFound = false;
            for (PropertyComment comment : propertyConversation.getConversation()) {
                Date created = comment.getCreated() != null ? comment.getCreated().toDate() : null;
                PropertyCommentViewModel viewModel = new PropertyCommentViewModel(comment.getCommenterName(),
                        comment.getComment(), created, comment.getId(), null, comment.getLoginId());
                // A null logged-in user id makes every comment count as someone else's.
                boolean ownComment = info.getLoggedInUserId() != null && info.getLoggedInUserId().equals(comment.getLoginId());
                // All five conditions must hold, and a comment made at exactly the last viewed
                // time is not after it. For example, with last viewed at 10:00 and others'
                // comments at 9:00, 10:00, 10:05 and 10:30, only 10:05 is marked, and unreadFound
                // keeps 10:30 unmarked.
                if (!unreadFound && !ownComment && lastViewed != null && created != null && created.after(lastViewed)) {
                    viewModel.setFirstUnreadComment(true);
                    unreadFound = true;
                }
                comments.add(viewModel);
            }
            // Without a conversation the list stays empty and the count stays 0, while the
            // co-buyer fields below are still taken from info.
            numComments = propertyConversation.getNumPreviousComments() + comments.size();
        }
        return new PropertyConversationViewModel(comments, numComments, info.getCobuyerName(),
                info.getCobuyerFavorite(), info.getLoginGroupId());
    }

    private static List<PropertyCommentViewModel> copyWith(List<PropertyCommentViewModel> comments,
                                                           PropertyCommentViewModel newComment) {
        List<PropertyCommentViewModel> copy = comments != null ? new ArrayList<>(comments) : new ArrayList<>();
        copy.add(newComment);
        return copy;
    }

    public List<PropertyCommentViewModel> getConversation() {
        return conversation;
    }

    public int getNumComments() {
        return numComments;
    }

    public String getCobuyerName() {
        return cobuyerName;
    }

    public boolean isCoBuyerFavorite() {
        return coBuyerFavorite;
    }

    public Long getLoginGroupId() {
        return loginGroupId;
    }
}
