/*
 * Binds one comment to a transcript row: its text, commenter name, formatted time, and a circular
 * avatar loaded with Glide behind a placeholder. Long-pressing the text posts a
 * ShowCommentOptionsEvent. For a comment whose submission failed, it shows an underlined retry
 * prompt that posts a ResendCommentEvent when tapped. Both actions go out through EventBusUtil, so
 * the holder keeps no reference to its adapter.
 */
package com.garraro.android.util.sharedSearch;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.R;
import com.garraro.android.model.events.ResendCommentEvent;
import com.garraro.android.model.events.ShowCommentOptionsEvent;
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.time.DurationUtil;

public class SharedSearchCommentsViewHolder extends RecyclerView.ViewHolder {

    private final TextView commentTV;
    private final TextView commenterNameTV;
    private final TextView commentTimeTV;
    private final TextView submissionFailedErrorTV;
    private final ImageView commenterImage;
    /**
     * Copied from the last bound comment; because holders are recycled, it reflects only the
     * current binding.
     */
    private boolean isFirstUnreadComment;

    public SharedSearchCommentsViewHolder(@NonNull View itemView) {
        super(itemView);
        // Views are looked up once per holder and reused across bindings.
        commentTV = itemView.findViewById(R.id.comment_text);
        commenterNameTV = itemView.findViewById(R.id.chat_user_name);
        commentTimeTV = itemView.findViewById(R.id.chat_comment_time);
        submissionFailedErrorTV = itemView.findViewById(R.id.comment_submission_failed_error);
        commenterImage = itemView.findViewById(R.id.chat_user_image);
    }

    /**
     * Every view is set on each bind because holders are reused for other comments. The error
     * view's visibility is set in both branches, so a recycled row never keeps a previous
     * comment's error prompt.
     */
    public void setComment(final PropertyCommentViewModel comment) {

        isFirstUnreadComment = comment.isFirstUnreadComment();
        commentTV.setText(comment.getComment());
        commentTV.setVisibility(View.VISIBLE);
        commenterNameTV.setText(comment.getCommenterName());
        commenterNameTV.setVisibility(View.VISIBLE);
        commentTimeTV.setText(DurationUtil.getFormattedConversationDurationString(comment.getCreated()));

        // Loading into the same ImageView replaces Glide's earlier request for it, so a recycled
        // row does not end up showing a previous comment's avatar.
        Glide.with(commenterImage.getContext())
                .load(comment.getCommenterImageUrl())
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.ghost_town_profile_photo))
                .into(commenterImage);

        // Listener for long click on comment text
        commentTV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Post event to show the options for this comment
                EventBusUtil.postEvent(new ShowCommentOptionsEvent(comment));

                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        if (comment.isSubmissionError()) {
            submissionFailedErrorTV.setVisibility(View.VISIBLE);
            final CharSequence prefix = submissionFailedErrorTV.getContext().getText(R.string.composer_submission_error_prefix);
            final CharSequence cta = submissionFailedErrorTV.getContext().getText(R.string.composer_submission_error_underlined_cta);

            // Produces the prefix, a space, then the call-to-action, with the underline span
            // covering only the appended call-to-action.
            final SpannableStringBuilder ssb = new SpannableStringBuilder(prefix);
            ssb.append(' ');
            ssb.append(cta, new UnderlineSpan(), 0);
            submissionFailedErrorTV.setText(ssb);

            submissionFailedErrorTV.setOnClickListener(view -> {
                // Clearing the listener first makes the resend fire at most once per binding, so
                // repeated taps do not post duplicate ResendCommentEvents.
                submissionFailedErrorTV.setOnClickListener(null);
                EventBusUtil.postEvent(new ResendCommentEvent(comment));
            });
        } else {
            // GONE rather than INVISIBLE, so the hidden error takes no space in the row.
            submissionFailedErrorTV.setVisibility(View.GONE);
        }
    }


    public boolean isFirstUnreadComment() {
        return isFirstUnreadComment;
    }

}
