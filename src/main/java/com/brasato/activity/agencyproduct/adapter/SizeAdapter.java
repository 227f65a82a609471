/*
 * Shows a list of size strings, one text row each, inflated from inflater_size_item.
 * ProductListAdapter creates one of these for each product row from that product's size array. The
 * list given here must not be null, since the item count reads its size.
 */
package com.brasato.activity.agencyproduct.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.MyHolder> {

    private List<String> sizeList;

    public SizeAdapter(List<String> sizeList) {
        this.sizeList = sizeList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context because this adapter holds no context of
        // its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_size_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Entries that are null or empty show no text.
        if (!TextUtils.isEmpty(sizeList.get(position))) {
            holder.tvSize.setText(sizeList.get(position));
        } else {
            holder.tvSize.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so the nested strip shows nothing.
        return sizeList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_size)
        CustomTextView tvSize;

        MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
