// Stand-in for the material navigation view: a column of its menu's items (the layout's menu
// attribute); a tap runs the item's android:onClick in the activity, else the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final PopupMenu popup;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        popup = new PopupMenu(context, this);
        popup.setOnMenuItemClickListener(item -> listener != null && listener.onNavigationItemSelected(item));
        for (int n = 0; n < attrs.getAttributeCount(); n++) {
            if ("menu".equals(attrs.getAttributeName(n))) {
                popup.inflate(attrs.getAttributeResourceValue(n, 0));
            }
        }
        Menu menu = getMenu();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        // Rows are made once here from the inflated menu: items added later get no row, and
        // checking an item leaves its row unchanged, unlike the material view, which highlights
        // the checked item.
        for (int n = 0; n < menu.size(); n++) {
            MenuItem item = menu.getItem(n);
            TextView row = new TextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> menu.performIdentifierAction(item.getItemId(), 0));
            addView(row);
        }
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
