/*
 * Shows a property conversation's comments in a RecyclerView, optionally followed by one notice
 * row saying an agent was added. New conversations are diffed against the adapter's own copy of
 * the comments with DiffUtil and PROPERTY_COMMENTS_DIFF_CALLBACK. The updates are dispatched
 * through an AdapterListUpdateCallback, but once the notice row is showing, the adapter uses full
 * refreshes instead. Stable ids come from each comment's list display id. Adapter positions map to
 * comment indexes through getComment, which steps over the notice row.
 */
package com.garraro.android.util.sharedSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.model.sharedSearch.PropertyConversationViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SharedSearchCommentsRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Restricts view-type ints to COMMENT and AGENT_ADDED for lint checks only, since the
     * annotation is not retained past source.
     */
    @IntDef({COMMENT, AGENT_ADDED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {}
    public static final int COMMENT = 0;
    public static final int AGENT_ADDED = 1;

    private final Context context;
    /**
     * Forwards DiffUtil's inserts, removes, moves and changes to this adapter's notify methods.
     */
    private final AdapterListUpdateCallback listUpdateCallback;
    /**
     * The adapter's own copy, replaced wholesale on each update, so it never aliases the model's
     * list.
     */
    private List<PropertyCommentViewModel> comments;

    // Extra row shown after the comments when a user adds their agent.
    private boolean agentAdded = false;
    /**
     * Set to comments.size() when setAgentAdded runs, so the notice sits right after the comments
     * present at that moment.
     */
    private int agentAddedPosition;
    private String agentName;

    public SharedSearchCommentsRecyclerAdapter(Context context) {
        this.context = context;

        // Set in the constructor because RecyclerView rejects changing stable-id mode once
        // observers are registered; getItemId supplies the ids.
        setHasStableIds(true);

        comments = new ArrayList<>();
        listUpdateCallback = new AdapterListUpdateCallback(this);
    }

    public void setPropertyConversationViewModel(@Nullable final PropertyConversationViewModel propertyConversationViewModel) {

        // A null model or null conversation becomes an empty list, so the diff removes every
        // existing comment row.
        final List<PropertyCommentViewModel> values =
                propertyConversationViewModel != null && propertyConversationViewModel.getConversation() != null
                ? propertyConversationViewModel.getConversation()
                : new ArrayList<>();

        if (agentAdded) {
            // Diff positions are comment indexes and do not account for the notice row.
            comments = new ArrayList<>(values);
            notifyDataSetChanged();
            return;
        }
        // The diff must be computed against the previous copy before comments is reassigned below,
        // or DiffUtil could not emit correct removals and moves.
        final DiffUtil.Callback cb = new ListDiffCallback(comments, values, PROPERTY_COMMENTS_DIFF_CALLBACK);
        final DiffUtil.DiffResult diffs = DiffUtil.calculateDiff(cb);
        diffs.dispatchUpdatesTo(listUpdateCallback);

        // Keep our own copy so later changes to the model's list don't affect the adapter.
        comments = new ArrayList<>(values);
    }

    /**
     * A null name hides the notice, and any other name shows it. For example, with 4 comments the
     * notice takes position 4 and getItemCount returns 5.
     */
    public void setAgentAdded(String name) {
        agentAdded = name != null;
        agentName = name;
        agentAddedPosition = comments.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size() + (agentAdded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the single position equal to agentAddedPosition is the notice; every other position
        // is a comment.
        if (agentAdded && position == agentAddedPosition) {
            return AGENT_ADDED;
        }
        return COMMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case AGENT_ADDED:
                // The notification layout's root must be a TextView, because both this cast and
                // SharedSearchNotificationViewHolder.setText rely on it.
                TextView textView = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.shared_search_notification_textview, parent, false);
                holder = new SharedSearchNotificationViewHolder(textView);
                break;
            // Any view type other than AGENT_ADDED gets the comment layout.
            default:
                View commentView = LayoutInflater.from(context)
                        .inflate(R.layout.shared_search_transcript_comment, parent, false);
                holder = new SharedSearchCommentsViewHolder(commentView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case AGENT_ADDED:
                ((SharedSearchNotificationViewHolder) holder)
                        .setText(context.getResources()
                                .getString(R.string.shared_search_agent_added_notification, agentName));
                break;
            case COMMENT:
                if (getItemViewType(position) == COMMENT) {
                    PropertyCommentViewModel comment = getComment(position);
                    if (comment != null) {
                        ((SharedSearchCommentsViewHolder) holder).setComment(comment);
                    }
                }
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // Rows without a comment, including the notice row, report -1.
        long itemId = -1;
        if (getItemViewType(position) == COMMENT) {
            PropertyCommentViewModel comment = getComment(position);
            if (comment != null) {
                // Uses the list display id rather than the server id, so a posted comment that
                // inherited its pending comment's list id keeps the same stable id and row.
                itemId = comment.getIdForListDisplay();
            }
        }
        return itemId;
    }

    private PropertyCommentViewModel getComment(int position) {
        // Positions after the notice shift back by one. For example, with the notice at 4,
        // position 5 reads comments.get(4), while positions 0 to 3 map directly.
        return agentAdded && position > agentAddedPosition
                ? comments.get(position - 1)
                : comments.get(position);
    }

    /**
     * Treats two comments as the same row if their list display ids match, or failing that if
     * their real ids match. A comment whose list id changed but whose server id did not therefore
     * still counts as the same row. Both ids must be non-null, because equals is called on them.
     */
    public static final DiffUtil.ItemCallback PROPERTY_COMMENTS_DIFF_CALLBACK
            = new DiffUtil.ItemCallback<PropertyCommentViewModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull PropertyCommentViewModel oldModel,
                                       @NonNull PropertyCommentViewModel newModel) {
            return oldModel.getIdForListDisplay().equals(newModel.getIdForListDisplay())
                    // Fall back to comparing the actual id.
                    || oldModel.getId().equals(newModel.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PropertyCommentViewModel oldModel,
                                          @NonNull PropertyCommentViewModel newModel) {
            // Relies on the model's equals, so any field difference leads to a rebind of that row.
            return oldModel.equals(newModel);
        }
    };
}
