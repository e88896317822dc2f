/*
 * Lists the recognised names, one per item_result row. A tap on a row whose entity has baike_info
 * opens BaikeActivity with that entry's description.
 */
package com.valrorel.recognition.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valrorel.recognition.R;
import com.valrorel.recognition.activty.BaikeActivity;
import com.valrorel.recognition.entity.ShibieEntity;

/**
 * One row a recognised name; a row with encyclopedia info opens it in BaikeActivity.
 */
public class ResultAdapter extends BaseQuickAdapter<ShibieEntity, BaseViewHolder> {
    public ResultAdapter() {
        super(R.layout.item_result);
        setOnItemClickListener((adapter, view, position) -> {
            ShibieEntity item = getItem(position);
            // Rows without baike_info do nothing when tapped. The description travels as the
            // "content" extra.
            if (item.getBaike_info() != null) {
                view.getContext().startActivity(new Intent(view.getContext(), BaikeActivity.class)
                        .putExtra("content", item.getBaike_info().getDescription()));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ShibieEntity item) {
        holder.setText(R.id.tvName, item.getName());
    }
}
