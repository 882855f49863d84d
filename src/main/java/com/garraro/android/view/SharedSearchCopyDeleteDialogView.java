/*
 * Inflates a small dialog body with copy and delete buttons for one comment and reports each press
 * to a CopyDeleteDialogCallback. setComment supplies the id and text and decides whether delete is
 * offered. The click listeners read those fields at press time, so setComment and setCallback only
 * need to run before the first press.
 */
package com.garraro.android.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garraro.android.R;

public class SharedSearchCopyDeleteDialogView extends LinearLayout {

    private Button copyButton;
    private Button deleteButton;
    private final Context context;
    private Long commentId;
    private String comment;
    private CopyDeleteDialogCallback callback;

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

    /**
     * Listener fields are initialized before any constructor body runs, so they are already
     * non-null when assigned here.
     */
    protected void setupView() {
        LayoutInflater.from(getContext()).inflate(R.layout.shared_search_comment_longclick_dialog, this, true);
        copyButton = findViewById(R.id.shared_search_copy_comment_button);
        deleteButton = findViewById(R.id.shared_search_delete_comment_button);

        copyButton.setOnClickListener(copyButtonListener);
        deleteButton.setOnClickListener(deleteButtonListener);
    }

    /**
     * Delete is offered only for the user's own comment; the id may be null and is passed through
     * unchanged.
     */
    public void setComment(Long id, String comment, boolean isUserComment) {
        this.commentId = id;
        this.comment = comment;
        deleteButton.setVisibility(isUserComment ? VISIBLE : GONE);
    }

    public void setCallback(CopyDeleteDialogCallback callback) {
        this.callback = callback;
    }

    private final View.OnClickListener copyButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The message starts as the failure text and switches to success only when the
            // clipboard service exists. onCopy runs either way, and an unset callback throws
            // NullPointerException here.
            String message = context.getString(R.string.copy_comment_fail);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                ClipData clip = ClipData.newPlainText("Comment", comment);
                clipboardManager.setPrimaryClip(clip);
                message = context.getString(R.string.copy_comment_success);
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            callback.onCopy(commentId);
        }
    };

    private final View.OnClickListener deleteButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Also needs setCallback first; otherwise this press throws NullPointerException.
            callback.onDelete(commentId);
        }
    };

    public interface CopyDeleteDialogCallback {

        void onCopy(Long commentId);
        void onDelete(Long commentId);
    }
}
