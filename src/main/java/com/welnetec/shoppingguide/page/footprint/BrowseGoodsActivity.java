/*
 * Stores the browse history as a Gson JSON array in private shared preferences and shows it.
 * record loads the whole list, drops entries with the same id, puts the new goods first and writes
 * everything back. load parses the list. The activity shows load's result in a RecyclerView, with
 * a separate view for the empty state.
 */
package com.welnetec.shoppingguide.page.footprint;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app188175.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.ui.adapter.GoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹：用户在各商品列表点开过的商品，最新的在前
 */
public class BrowseGoodsActivity extends AppCompatActivity {
    private static final String PREFS = "browse_goods";

    /**
     * 记入足迹（同一商品只留最新一次）
     */
    public static void record(Context context, NormGoodsBean goods) {
        List<NormGoodsBean> list = load(context);
        // Walking backwards keeps indexes valid while removing, so every earlier copy is removed,
        // not just the first.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getId().equals(goods.getId())) {
                list.remove(i);
            }
        }
        // Example: with [A, B] stored, record(B) gives [B, A].
        list.add(0, goods);
        // apply writes to disk in the background, but a load right after still sees the new list,
        // because SharedPreferences updates its in-memory copy at once.
        prefs(context).edit().putString("list", new Gson().toJson(list)).apply();
    }

    public static List<NormGoodsBean> load(Context context) {
        // Missing data parses from the default "[]" to an empty list. The TypeToken keeps the
        // element type, so Gson builds NormGoodsBean objects rather than maps.
        List<NormGoodsBean> list = new Gson().fromJson(prefs(context).getString("list", "[]"),
                new TypeToken<List<NormGoodsBean>>() {
                }.getType());
        // Gson returns null for input such as an empty string, so this check keeps the result
        // non-null.
        return list != null ? list : new ArrayList<NormGoodsBean>();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_goods);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler_browse_goods);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        GoodsListAdapter adapter = new GoodsListAdapter();
        recycler.setAdapter(adapter);
        adapter.setData(load(this));
        // The empty-state view shows only when the adapter has no items after setData.
        findViewById(R.id.tv_browse_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
