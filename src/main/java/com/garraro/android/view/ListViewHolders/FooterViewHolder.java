/*
 * A list footer holding a "more homes" button and a disclaimer text. The button's visibility and
 * click handler are fixed at construction, and the visibility can be changed later through
 * setMoreHomesButtonVisibility. bind only updates the disclaimer.
 */
package com.garraro.android.view.ListViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.util.StringUtil;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    Button moreHomesButton;
    TextView disclaimerTextView;

    public FooterViewHolder(View footerView, boolean moreHomesButtonVisible, View.OnClickListener
            onClickListener) {
        super(footerView);
        moreHomesButton = footerView.findViewById(R.id.list_footer_more_homes);
        moreHomesButton.setVisibility(moreHomesButtonVisible ? View.VISIBLE : View.GONE);
        moreHomesButton.setOnClickListener(onClickListener);
        disclaimerTextView = footerView.findViewById(R.id.list_footer_mls_disclaimer);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setMoreHomesButtonVisibility(int visibility) {
        moreHomesButton.setVisibility(visibility);
    }

    public void bind(String disclaimerText) {
        disclaimerTextView.setText(disclaimerText);
        // A null or empty disclaimer hides the view, so it takes no space in the footer.
        disclaimerTextView.setVisibility(StringUtil.isNullOrEmpty(disclaimerText) ? View.GONE : View.VISIBLE);
    }
}
