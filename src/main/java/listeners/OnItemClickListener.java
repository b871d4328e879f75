/*
 * Implemented by screens such as MessageListActivity, which use the position to index their own
 * list.
 */
package listeners;

import android.view.View;

/**
 * Reports a click on a list row; the tag tells lists apart when one screen owns several.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position, String tag);
}
