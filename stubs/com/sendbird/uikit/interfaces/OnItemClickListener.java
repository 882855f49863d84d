// Stand-in for com.sendbird.uikit.interfaces.OnItemClickListener (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
