/*
 * Shows a group settings screen with one or two tabs: the user's own groups, plus a friend-groups
 * tab only when the injected groups helper reports at least one adviser group. onCreate inflates
 * the view binding and sets up the toolbar with an up arrow. It reads the adviser groups once and
 * sizes the pager adapter from whether that list is empty. With an empty list it hides the tab
 * strip and disables the pager. Impression parameters read that tab strip's visibility back, so
 * they rely on onCreate having run first.
 */
package com.garraro.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.garraro.android.BaseRedfinApplication;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.GroupManagerActivityLayoutBinding;
import com.garraro.android.fragment.AdviserGroupManagerFragment;
import com.garraro.android.fragment.PrimaryGroupManagerFragment;
import com.garraro.android.model.sharedSearch.LoginGroupInfo;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginGroupManagerActivity extends Hilt_LoginGroupManagerActivity {
    /**
     * Set in onCreate and null before it; getImpressionParams reads binding.tabLayout through it.
     */
    protected GroupManagerActivityLayoutBinding binding;
    @Inject LoginGroupsInfoUtil loginGroupsInfoUtil;

    /**
     * Plain explicit intent with no extras, because the screen loads its groups from the injected
     * helper.
     */
    public static Intent intentForGroupSettings(Context context) {
        return new Intent(context, LoginGroupManagerActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GroupManagerActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<LoginGroupInfo> adviserGroups = loginGroupsInfoUtil.getAdviserGroups();

        // The adapter only receives whether the list is non-empty: three adviser groups give true
        // and two pages, an empty list gives false and one page.
        binding.groupManagerViewPager.setAdapter(
                new GroupManagerPagerAdapter(getSupportFragmentManager(), adviserGroups.size() > 0));
        // Builds the tabs from the adapter's page titles, so the tab text is the same string the
        // listener below compares against.
        binding.tabLayout.setupWithViewPager(binding.groupManagerViewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches by visible title text, not by position, so the click event depends on
                // getPageTitle returning this same string for the friend-groups page.
                if (tab.getText().toString().equals(getString(R.string.friend_groups_tab_title))) {
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("tabs")
                                    .target("friends_group_tab")
                                    .build());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // A single page would leave a lone tab in the strip; GONE here is also what
        // getImpressionParams reports as having no friend-groups tab.
        if (adviserGroups.size() == 0) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.groupManagerViewPager.setEnabled(false);
        }
    }

    @Override
    protected Map<String, String> getImpressionParams() {
        boolean hasCobuyer = loginGroupsInfoUtil.hasCobuyer();
        boolean hasAgent = loginGroupsInfoUtil.hasAgentRolesInGroup();
        boolean hasRedfinAgent = loginGroupsInfoUtil.hasAssignedRedfinAgentInGroup();
        // True only when onCreate found at least one adviser group and left the strip visible.
        boolean hasFriendGroups = binding.tabLayout.getVisibility() == View.VISIBLE;
        return RiftUtil.getParamMap(
                "has_cobuyer", String.valueOf(hasCobuyer),
                "has_agent", String.valueOf(hasAgent),
                "has_friend_groups_tab", String.valueOf(hasFriendGroups),
                "agent_type", hasRedfinAgent ? "redfin" : "other"
        );
    }

    @Override
    public String getTrackingPageName() {
        return "group_settings";
    }

    /**
     * Static, so it holds no reference to the activity; titles come from the application context
     * instead.
     */
    private static class GroupManagerPagerAdapter extends FragmentPagerAdapter {
        private final boolean hasAdviserGroups;
        public GroupManagerPagerAdapter(FragmentManager fm, boolean hasAdviserGroups) {
            super(fm);
            this.hasAdviserGroups = hasAdviserGroups;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is always the primary group page; any other position, which is only 1
            // when getCount is 2, gives the adviser page.
            if (position == 0) {
                return PrimaryGroupManagerFragment.newInstance();
            }
            return AdviserGroupManagerFragment.newInstance();
        }

        @Override
        public int getCount() {
            // if no adviser groups, then we don't show adviser groups tab
            return hasAdviserGroups ? 2 : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return BaseRedfinApplication.getApplication()
                        .getString(R.string.your_group_tab_title);
            }
            return BaseRedfinApplication.getApplication()
                    .getString(R.string.friend_groups_tab_title);
        }
    }
}
