/*
 * Provides a comment entry box with a post button for a shared search and reports to an
 * AddCommentViewCallback. setupView inflates the layout and adds two hooks: a text watcher that
 * enables and colors the post button only while the text has non-whitespace content, and a click
 * listener that hands this view to onCommentPost. setData sets the hint and stores the property
 * and login-group ids that callers read back through the getters. Showing the view focuses the
 * field and opens the keyboard, hiding it closes the keyboard, and a released back key calls
 * onCancel.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garraro.android.core.R;
import com.garraro.android.core.util.SharedSearchHelper;
import com.garraro.android.core.util.StringUtil;

public class SharedSearchAddCommentView extends RelativeLayout {

    public static final String RIFT_SECTION = "comment";

    public interface AddCommentViewCallback {
        void onCommentPost(SharedSearchAddCommentView v);
        void onCancel(SharedSearchAddCommentView v);
    }

    /**
     * Must be set with setCallback before a post tap or a back key release, because both call it
     * without a null check.
     */
    private AddCommentViewCallback callback;
    private TextView postButton;
    private EditText commentEditText;
    private Gson gson;
    private Long propertyId;
    private Long loginGroupId;

    private final OnClickListener postButtonListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks again on tap so whitespace-only text is never posted; for example, "  \n "
            // trims to empty and returns.
            if (getText().trim().isEmpty()) {
                return;
            }
            callback.onCommentPost(SharedSearchAddCommentView.this);
        }
    };

    private final TextWatcher onTextChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String currentString = s.toString();

            // trim already drops leading and trailing spaces and newlines, so text like " \n "
            // disables the button, and any other character enables it.
            if (StringUtil.isNullOrEmpty(currentString) || currentString.trim().replace("\n", "").length() == 0) {
                postButton.setBackgroundColor(getResources().getColor(R.color.white));
                postButton.setTextColor(getResources().getColor(R.color.gray_semi_transparent));
                postButton.setEnabled(false);
            } else {
                postButton.setBackgroundColor(getResources().getColor(R.color.redbrand_red));
                postButton.setTextColor(getResources().getColor(R.color.white));
                postButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public SharedSearchAddCommentView(Context context) {
        super(context);
        setupView();
    }

    public SharedSearchAddCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public SharedSearchAddCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    protected void setupView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaches the layout to this view before the findViewById lookups below, which rely on
        // the children being present.
        inflater.inflate(R.layout.shared_search_add_comment, this, true);
        postButton = (TextView) findViewById(R.id.shared_search_add_comment_post_button);
        commentEditText = (EditText) findViewById(R.id.shared_search_add_comment_text_field);

        postButton.setOnClickListener(postButtonListener);
        commentEditText.addTextChangedListener(onTextChange);
    }

    public void setCallback(final AddCommentViewCallback cb) {
        callback = cb;
    }

    public void setData(String groupMembers, Long propertyId, Long loginGroupId) {
        String addCommentHint = SharedSearchHelper.getAddCommentString(getResources(), groupMembers);
        commentEditText.setHint(addCommentHint);
        // The ids are only stored here, for callers to read back through getLoginGroupId and
        // getPropertyId.
        this.propertyId = propertyId;
        this.loginGroupId = loginGroupId;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // This basically treats "back" like tapping "cancel"
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Only the up event of one back press reaches onCancel. The event is still passed on
            // afterwards.
            callback.onCancel(this);
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        //We want to show the keyboard programmatically but handle how it is dismissed.
        if (visibility == View.VISIBLE) {
            // Focus is requested first so showSoftInput targets the comment field.
            commentEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commentEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Runs for both INVISIBLE and GONE.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void clearText() {
        // Setting empty text fires the watcher, which disables the post button again.
        commentEditText.setText("");
    }

    public String getText() {
        return commentEditText.getText().toString();
    }

    public Long getLoginGroupId() { return this.loginGroupId; }

    public Long getPropertyId() { return this.propertyId; }
}
