/*
 * Lists the units from a map of home-card data to homes, passed in through the arguments Bundle,
 * and reports the home behind a tapped row to a registered callback. onCreate fills the injected
 * fields first, because the adapter it builds needs appState. It then turns the map's keys into an
 * array whose order follows HashMap iteration. The adapter has two sections: section 0 is a single
 * empty spacer row that closes an enclosing DialogFragment when tapped, and section 1 has one row
 * per unit. onListItemClick uses the same map to turn a clicked key back into its home, and
 * favorite updates are written into the homes held in that map.
 */
package com.garraro.android.fragment;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.model.AppState;
import com.garraro.android.model.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.model.ResultListItemData;
import com.garraro.android.util.GooglePlusLoginUtil;
import com.garraro.android.util.SectionedResultListAdapter;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.view.AnimationNotifierListView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.fragment.app.ListFragment;

import com.garraro.android.guice.RoboGuiceFields;

public class MultiUnitListFragment extends ListFragment {

    @Inject private SharedStorage sharedStorage;
    @Inject private AppState appState;
    /**
     * The key under which newInstance stores the map and onCreate reads it back.
     */
    public static String ARGUMENT_HOME_CARD_DATA = "com.garraro.android.homeCardData";
    private Map<HomeCardData,IHome> dataMap;
    private MultiUnitListClickCallback listItemClickCallback;

    public static interface MultiUnitListClickCallback {

        public void onClick(IHome data, int position);
    }

    /**
     * onCreate casts the deserialized value back to HashMap, which is why the parameter is a
     * HashMap rather than a plain Map.
     */
    public static MultiUnitListFragment newInstance(HashMap<HomeCardData, IHome> homeCardData) {
        MultiUnitListFragment fragment = new MultiUnitListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_HOME_CARD_DATA, homeCardData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RoboGuice's RoboListFragment did this for the platform fragment: fill the @Inject fields
        RoboGuiceFields.injectMembers(requireActivity(), this);
        dataMap = (HashMap<HomeCardData,IHome>) getArguments().getSerializable(ARGUMENT_HOME_CARD_DATA);
        HomeCardData[] data;
        // With no map in the arguments, section 1 has no rows and gets the title "0 Units".
        if (dataMap == null) {
            Log.e("JANE","NO homecard data!");
            data = new HomeCardData[0];
        }
        else {
            Set<HomeCardData> keySet = dataMap.keySet();
            data = keySet.toArray(new HomeCardData[keySet.size()]);
        }
        ListAdapter adapter = new MultiUnitListAdapter(data, new GooglePlusLoginUtil(getActivity(),appState));
        setListAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.multi_unit_selector_dialog, container, false);

        AnimationNotifierListView lv = (AnimationNotifierListView) v.findViewById(android.R.id.list);

        // let the adapter follow the list's animation and scrolling
        ListAdapter adapter = getListAdapter();

        // Only the fragment's own adapter type gets the animation hook and the scroll listener.
        if (adapter instanceof MultiUnitListAdapter) {
        	((MultiUnitListAdapter)adapter).onAnimationEnd(lv);
        	lv.setOnScrollListener((MultiUnitListAdapter)adapter);
        }

        return v;
    }

    public void setListItemClickCallback(MultiUnitListClickCallback clickCallback) {
        listItemClickCallback = clickCallback;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Object obj = l.getItemAtPosition(position);
        // Only HomeCardData items reach the callback, which receives the home mapped to that key.
        // Taps are dropped while no callback is set.
        if (obj instanceof HomeCardData && listItemClickCallback != null) {
            listItemClickCallback.onClick(dataMap.get(obj),position);
        }
    }

    private class MultiUnitListAdapter extends SectionedResultListAdapter {

        /**
         * Row r of section 1 shows sourceData[r], so this array's order is the display order.
         */
        HomeCardData[] sourceData;

        public MultiUnitListAdapter(HomeCardData[] data, GooglePlusLoginUtil googlePlusLoginUtil) {
            super(getActivity(),googlePlusLoginUtil);
            sourceData = data;
            notifyDataSetChanged();
        }

        @Override
        public ResultListItemData getRowText(int section, int row) {

            return null;
        }

        @Override
        public HomeCardData getRowData(int section, int row) {
            HomeCardData data;
            switch (section) {
                case 1:
                    // Other sections have no row data, so the spacer row yields null.
                    data = sourceData[row];
                    break;
                default:
                    data = null;
                    break;

            }
            return data;
        }

        @Override
        public View getRowView(int section, int rowInSection, View convertView, ViewGroup parent) {
            View v;
            if (section == 0) {
                // A transparent view sized to the tablet header height acts as a spacer above the
                // unit rows.
                v = new View(getActivity());
                v.setBackgroundColor(0);
                ViewGroup.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getResources().getDimensionPixelSize(R.dimen.tablet_listing_header_height));
                v.setLayoutParams(lp);
                final Fragment parentFrag = getParentFragment();
                // Tapping the spacer closes the surrounding dialog only when this list sits inside
                // a DialogFragment; otherwise the tap does nothing.
                if (parentFrag != null && parentFrag instanceof DialogFragment) {
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((DialogFragment)parentFrag).dismiss();
                        }
                    });

                }
            }
            else {
                v = super.getRowView(section,rowInSection,convertView,parent);
            }
            return v;
        }


        @Override
        protected void updateFavoriteStatus(long propertyId, boolean isFavorite){
            // Updates only the first home whose id matches, setting favorite type 1 when favorited
            // and null otherwise. The change lands in dataMap's homes, which the click callback
            // also receives.
            for (IHome entry : dataMap.values()) {

                if (entry.getPropertyId() == propertyId) {
                    entry.setFavoriteType(isFavorite ? 1 : null);
                    break;
                }
            }
        }

        @Override
        public int getNumRowsInSection(int section) {
            int result;
            switch (section) {

                case 0:
                    // Section 0 always holds exactly the one spacer row.
                    result = 1;
                    break;
                case 1:
                    result = sourceData.length;
                    break;
                default:
                    result = sourceData.length + 2;
                    break;

            }
            return result;
        }

        @Override
        public int getNumSections() {
            return 2;
        }

        @Override
        public String getSectionTitle(int section) {
            String title;
            switch (section) {
            	case 1:
            		// For example, three keys give the title "3 Units"; section 0 takes the
            		// superclass title.
            		title = sourceData.length + " Units";
            		break;
                default:
                    title = super.getSectionTitle(section);
                    break;
            }
            return title;
        }
    }

}
