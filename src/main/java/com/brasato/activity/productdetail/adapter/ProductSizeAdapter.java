/*
 * Works like the color adapter, as a single-choice chip list, but over size strings.
 * onBindViewHolder writes the text and picks the selected or plain style by comparing position
 * with selectedPos. A tap stores the tapped position and redraws every row. getSize returns the
 * chosen entry, or null before any tap.
 */
package com.brasato.activity.productdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class ProductSizeAdapter extends RecyclerView.Adapter<ProductSizeAdapter.MyHolder> {

    private Context context;
    /**
     * -1 marks no selection; getSize checks for it before indexing sizeList.
     */
    private int selectedPos = -1;
    private List<String> sizeList;
    public ProductSizeAdapter(Context context, List<String> sizeList) {
        this.context = context;
        this.sizeList = sizeList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor, not the parent's; attachToRoot is
        // false because RecyclerView attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.inflater_size_product, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // A null or empty entry clears the recycled view's previous text.
        if (!TextUtils.isEmpty(sizeList.get(position))) {
            holder.tvSize.setText(sizeList.get(position));
        } else {
            holder.tvSize.setText("");
        }

        // Both branches reset the background and the text color, so recycled rows do not carry
        // over a stale highlight.
        if (selectedPos == position) {
            holder.tvSize.setBackgroundResource(R.drawable.bg_white_with_rounded_corner);
            holder.tvSize.setTextColor(ContextCompat.getColor(context, R.color.nice_blue));
        } else {
            holder.tvSize.setBackgroundResource(R.drawable.rounded_rectangle_3);
            holder.tvSize.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // Stores the bound position, then does a full refresh so the old and new selected rows
        // both repaint.
        holder.itemView.setOnClickListener(view -> {
            selectedPos = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return sizeList.size();
    }

    public String getSize() {
        // With selectedPos 3 and four sizes, this returns sizeList.get(3).
        return selectedPos >= 0 ? sizeList.get(selectedPos) : null;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_size)
        CustomTextView tvSize;

        MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
