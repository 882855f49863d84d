/*
 * Hilt entry-point activity whose screen content comes from createFragment and whose tracking page
 * name is fixed.
 */
package com.garraro.android.activity.debug;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import com.garraro.android.fragment.debug.ClusterConfigFragment;

@AndroidEntryPoint
public class ClusterConfigActivity extends Hilt_ClusterConfigActivity {

    private static final String FRAGMENT_TAG = "clusterConfigFragment";

		@Override
		protected Fragment createFragment() {
			return ClusterConfigFragment.newInstance();
		}

    @Override
    public String getTrackingPageName() {
        // Returns the same constant on every call, whatever the activity's state.
        return "cluster_config";
    }
}
