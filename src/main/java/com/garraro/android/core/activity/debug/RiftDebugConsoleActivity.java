/*
 * Shows the analytics events held in the shared app state as a list with the last event on top,
 * and opens a dialog with an event's fields when a row is tapped. onCreate inflates the layout,
 * lays it out edge to edge and attaches an adapter. The adapter reads the event list from appState
 * on every call and keeps no copy, so clearing the events from the menu only needs a redraw.
 * Helper methods turn each event's parameter map into a one-line row label and a detail text, with
 * JSON-looking values pretty-printed and indented.
 */
package com.garraro.android.core.activity.debug;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.RiftEvent;
import com.garraro.android.core.analytics.RiftKeys;
import com.garraro.android.core.databinding.RiftDebugConsoleBinding;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RiftDebugConsoleActivity extends Hilt_RiftDebugConsoleActivity {
    /**
     * Holds the debug event list; the adapter reads it directly and the clear menu item empties
     * it.
     */
    @Inject
    AppState appState;
    @Inject
    RefTracker refTracker;
    protected RiftDebugConsoleBinding binding;

    /**
     * Null until onCreate runs, which is why the clear action checks it before redrawing.
     */
    private RiftEventAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the window draws behind the system bars from the start;
        // the insets listener in setEdgeToEdge then pads the content back out from under them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        binding = RiftDebugConsoleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setEdgeToEdge();

        adapter = new RiftEventAdapter();
        binding.riftDebugListView.setAdapter(adapter);
    }

    private void setEdgeToEdge() {
        // Only before VANILLA_ICE_CREAM: asks for a light navigation bar appearance when the app
        // theme is not dark and a dark one when it is; on newer versions this step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM ) {
            final WindowInsetsControllerCompat windowInsetsControllerCompat =
                    new WindowInsetsControllerCompat(
                            this.getWindow(), getWindow().getDecorView());
            windowInsetsControllerCompat.setAppearanceLightNavigationBars(
                    /* isLightNavigationBars= */!new ThemeManager(this).isAppDarkThemeForNonComposable());
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge));
        }
        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient);
        binding.actionBarGradient.setVisibility(View.VISIBLE);

        // Pads only the top and bottom by the system bar sizes, so the list sits between the
        // status and navigation bars; returning CONSUMED stops child views from applying the same
        // insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public String getTrackingPageName() {
        return "RiftDebug";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.rift_debug_menu, menu);

        // The ref toggle item is made visible only while refTracker is monitoring; otherwise it
        // keeps the visibility set in the menu resource.
        if (refTracker.isMonitoring()) {
            MenuItem refToggleItem = menu.findItem(R.id.rift_ref_toggle);
            refToggleItem.setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Empties the events in appState, then notifies the adapter so the list, which reads
        // appState live, redraws empty.
        if (id == R.id.rift_debug_clear_all) {
            appState.clearAllRiftEvents();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return true;
        }
        else if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Opens the ref debug screen and finishes this one, so it is not left on the back stack.
        if (id == R.id.rift_ref_toggle) {
            showRefDebugActivity();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * True when the trimmed text starts and ends with matching braces or brackets, such as "
     * {"a":1} " or "[]"; null gives false. Only the outer characters are checked, so "{abc}" also
     * passes and is left to the parser.
     */
    private static boolean looksLikeJson(String value) {
        if (value == null) return false;
        String v = value.trim();
        return (v.startsWith("{") && v.endsWith("}")) || (v.startsWith("[") && v.endsWith("]"));
    }

    /**
     * Prefixes every line with two tabs: (?m) makes ^ match at each line start, and the two-char
     * array of zero chars becomes two tabs after the replace. Each line of a three-line JSON block
     * gains two leading tabs.
     */
    private static String indent(String text) {
        String tab = "\t";
        return text.replaceAll("(?m)^", new String(new char[2]).replace("\0", tab));
    }

    /**
     * Parses the trimmed text and re-serializes it with pretty printing. If parsing throws, as for
     * "{abc}", the original untrimmed value is returned unchanged.
     */
    private static String prettyPrintIfJson(String value) {
        if (!looksLikeJson(value)) return value;
        String v = value.trim();
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            JsonElement element = JsonParser.parseString(v);
            return gson.toJson(element);
        } catch (Exception ignored) {
            return value;
        }
    }

    private class RiftEventAdapter extends BaseAdapter {
        private final static String NULL_STRING = "(null)";

        /**
         * Builds "page", "page : section" or "page : section : target". A missing page prints as
         * (null); a missing section prints as (null) only if a target follows, so page Home with
         * only target btn gives "Home : (null) : btn".
         */
        protected String getEventText(RiftEvent riftEvent) {
            StringBuilder eventTextBuilder = new StringBuilder();
            Map<String, String> parameterMap = riftEvent.getParameterMap();
            String page = parameterMap.get(RiftKeys.Page.getFieldName());
            String section = parameterMap.get(RiftKeys.Section.getFieldName());
            String target = parameterMap.get(RiftKeys.Target.getFieldName());
            eventTextBuilder.append((page == null) ? NULL_STRING : page);
            if (section != null || target != null) {
                eventTextBuilder.append(" : ");
                eventTextBuilder.append((section == null) ? NULL_STRING : section);
                if (target != null) {
                    eventTextBuilder.append(" : ");
                    eventTextBuilder.append(target);
                }
            }
            return eventTextBuilder.toString();
        }

        @Override
        public int getCount() {
            return appState.getRiftDebugEvents().size();
        }

        @Override
        public Object getItem(int position) {
            return appState.getRiftDebugEvents().get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rootView;
            if (convertView == null) {
                rootView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            } else {
                rootView = convertView;
            }
            // Reverses the order: with 3 events, position 0 reads index 2 and position 2 reads
            // index 0.
            final RiftEvent event = (RiftEvent)getItem(getCount() - position - 1);
            TextView textView = rootView.findViewById(android.R.id.text1);
            textView.setText(getEventText(event));
            textView.setTextColor(getResources().getColor(R.color.redfin_dark_text));
            // Both branches set a color, including for a missing action, so a recycled row never
            // keeps the previous event's background.
            String action = event.getParameterMap().get(RiftKeys.Action.getFieldName());
            if ("impression".equals(action)) {
                rootView.setBackgroundColor(getResources().getColor(R.color.silver));
            }
            else {
                rootView.setBackgroundColor(getResources().getColor(R.color.redfin_blue));
            }
            // A new listener capturing this row's event is set on every bind, so a recycled view
            // never opens the dialog for the event it showed before.
            rootView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    StringBuilder messageBuilder = new StringBuilder();
                    String page = event.getParameterMap().get(RiftKeys.Page.getFieldName());
                    String section = event.getParameterMap().get(RiftKeys.Section.getFieldName());
                    String target = event.getParameterMap().get(RiftKeys.Target.getFieldName());
                    String action = event.getParameterMap().get(RiftKeys.Action.getFieldName());

                    // Build Event Details with JSON-aware formatting
                    StringBuilder details = new StringBuilder("{");
                    // Skips page, section, target and action, which are listed above the details,
                    // plus time and environment, which are not shown.
                    for (Map.Entry<String, String> entry : event.getParameterMap().entrySet()) {
                        if (!entry.getKey().equals(RiftKeys.Page.getFieldName()) &&
                            !entry.getKey().equals(RiftKeys.Section.getFieldName()) &&
                            !entry.getKey().equals(RiftKeys.Target.getFieldName()) &&
                            !entry.getKey().equals(RiftKeys.Action.getFieldName()) &&
                            !entry.getKey().equals(RiftKeys.Time.getFieldName()) &&
                            !entry.getKey().equals(RiftKeys.Environment.getFieldName())) {
                            // The newline after the opening brace is added only before the first
                            // entry, so an event with no other parameters shows "{}".
                            if (details.length() == 1) {
                                details.append("\n");
                            }
                            String key = entry.getKey();
                            String value = entry.getValue();
                            details.append("\t\t").append(key).append(" : ");
                            String rendered = prettyPrintIfJson(value);
                            // JSON values start on their own line, indented by two tabs; other
                            // values follow the key on the same line.
                            if (looksLikeJson(value)) {
                                // Start block-indented JSON on a new line
                                details.append("\n").append(indent(rendered)).append("\n");
                            } else {
                                details.append(rendered).append("\n");
                            }
                        }
                    }
                    details.append("}");

                    messageBuilder.append("Page: ").append((page == null) ? NULL_STRING : page).append("\n");
                    messageBuilder.append("Section: ").append((section == null) ? NULL_STRING : section).append("\n");
                    messageBuilder.append("Target: ").append((target == null) ? NULL_STRING : target).append("\n");
                    messageBuilder.append("Action: ").append((action == null) ? NULL_STRING : action).append("\n");
                    messageBuilder.append("Event Details: ").append(details);
                    // Missing fields print as (null); the OK button has no listener and only
                    // closes the dialog.
                    AlertDialog alertDialog = new AlertDialog.Builder(RiftDebugConsoleActivity.this, R.style.DialogTheme)
                            .setTitle("RIFT Event")
                            .setMessage(messageBuilder.toString())
                            .setNegativeButton("OK", null)
                            .create();
                    alertDialog.show();
                }
            });

            return rootView;
        }
    }

    @Override
    public void showDebugButton() {
    }

    @Override
    protected boolean shouldTrackPageViewOnLoad() {
        return false;
    }
}
