// Stand-in for the Qualaroo survey SDK (com.qualaroo:qualaroo-sdk, not served here). The survey service cannot
// be reached from here, so no survey is ever shown and no survey event is broadcast.
// A receiver of survey events; subclasses get onSurveyEvent for each one.
package com.qualaroo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class QualarooSurveyEventReceiver extends BroadcastReceiver {
    private static final String ACTION_SURVEY_EVENT = "com.qualaroo.event.SURVEY_EVENT";
    private static final String EXTRA_ALIAS = "alias";
    private static final String EXTRA_TYPE = "type";

    public static IntentFilter intentFilter() {
        return new IntentFilter(ACTION_SURVEY_EVENT);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String alias = intent.getStringExtra(EXTRA_ALIAS);
        if (alias != null) {
            onSurveyEvent(alias, intent.getIntExtra(EXTRA_TYPE, 0));
        }
    }

    public abstract void onSurveyEvent(String surveyAlias, int eventType);
}
