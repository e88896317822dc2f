/*
 * Binds each RegHistory to an item_record row: its title goes in tvTitle, and Glide loads the
 * picture at its image path into iv.
 */
package com.valrorel.recognition.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valrorel.recognition.R;
import com.valrorel.recognition.entity.RegHistory;

import java.util.List;

/**
 * One row a saved recognition: its photo and title.
 */
public class RecordAdapter extends BaseQuickAdapter<RegHistory, BaseViewHolder> {
    public RecordAdapter(List<RegHistory> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RegHistory item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        Glide.with(getContext()).load(item.getImgPath()).into((ImageView) holder.getView(R.id.iv));
    }
}
