/*
 * Recycler adapter that shows goods rows (title, price, coupon, sales count) from its own list,
 * which setData replaces and addData appends to. In check mode each row shows a checkbox, and the
 * ids of ticked goods are kept in a set outside the views, so a recycled row is redrawn with the
 * right state. Tapping a row passes that goods item to BrowseGoodsActivity.record with the row's
 * context.
 */
package com.welnetec.shoppingguide.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.page.footprint.BrowseGoodsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 通用商品列表适配器：点击商品记入足迹
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsHolder> {
    protected final List<NormGoodsBean> goodsList = new ArrayList<>();
    //勾选模式：显示勾选框，勾选的商品id
    private boolean checkMode;
    /**
     * Keyed by goods id. Neither setData nor setCheckMode clears it, so ids of goods no longer in
     * the list stay until the caller clears them.
     */
    private final Set<String> selected = new HashSet<>();

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
        // A full refresh makes every visible row show or hide its checkbox.
        notifyDataSetChanged();
    }

    /**
     * Returns the live set, so a caller that edits it changes what rows show on their next bind.
     */
    public Set<String> getSelected() {
        return selected;
    }

    public void setData(List<NormGoodsBean> list) {
        goodsList.clear();
        // Clearing first and then delegating means a null list leaves the adapter empty and still
        // triggers a refresh.
        addData(list);
    }

    public void addData(List<NormGoodsBean> list) {
        if (list != null) {
            goodsList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<NormGoodsBean> getData() {
        return goodsList;
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        final NormGoodsBean goods = goodsList.get(position);
        holder.tvName.setText(goods.getTitle());
        // Values are joined as they are, e.g. price 19.9 and coupon value 5 show as ¥19.9 and 5元券.
        holder.tvPrice.setText("¥" + goods.getPrice());
        holder.tvCoupon.setText(goods.getCoupon_value() + "元券");
        holder.tvSales.setText("已售" + goods.getSell_num());
        holder.cbxCheck.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        // The tick comes from the id set, not from the recycled view, so a row reused for another
        // item does not keep an old tick.
        holder.cbxCheck.setChecked(selected.contains(goods.getId()));
        holder.cbxCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener runs after the box has toggled, so isChecked gives the new
                // state.
                if (((CheckBox) v).isChecked()) {
                    selected.add(goods.getId());
                } else {
                    selected.remove(goods.getId());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any row tap is recorded, whether or not check mode is on.
                BrowseGoodsActivity.record(v.getContext(), goods);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public static class GoodsHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvCoupon;
        TextView tvSales;
        CheckBox cbxCheck;

        public GoodsHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
            tvCoupon = (TextView) itemView.findViewById(R.id.tv_goods_coupon);
            tvSales = (TextView) itemView.findViewById(R.id.tv_goods_sales);
            cbxCheck = (CheckBox) itemView.findViewById(R.id.cbx_goods_check);
        }
    }
}
