/*
 * Displays one shared-search comment. setupView inflates the layout and finds the name, text and
 * age labels, and setData fills them, turning the timestamp into a relative age string.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.core.R;

import java.util.Date;

public class SharedSearchCommentView extends RelativeLayout {

    private TextView nameTextView;
    private TextView commentTextView;
    private TextView ageTextView;

    public SharedSearchCommentView(Context context) {
        super(context);
        setupView();
    }

    public SharedSearchCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public SharedSearchCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    protected void setupView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.shared_search_comment, this, true);
        nameTextView = (TextView) findViewById(R.id.shared_search_comment_name);
        commentTextView = (TextView) findViewById(R.id.shared_search_comment_text);
        ageTextView = (TextView) findViewById(R.id.shared_search_comment_age);
    }

    public void setData(String name, String comment, Date timestamp) {
        nameTextView.setText(name);
        commentTextView.setText(comment);
        long now = new Date().getTime();
        long timestampMilli = timestamp.getTime();
        long timeDiff = (now - timestampMilli) / 1000;

        // Formats the time relative to now, in whole minutes with abbreviated units; timestamp
        // must be non-null.
        String age = DateUtils.getRelativeTimeSpanString(timestampMilli, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
        // Only an exact match of this English text is replaced, so the result depends on the
        // wording and locale of the formatted string.
        if (age.equals("0 mins ago")){
            age = "Just now";
        }

        ageTextView.setText(age);
    }

    public String getComment() {
        // Returns the text last given to setData, read back from the label.
        return commentTextView.getText().toString();
    }
}
