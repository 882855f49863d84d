/*
 * Holds the list footer: a "more homes" button whose visibility and click listener are set at
 * construction, and a disclaimer text view that bind fills and hides when the text is null or
 * empty.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.util.StringUtil;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    Button moreHomesButton;
    TextView disclaimerTextView;

    /**
     * The initial button visibility comes from showMoreHomesButton. setMoreHomesButtonVisibility
     * can change it later with a View visibility constant.
     */
    public FooterViewHolder(View itemView, boolean showMoreHomesButton, View.OnClickListener buttonClickListener) {
        super(itemView);
        moreHomesButton = (Button) itemView.findViewById(R.id.list_footer_more_homes);
        moreHomesButton.setVisibility(showMoreHomesButton ? View.VISIBLE : View.GONE);
        moreHomesButton.setOnClickListener(buttonClickListener);
        disclaimerTextView = (TextView)itemView.findViewById(R.id.list_footer_mls_disclaimer);
    }

    public void setMoreHomesButtonVisibility(int visibility) {
        moreHomesButton.setVisibility(visibility);
    }

    public void bind(String mlsDisclaimerText) {
        disclaimerTextView.setText(mlsDisclaimerText);
        // For null or "" the text is still set but the view becomes GONE, so the footer takes no
        // space for it.
        disclaimerTextView.setVisibility(StringUtil.isNullOrEmpty(mlsDisclaimerText) ? View.GONE : View.VISIBLE);
    }
}
