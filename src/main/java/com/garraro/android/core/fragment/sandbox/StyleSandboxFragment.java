/*
 * Hosts a tabbed sandbox. The view is inflated through a view binding, and once it exists a pager
 * is given a SandboxPagerAdapter on the child fragment manager. The tab strip is then linked to
 * that pager, so tabs follow its pages.
 */
package com.garraro.android.core.fragment.sandbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.databinding.StyleSandboxBinding;
import com.garraro.android.core.util.SandboxPagerAdapter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StyleSandboxFragment extends Hilt_StyleSandboxFragment {

    private static final String GA_NAME = "style_sandbox";
    /**
     * Set in onCreateView and read in onViewCreated, so it is non-null only once the view has been
     * created.
     */
    private StyleSandboxBinding binding;

    public static StyleSandboxFragment newInstance() {
        return new StyleSandboxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = StyleSandboxBinding.inflate(layoutInflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager is used so the pages' fragments are nested in this fragment
        // rather than in the activity.
        binding.sandboxViewPager.setAdapter(new SandboxPagerAdapter(getChildFragmentManager()));
        // Tabs are built from the adapter already set on the pager just above.
        binding.tabLayout.setupWithViewPager(binding.sandboxViewPager);
    }

    @Override
    public String getTrackingPageName() {
        return GA_NAME;
    }
}
