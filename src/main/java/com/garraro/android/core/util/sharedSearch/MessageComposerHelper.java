/*
 * Merges a conversation held locally with a fresh copy of the same conversation from the server.
 * mergeConversations runs two steps in order. First, local list ids are copied onto matching
 * server comments, so rows on screen keep their identity. Then local comments that failed to
 * submit are appended to the server list. Only the server view model's conversation list is
 * changed; the local one is just read. Because ids are overridden before anything is appended, the
 * size check in the first step compares the server list without those extra entries.
 */
package com.garraro.android.core.util.sharedSearch;

import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.core.util.Util;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Operations to help aid the UI in showing messages being sent and received in the Shared
 * Search Message Composer UI.
 */
public class MessageComposerHelper {

    @Inject
    public MessageComposerHelper() {
    }

    public void mergeConversations(PropertyConversationViewModel localViewModel,
            PropertyConversationViewModel serverViewModel) {
        overrideCommentIds(localViewModel, serverViewModel);
        moveErrorCommentsToEnd(localViewModel, serverViewModel);
    }

    protected void overrideCommentIds(PropertyConversationViewModel localViewModel,
            PropertyConversationViewModel serverViewModel) {
        // Comments are paired only by index, so any difference in the comment count or list length
        // skips the whole override step.
        if (localViewModel == null || localViewModel.getConversation() == null
                || serverViewModel.getConversation() == null
                || localViewModel.getNumComments() != serverViewModel.getNumComments()
                || localViewModel.getConversation().size() != serverViewModel.getConversation().size()) {
            // NOTE: there is no guarantee that if the number of comments are the same that they are
            // also the same comments. We are going to assume this is unlikely to happen and is an acceptable
            // limitation.
            return;
        }
        List<PropertyCommentViewModel> localCommentsList = localViewModel.getConversation();
        List<PropertyCommentViewModel> serverCommentsList = serverViewModel.getConversation();

        for (int i = 0; i < serverCommentsList.size(); i++) {
            PropertyCommentViewModel serverCommentViewModel = serverCommentsList.get(i);
            PropertyCommentViewModel localCommentViewModel = localCommentsList.get(i);

            // A pair qualifies only when the display ids differ but the text and commenter name
            // are equal, which suggests the same message stored under two ids.
            if (!Util.equals(localCommentViewModel.getIdForListDisplay(), serverCommentViewModel.getIdForListDisplay()) &&
                    Util.equals(serverCommentViewModel.getComment(), localCommentViewModel.getComment())
                    && Util.equals(serverCommentViewModel.getCommenterName(), localCommentViewModel.getCommenterName())) {
                Date localCreated = localCommentViewModel.getCreated();
                Date serverCreated = serverCommentViewModel.getCreated();
                // Passes when the server time is later than the local time minus 30 seconds. For
                // example, local at 100 s and server at 80 s gives 70 < 80, so the id is
                // overridden; a server time of 60 s gives 70 < 60, so it is not.
                if (Instant.ofEpochMilli(localCreated.getTime()).minusSeconds(30L)
                        .isBefore(Instant.ofEpochMilli(serverCreated.getTime()))) {
                    // The server comment keeps the local display id as its list override, so the
                    // list can still match its row to the existing one.
                    serverCommentViewModel.setIdOverrideForList(localCommentViewModel.getIdForListDisplay());
                }
            }
        }
    }

    protected void moveErrorCommentsToEnd(PropertyConversationViewModel localViewModel,
            PropertyConversationViewModel serverViewModel) {
        // Collects local comments with submission errors in their local order. If there is no
        // local list, nothing is appended.
        List<PropertyCommentViewModel> comments = new ArrayList<>();
        if (localViewModel != null && localViewModel.getConversation() != null) {
            List<PropertyCommentViewModel> localCommentsList = localViewModel.getConversation();
            for (PropertyCommentViewModel comment : localCommentsList) {
                if (comment.isSubmissionError()) {
                    comments.add(comment);
                }
            }
        }

        if (serverViewModel != null && serverViewModel.getConversation() != null) {
            // Adds to the server's list in place, so that list must accept additions. If the
            // server model or its list is null, the error comments are dropped.
            serverViewModel.getConversation().addAll(comments);
        }
    }

}
