/*
 * Shows a table of public-record facts for a home. onCreate inflates the view binding, sets up
 * edge-to-edge drawing and an optional gradient behind the action bar. It then reads a
 * PublicRecordsInfo from the launching Intent and adds one header/content row per entry. The
 * binding must exist before setEdgeToEdge runs, because the insets listener is attached to its
 * root.
 */
package com.garraro.android.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.databinding.PublicRecordsViewBinding;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsTableRow;
import com.garraro.android.core.util.PublicFactsDisplayHelper;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import java.util.List;

public class PublicRecordsActivity extends Hilt_PublicRecordsActivity {

    // region Consts
    public static final String PUBLIC_RECORDS_DATA_KEY = "publicRecordsInfo";
    /**
     * Returned by getTrackingPageName.
     */
    private static final String MOBILE_GA_PAGE_NAME = "public_records";

    // endregion

    // region Fields

    protected PublicRecordsViewBinding binding;

    // endregion

    // region Helper Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublicRecordsViewBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setEdgeToEdge();

        // The gradient view may be missing from the layout, so it is shown only when the lookup
        // finds it.
        ComposeView actionBarGradient = findViewById(R.id.actionBarGradient);
        if (actionBarGradient != null) {
            JavaActionBarGradientHelper.showCompose(actionBarGradient);
        }

        Intent intent = getIntent();
        // getParcelableExtra returns null when the Intent has no extra under this key. That null
        // is passed to the helper unchanged.
        PublicRecordsInfo publicRecordsInfo = intent.getParcelableExtra(PUBLIC_RECORDS_DATA_KEY);
        populatePublicFactsTableView(publicRecordsInfo);
    }

    private void setEdgeToEdge() {
        // Lets content draw behind the system bars. The insets listener below then pads the root
        // so content is not hidden underneath them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setBackgroundDrawableResource(R.color.default_background);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge));
        }

        // Apply the system bar insets as padding on the root view
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Keeps the root's own left and right padding and replaces only top and bottom with
            // the bar sizes. For example, a 24px status bar and a 48px navigation bar give a top
            // padding of 24 and a bottom padding of 48.
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            // Returning CONSUMED stops the insets from reaching child views, so they do not add
            // the bar padding a second time.
            return WindowInsetsCompat.CONSUMED;
        });

        // Pin navigation bar appearance on pre-API 35 devices (SDK_INT < 35)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On devices below API 35, navigation bar icons are made dark on a light theme and
            // light on a dark theme, by negating the dark-theme flag.
            WindowInsetsControllerCompat windowInsetsController =
                    new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            ThemeManager themeManager = new ThemeManager(this);
            windowInsetsController.setAppearanceLightNavigationBars(!themeManager.isAppDarkThemeForNonComposable());
        }
    }

    // endregion


    // region Basic Activity Overrides

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    // endregion


    // region Internal Methods

    private void populatePublicFactsTableView(PublicRecordsInfo publicRecordsInfo) {
        List<PublicRecordsTableRow> tableData =
                new PublicFactsDisplayHelper(publicRecordsInfo, true).getTableDataFromPublicRecords();

        // A null table leaves the view as it was, neither made visible nor cleared.
        if (tableData != null) {
            binding.publicRecordsTable.setVisibility(View.VISIBLE);
            // Clears old rows first, so populating a second time would not duplicate them.
            binding.publicRecordsTable.removeAllViews();

            for (PublicRecordsTableRow row : tableData) {
                populateTableRow(row.getHeader(), row.getContent());
            }
        }
    }

    private void populateTableRow(String header, String content) {
        Context context = this;
        // With a null parent, the row root's layout attributes are dropped, and addView applies
        // the table's default layout params instead.
        View view = LayoutInflater.from(context).inflate(R.layout.ldp_public_fact_row, null);
        TextView headerView = view.findViewById(R.id.public_fact_header);
        TextView contentView = view.findViewById(R.id.public_fact_content);
        headerView.setText(header);
        // The single-float setTextSize uses scaled pixels, so 14 follows the user's font size
        // setting.
        headerView.setTextSize(14);
        contentView.setText(content);
        contentView.setTextSize(14);
        binding.publicRecordsTable.addView(view);
    }

    // endregion

}
