/*
 * Shows one second-level area from a CategoryLevel2Base passed in the fragment arguments. Title
 * items set the header text, picture items reveal an empty banner view, and sub-category items add
 * their titles to a grid in list order.
 */
package com.welnetec.shoppingguide.page.index.category1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.welnetec.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类区域的一页：类型标题、图片（空白占位）、子类网格
 */
public class CategoryLevel2Fragment extends Fragment {
    /**
     * Passing data through the arguments bundle lets the system recreate the fragment with the
     * same data. The "data" key must match the one read in onCreateView.
     */
    public static CategoryLevel2Fragment newInstance(CategoryLevel2Base data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        CategoryLevel2Fragment fg = new CategoryLevel2Fragment();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects arguments set by newInstance; without them this lookup has nothing to read.
        CategoryLevel2Base data = (CategoryLevel2Base) getArguments().getSerializable("data");
        View root = inflater.inflate(R.layout.fragment_category_level2, container, false);
        List<String> names = new ArrayList<>();
        for (CategoryLevel2 item : data.getCategoryLevel2()) {
            // If there are several title items, the last one's text is the one shown.
            if (item.getItem_type() == 4) {//类型标题
                ((TextView) root.findViewById(R.id.tv_category_level2_title)).setText(item.getTitle());
            } else if (item.getItem_type() == 2) {//图片，空白占位
                root.findViewById(R.id.view_category_level2_banner).setVisibility(View.VISIBLE);
            } else if (item.getItem_type() == 1) {//子类
                // Sub-category names keep their list order in the grid.
                names.add(item.getTitle());
            }
        }
        GridView grid = (GridView) root.findViewById(R.id.grid_category_level2);
        // Each name is shown with the platform's one-line list layout; an empty list leaves the
        // grid blank.
        grid.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        return root;
    }
}
