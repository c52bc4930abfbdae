/*
 * Callback that receives a clicked view, its menu item and position.
 */
package ir.valvirex.alarm.ui.menu.loop;

import android.view.View;

public interface MenuItemClickListener {

    void onItemClicked(View view, MenuItem menuItem, int position);
}
