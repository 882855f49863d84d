/*
 * Shows public-record facts as a table. onCreate inflates the view binding, reads the
 * PublicRecordsInfo passed in the launching Intent and hands it to PublicFactsDisplayHelper. Each
 * row the helper returns is inflated from a row layout and appended to the table.
 */
package com.garraro.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.databinding.PublicRecordsViewBinding;
import com.garraro.android.model.homes.publicRecords.PublicRecordsInfo;
import com.garraro.android.model.homes.publicRecords.PublicRecordsTableRow;
import com.garraro.android.util.PublicFactsDisplayHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class PublicRecordsActivity extends Hilt_PublicRecordsActivity {
    private static final String MOBILE_GA_PAGE_NAME = "public_records";
    /**
     * Launchers must put a PublicRecordsInfo Parcelable under this key. Without it, info is null,
     * and that null goes straight to the helper.
     */
    public static final String PUBLIC_RECORDS_DATA_KEY = "publicRecordsInfo";
    protected PublicRecordsViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = PublicRecordsViewBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        PublicRecordsInfo info = getIntent().getParcelableExtra(PUBLIC_RECORDS_DATA_KEY);
        populatePublicFactsTableView(info);
    }

    private void populatePublicFactsTableView(PublicRecordsInfo info) {
        PublicFactsDisplayHelper publicFactsDisplayHelper = new PublicFactsDisplayHelper(info, true);
        List<PublicRecordsTableRow> tableData = publicFactsDisplayHelper.getTableDataFromPublicRecords();

        // A null result leaves the table as the layout defines it. An empty list still makes the
        // table visible, but with no rows.
        if (tableData == null) return;

        binding.publicRecordsTable.setVisibility(View.VISIBLE);
        // Clears earlier rows so that a repeated call does not duplicate them.
        binding.publicRecordsTable.removeAllViews();

        for(PublicRecordsTableRow fact : tableData) {
            populateTableRow(fact.getHeader(), fact.getContent());
        }
    }

    private void populateTableRow(String label, String value) {
        View view = LayoutInflater.from(this).inflate(R.layout.ldp_public_fact_row, null);
        TextView labelTextView = view.findViewById(R.id.public_fact_header);
        TextView valueTextView = view.findViewById(R.id.public_fact_content);
        labelTextView.setText(label);
        // setTextSize(float) uses scaled pixels, so 14 here means 14sp.
        labelTextView.setTextSize(14);
        valueTextView.setText(value);
        valueTextView.setTextSize(14);
        binding.publicRecordsTable.addView(view);
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
}
