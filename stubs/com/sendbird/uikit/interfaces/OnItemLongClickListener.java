// Stand-in for com.sendbird.uikit.interfaces.OnItemLongClickListener (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnItemLongClickListener<T> {
    void onItemLongClick(View view, int position, T data);
}
