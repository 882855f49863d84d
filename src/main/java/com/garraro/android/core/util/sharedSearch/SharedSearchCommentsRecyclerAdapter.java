/*
 * Shows a conversation's comments in a RecyclerView, with an optional extra "agent added" notice
 * row. setPropertyConversationViewModel replaces the comment list. It normally dispatches a
 * computed diff, but rebinds everything while the notice row is shown. setAgentAdded fixes the
 * notice at the position equal to the comment count at the moment it is called. getComment shifts
 * the positions after the notice back by one, so comment indices skip over it. Stable ids come
 * from each comment's list display id.
 */
package com.garraro.android.core.util.sharedSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel;
import com.garraro.android.core.view.list.ListDiffUtilCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Presents a list of comments based on updates in PropertyConversationViewModel.comments
 */
public class SharedSearchCommentsRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    public static final int COMMENT = 0;
    public static final int AGENT_ADDED = 1;

    @IntDef({
            COMMENT,
            AGENT_ADDED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }

    private final Context context;
    /**
     * The adapter's own copy of the comments. It is replaced on each update, never shared with the
     * caller.
     */
    private List<PropertyCommentViewModel> comments;
    private boolean agentAdded = false;
    private String agentName;
    /**
     * Stays fixed after setAgentAdded, so comments that arrive later are placed around the notice
     * at this index.
     */
    private int agentAddedPosition;
    private final AdapterListUpdateCallback listUpdateCallback;

    public SharedSearchCommentsRecyclerAdapter(Context context) {
        this.context = context;
        // Stable ids require getItemId to give each comment row a unique value.
        setHasStableIds(true);
        this.comments = new ArrayList<>();
        this.listUpdateCallback = new AdapterListUpdateCallback(this);
    }

    public void setPropertyConversationViewModel(PropertyConversationViewModel viewModel) {
        List<PropertyCommentViewModel> newComments;
        if (viewModel == null || viewModel.getConversation() == null) {
            newComments = new ArrayList<>();
        } else {
            newComments = viewModel.getConversation();
        }
        // Diff positions index the raw comment list, but adapter positions include the notice row,
        // so a full refresh is used instead.
        if (agentAdded) {
            // Diff positions do not account for the agent-added row, so rebind everything.
            this.comments = new ArrayList<>(newComments);
            notifyDataSetChanged();
            return;
        }
        // The diff runs synchronously on the calling thread. It compares the old copy with the new
        // list, using the shared item callback's rules.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffUtilCallback<>(comments, newComments,
                (o, n) -> PROPERTY_COMMENTS_DIFF_CALLBACK.areItemsTheSame(o, n), (o, n) -> PROPERTY_COMMENTS_DIFF_CALLBACK.areContentsTheSame(o, n)));
        result.dispatchUpdatesTo(listUpdateCallback);
        // Copying means that later changes to the view model's list, such as error comments being
        // appended, reach the screen only through another call here.
        this.comments = new ArrayList<>(newComments);
    }

    /**
     * Sets the metadata for the "agent added" activity.
     * Note: only supports one "agent added" activity at a time
     */
    public void setAgentAdded(String agentName) {
        // Passing null hides the notice. Any name shows it.
        this.agentAdded = (agentName != null);
        this.agentName = agentName;
        // With 5 comments, the notice takes position 5 and getItemCount becomes 6.
        this.agentAddedPosition = comments.size();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size() + (agentAdded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (agentAdded && position == agentAddedPosition) {
            return AGENT_ADDED;
        }

        return COMMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case AGENT_ADDED:
                // The notification layout's root view must be a TextView, or this cast fails.
                return new SharedSearchNotificationViewHolder((TextView) LayoutInflater.from(context)
                        .inflate(R.layout.shared_search_notification_textview, parent, false));

            case COMMENT:
            default:
                return new SharedSearchCommentsViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.shared_search_transcript_comment, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case AGENT_ADDED:
                SharedSearchNotificationViewHolder notificationViewHolder = (SharedSearchNotificationViewHolder) holder;
                notificationViewHolder.setText(context.getResources()
                        .getString(R.string.shared_search_agent_added_notification, agentName));
                break;

            case COMMENT:
                // fall through
            default:
                // Repeats the type check so that only comment rows are cast to the comment holder.
                if (getItemViewType(position) == COMMENT) {
                    PropertyCommentViewModel comment = getComment(position);
                    if (comment != null) {
                        SharedSearchCommentsViewHolder commentsViewHolder =
                                (SharedSearchCommentsViewHolder) holder;
                        commentsViewHolder.setComment(comment);
                    }
                }
                break;
        }

    }

    @Override
    public long getItemId(int position) {
        if (getItemViewType(position) == COMMENT) {
            PropertyCommentViewModel comment = getComment(position);
            // Rows without a comment, and the notice row, all report -1.
            return comment != null ? comment.getIdForListDisplay() : -1;
        }

        // Consider if we want a stable id for an "agent added" notification
        return -1;
    }

    private PropertyCommentViewModel getComment(int position) {
        // With the notice at 2, position 3 reads comments[2], while position 1 reads comments[1].
        if (agentAdded && position > agentAddedPosition) {
            return comments.get(position - 1);
        } else {
            return comments.get(position);
        }
    }

    /**
     * Two comments count as the same item if either their display ids or their ids match. Contents
     * count as unchanged only when equals() holds.
     */
    public static final DiffUtil.ItemCallback PROPERTY_COMMENTS_DIFF_CALLBACK =
            new DiffUtil.ItemCallback<PropertyCommentViewModel>() {

                @Override
                public boolean areItemsTheSame(PropertyCommentViewModel oldItem,
                                               PropertyCommentViewModel newItem) {
                    // Matching on either id keeps a row stable when a comment's display id was
                    // overridden during a merge.
                    return oldItem.getIdForListDisplay().equals(newItem.getIdForListDisplay()) ||
                            oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(PropertyCommentViewModel oldItem,
                                                  PropertyCommentViewModel newItem) {
                    return oldItem.equals(newItem);
                }
            };
}
