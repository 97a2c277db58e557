/*
 * Supplies the tab count and, for each position, a weight, a TabView badge, tab info and a tab
 * height.
 */
package com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout;

public interface VerticalTabAdapter {
    int getCount();

    int getWeight(int position);

    TabView.TabBadge getBadge(int position);

    TabView.TabInfo getTabInfo(int position);

    int getTabHeight(int position);
}
