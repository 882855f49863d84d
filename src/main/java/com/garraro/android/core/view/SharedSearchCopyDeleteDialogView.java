/*
 * Offers copy and delete actions for one comment and reports the chosen action, with the comment
 * id, to a CopyDeleteDialogCallback. setComment stores the id and text and shows the delete button
 * only when the comment is the user's own. The copy listener puts the text on the clipboard, shows
 * a toast and then calls onCopy, while the delete listener calls onDelete directly.
 */
package com.garraro.android.core.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garraro.android.core.R;

public class SharedSearchCopyDeleteDialogView extends LinearLayout {

    public interface CopyDeleteDialogCallback {
        void onCopy(Long commentId);
        void onDelete(Long commentId);
    }

    private String comment;
    private Long commentId;
    private CopyDeleteDialogCallback callback;
    private Button copyButton;
    private Button deleteButton;
    /**
     * Kept from the constructor for the clipboard service, the strings and the toast.
     */
    private final Context context;

    private final OnClickListener copyButtonListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Starts with the failure text and switches to success only after the clip is set, so
            // a toast still shows when no clipboard service is available.
            String copyMessage = context.getString(R.string.copy_comment_fail);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                // "Comment" is only the clip's label; the content copied is the text passed to
                // setComment.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Comment", comment));
                copyMessage = context.getString(R.string.copy_comment_success);
            }
            Toast.makeText(SharedSearchCopyDeleteDialogView.this.context, copyMessage, Toast.LENGTH_SHORT).show();
            // callback must be set first; onCopy runs even when copying failed.
            callback.onCopy(commentId);
        }
    };

    private final OnClickListener deleteButtonListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            callback.onDelete(commentId);
        }
    };

    public SharedSearchCopyDeleteDialogView(Context context) {
        super(context);
        this.context = context;
        setupView();
    }

    public SharedSearchCopyDeleteDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupView();
    }

    public SharedSearchCopyDeleteDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupView();
    }

    protected void setupView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.shared_search_comment_longclick_dialog, this, true);
        copyButton = (Button) findViewById(R.id.shared_search_copy_comment_button);
        deleteButton = (Button) findViewById(R.id.shared_search_delete_comment_button);
        copyButton.setOnClickListener(copyButtonListener);
        deleteButton.setOnClickListener(deleteButtonListener);
    }

    public void setComment(Long commentID, String comment, boolean isOwnComment) {
        this.commentId = commentID;
        this.comment = comment;
        // Hiding delete for other people's comments is the only ownership check here; onDelete
        // itself does not check.
        deleteButton.setVisibility(isOwnComment ? View.VISIBLE : View.GONE);
    }

    public void setCallback(final CopyDeleteDialogCallback cb) {
        callback = cb;
    }
}
