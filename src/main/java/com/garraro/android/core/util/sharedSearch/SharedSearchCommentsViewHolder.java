/*
 * Binds one comment from a shared-search conversation to a recycled list row. setComment fills in
 * the text, the author, the relative time and a circular avatar. It also wires long presses and
 * resend taps to bus events that carry the bound comment. Each call replaces the listeners and the
 * error line's visibility, so a reused row never keeps the previous comment's state.
 * isFirstUnreadComment reports the flag of whichever comment was bound last.
 */
package com.garraro.android.core.util.sharedSearch;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.core.R;
import com.garraro.android.core.model.events.ResendCommentEvent;
import com.garraro.android.core.model.events.ShowCommentOptionsEvent;
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.time.DurationUtil;

public class SharedSearchCommentsViewHolder extends RecyclerView.ViewHolder {

    private final TextView commentTV;
    private final TextView commenterNameTV;
    private final TextView commentTimeTV;
    private final TextView submissionFailedErrorTV;
    private final ImageView commenterImage;
    /**
     * Copied from the last bound comment; false until setComment has run.
     */
    private boolean isFirstUnreadComment;

    public SharedSearchCommentsViewHolder(View itemView) {
        super(itemView);
        commentTV = itemView.findViewById(R.id.comment_text);
        commenterNameTV = itemView.findViewById(R.id.chat_user_name);
        commentTimeTV = itemView.findViewById(R.id.chat_comment_time);
        submissionFailedErrorTV = itemView.findViewById(R.id.comment_submission_failed_error);
        commenterImage = itemView.findViewById(R.id.chat_user_image);
    }

    public void setComment(PropertyCommentViewModel comment) {
        isFirstUnreadComment = comment.isFirstUnreadComment();

        commentTV.setText(comment.getComment());
        commentTV.setVisibility(View.VISIBLE);

        commenterNameTV.setText(comment.getCommenterName());
        commenterNameTV.setVisibility(View.VISIBLE);

        // Relative time at minute resolution, such as "5 min. ago"; a comment less than a minute
        // old reads "Just now".
        commentTimeTV.setText(DurationUtil.getFormattedConversationDurationString(comment.getCreated()));

        // The placeholder drawable fills the view while the avatar loads, and circleCrop clips the
        // image to a circle.
        Glide.with(commenterImage.getContext())
                .load(comment.getCommenterImageUrl())
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(com.garraro.android.uikit.R.drawable.bp_agent))
                .into(commenterImage);

        // Returning true consumes the long press, so no ordinary click fires after it.
        commentTV.setOnLongClickListener(v -> {
            ShowCommentOptionsEvent event = new ShowCommentOptionsEvent(comment);
            EventBusUtil.postEvent(event);
            return true;
        });

        if (comment.isSubmissionError()) {

            submissionFailedErrorTV.setVisibility(View.VISIBLE);

            CharSequence errorPrefix = submissionFailedErrorTV.getContext().getText(R.string.composer_submission_error_prefix);

            CharSequence errorCTA = submissionFailedErrorTV.getContext().getText(R.string.composer_submission_error_underlined_cta);

            // Builds the prefix, then a space, then the call-to-action, with the UnderlineSpan
            // covering only the call-to-action characters.
            SpannableStringBuilder errorCTASpannableString = new SpannableStringBuilder(errorPrefix);

            errorCTASpannableString.append(' ');

            errorCTASpannableString.append(errorCTA, new UnderlineSpan(), 0);

            submissionFailedErrorTV.setText(errorCTASpannableString);

            submissionFailedErrorTV.setOnClickListener(v -> {

                // Clearing the listener on the first tap means repeated taps post only one resend
                // event for this binding; a later setComment with a still-failed comment attaches
                // a fresh listener.
                submissionFailedErrorTV.setOnClickListener(null);

                ResendCommentEvent resendCommentEvent = new ResendCommentEvent(comment);
                EventBusUtil.postEvent(resendCommentEvent);
            });
        } else {

            // Hidden explicitly because the row may be recycled from a comment whose submission
            // had failed.
            submissionFailedErrorTV.setVisibility(View.GONE);
        }
    }

    public boolean isFirstUnreadComment() {
        return isFirstUnreadComment;
    }
}
