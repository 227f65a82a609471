/*
 * Shows a list of color names as selectable chips in a RecyclerView and remembers one chosen row.
 * Each bind sets the text, then paints the row highlighted or plain depending on whether its
 * position equals selectedPos. A click stores that position and redraws every row, and getColor
 * reads the chosen string back. Before any click nothing is selected, and getColor returns null.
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

public class AdapterColorProduct extends RecyclerView.Adapter<AdapterColorProduct.MyHolder> {
    private Context context;
    /**
     * -1 means no row has been chosen yet; any value of 0 or above is an index into colorList.
     */
    private int selectedPos = -1;
    private List<String> colorList;

    public AdapterColorProduct(Context context, List<String> colorList) {
        this.context = context;
        this.colorList = colorList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the size item layout. attachToRoot is false because RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_size_product, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // TextUtils.isEmpty also catches null. Such entries clear the text, so a recycled view does
        // not keep whatever text it showed before.
        if (!TextUtils.isEmpty(colorList.get(position))) {
            holder.tvColor.setText(colorList.get(position));
        } else {
            holder.tvColor.setText("");
        }

        // Both branches set the background and the text color, so a recycled row never keeps
        // another row's highlight. For example, after row 2 is tapped, only row 2 gets the white
        // rounded background with blue text.
        if (selectedPos == position) {
            holder.tvColor.setBackgroundResource(R.drawable.bg_white_with_rounded_corner);
            holder.tvColor.setTextColor(ContextCompat.getColor(context, R.color.nice_blue));
        } else {
            holder.tvColor.setBackgroundResource(R.drawable.rounded_rectangle_3);
            holder.tvColor.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The listener captures the position this row was bound at. notifyDataSetChanged rebinds
        // all rows, so the previous selection loses its highlight and the new one gains it.
        holder.itemView.setOnClickListener(view -> {
            selectedPos = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    public String getColor() {
        // Returns the entry as stored, which can be null or empty if the list holds such a value.
        return selectedPos >= 0 ? colorList.get(selectedPos) : null;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_size)
        CustomTextView tvColor;

        MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
