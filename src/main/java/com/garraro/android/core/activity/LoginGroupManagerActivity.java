/*
 * Shows a paged group-settings screen. The primary-group page always appears; an adviser page and
 * a visible tab strip appear only when LoginGroupsInfoUtil reports at least one adviser group.
 * onCreate inflates the layout, sets up edge-to-edge insets and the toolbar, builds the pager
 * adapter from that count, and makes the tabs log a click when the friend groups tab is chosen.
 * getImpressionParams reads the same util plus the tab strip's visibility, so it depends on
 * onCreate having run.
 */
package com.garraro.android.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.R;
import com.garraro.android.core.databinding.GroupManagerActivityLayoutBinding;
import com.garraro.android.core.fragment.AdviserGroupManagerFragment;
import com.garraro.android.core.fragment.PrimaryGroupManagerFragment;
import com.garraro.android.core.model.sharedSearch.LoginGroupInfo;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.ThemeManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginGroupManagerActivity extends Hilt_LoginGroupManagerActivity {
    protected GroupManagerActivityLayoutBinding binding;

    /**
     * Builds a plain explicit intent with no extras; the screen loads everything it shows from the
     * injected util.
     */
    public static Intent intentForGroupSettings(Context context) {
        return new Intent(context, LoginGroupManagerActivity.class);
    }

    /**
     * Filled by the generated Hilt base class; onCreate reads it only after calling
     * super.onCreate.
     */
    @Inject
    LoginGroupsInfoUtil loginGroupsInfoUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GroupManagerActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after setContentView, because the inset listener it installs is attached to the
        // binding's root and pads binding.appBarLayout.
        setEdgeToEdge();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<LoginGroupInfo> adviserGroups = loginGroupsInfoUtil.getAdviserGroups();

        // true gives the adapter two pages and false gives one. For example, three adviser groups
        // yield pages 0 and 1, and none yields only page 0.
        GroupManagerPagerAdapter adapter = new GroupManagerPagerAdapter(getSupportFragmentManager(), adviserGroups.size() > 0);
        binding.groupManagerViewPager.setAdapter(adapter);

        // setupWithViewPager creates the tabs and takes their labels from the adapter's
        // getPageTitle, which lets the listener below match on the title text.
        binding.tabLayout.setupWithViewPager(binding.groupManagerViewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selecting the friend groups tab is tracked. Selecting the primary tab, or
                // reselecting any tab, sends nothing.
                if (tab.getText().toString().equals(getString(R.string.friend_groups_tab_title))) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("tabs").target("friends_group_tab").build());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With no adviser groups the adapter has a single page. Hiding the tab strip and disabling
        // the pager leaves just the primary page showing.
        if (adviserGroups.size() == 0) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.groupManagerViewPager.setEnabled(false);
        }
    }

    private void setEdgeToEdge() {
        // Lets content draw behind the status and navigation bars. The listener below then moves
        // the app bar down by the status-bar height and lifts the root above the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, compat) -> {
            Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars());

            // Top padding is replaced, not added to, so repeated inset passes don't make it grow.
            // Left, right and bottom padding keep their current values.
            binding.appBarLayout.setPadding(
                    binding.appBarLayout.getPaddingLeft(),
                    insets.top,
                    binding.appBarLayout.getPaddingRight(),
                    binding.appBarLayout.getPaddingBottom()
            );

            v.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    insets.bottom
            );

            // CONSUMED stops the insets from reaching child views, which would otherwise apply the
            // same padding a second time.
            return WindowInsetsCompat.CONSUMED;
        });

        // Below API level 35, this asks for light-style (dark) navigation bar icons whenever the
        // app theme is not dark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat windowInsetsController =
                    new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            windowInsetsController.setAppearanceLightNavigationBars(!new ThemeManager(this).isAppDarkThemeForNonComposable());
        }
    }

    @Override
    public String getTrackingPageName() {
        return "group_settings";
    }

    /**
     * Needs the binding that onCreate creates. Example: no cobuyer, no agents and no adviser
     * groups gives has_cobuyer false, has_agent false, has_friend_groups_tab false and agent_type
     * other. agent_type is other whenever hasAssignedRedfinAgentInGroup is false, even when there
     * is no agent at all.
     */
    @Override
    protected Map<String, String> getImpressionParams() {
        boolean hasCobuyer = loginGroupsInfoUtil.hasCobuyer();
        boolean hasAgentRolesInGroup = loginGroupsInfoUtil.hasAgentRolesInGroup();
        boolean hasAssignedRedfinAgentInGroup = loginGroupsInfoUtil.hasAssignedRedfinAgentInGroup();
        boolean hasFriendGroupsTab = binding.tabLayout.getVisibility() == View.VISIBLE;
        return RiftUtil.getParamMap(
            "has_cobuyer", String.valueOf(hasCobuyer),
            "has_agent", String.valueOf(hasAgentRolesInGroup),
            "has_friend_groups_tab", String.valueOf(hasFriendGroupsTab),
            "agent_type", hasAssignedRedfinAgentInGroup ? "redfin" : "other"
        );
    }

    /**
     * Static nested class, so it holds no reference to the activity and gets its tab labels
     * through the application object instead.
     */
    private static class GroupManagerPagerAdapter extends FragmentPagerAdapter {
        private final boolean hasAdviserGroups;

        public GroupManagerPagerAdapter(FragmentManager fragmentManager, boolean hasAdviserGroups) {
            super(fragmentManager);
            this.hasAdviserGroups = hasAdviserGroups;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the adviser page, which getCount only allows when
            // hasAdviserGroups is true.
            if (position == 0) {
                return PrimaryGroupManagerFragment.newInstance();
            } else {
                return AdviserGroupManagerFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            if (hasAdviserGroups) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 1's label is the same string the tab listener in onCreate compares against,
            // so changing either resource would stop the friend groups click from being tracked.
            if (position == 0) {
                return BaseRedfinApplication.getApplication().getString(R.string.your_group_tab_title);
            } else {
                return BaseRedfinApplication.getApplication().getString(R.string.friend_groups_tab_title);
            }
        }
    }
}
