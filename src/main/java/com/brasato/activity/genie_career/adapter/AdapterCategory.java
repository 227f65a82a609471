/*
 * Renders a list of poll categories as cards that can each expand into a nested list of their
 * subcategories. A card shows expanded only when its showRecycler flag is true. In that case the
 * box and nested RecyclerView become visible, the arrow points up, and setAdapter builds an
 * AdapterSubcategory for that category. Clicks on the card and on the more link both reach the
 * shared ItemClickListener with code 100 and the row position. The same listener is handed to each
 * subcategory adapter, so bookmark clicks reach it too. This adapter never changes the flag
 * itself, so expanding depends on the caller updating it and rebinding.
 */
package com.brasato.activity.genie_career.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.model.PollCategory;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.ViewHolder> {

    ArrayList<PollCategory> categoryList;
    Context context;
    ItemClickListener itemClickListener;
    /**
     * Holds only the most recently built subcategory adapter, because each expanded bind replaces
     * it.
     */
    AdapterSubcategory adapterSubcategory;

    public AdapterCategory(Context context, ArrayList<PollCategory> categoryList, ItemClickListener itemClickListener) {
        this.context = context;
        this.categoryList = categoryList;
        this.itemClickListener = itemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflator_layout_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.tvItem.setText(categoryList.get(position).getCategory());

        // A null flag is handled like false, so a category whose flag was never set stays
        // collapsed.
        if (categoryList.get(position).getShowRecycler() != null) {
            if (categoryList.get(position).getShowRecycler()) {
                viewHolder.rvSubcategory.setVisibility(View.VISIBLE);
                viewHolder.rlBoxLayout.setVisibility(View.VISIBLE);
                viewHolder.rlBoxLayout.setVisibility(View.VISIBLE);
                viewHolder.ivIndication.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.up_arr));
                // Only expanded rows get a fresh nested adapter. Collapsed rows just hide the
                // nested list without resetting it.
                setAdapter(position, viewHolder);
            } else {
                viewHolder.rvSubcategory.setVisibility(View.GONE);
                viewHolder.rlBoxLayout.setVisibility(View.GONE);
                viewHolder.ivIndication.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.down_arr));
            }
        } else {
            viewHolder.rvSubcategory.setVisibility(View.GONE);
            viewHolder.rlBoxLayout.setVisibility(View.GONE);
            viewHolder.ivIndication.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.down_arr));
        }

        // Listeners are replaced on every bind, so a recycled card reports the position it was
        // most recently bound to.
        viewHolder.cvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 100 marks a category-level click. The view argument tells the listener
                // whether the card or the more link was tapped.
                itemClickListener.onItemClickListener(viewHolder.cvText, position, 100);
            }
        });

        viewHolder.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClickListener(viewHolder.llMore, position, 100);
            }
        });
    }

    private void setAdapter(int position, ViewHolder holder) {

        // The more link appears only when there are exactly four subcategories. A list of 4 shows
        // it, while lists of 3 or 5, or a null list, hide it.
        if ((categoryList.get(position).getSubCategories() != null) && (categoryList.get(position).getSubCategories().size() == 4)) {
            holder.llMore.setVisibility(View.VISIBLE);
        } else {
            holder.llMore.setVisibility(View.GONE);
        }

        // With no subcategory list, the nested RecyclerView drops any adapter left from an earlier
        // bind, so a recycled holder can't show another category's items.
        if (categoryList.get(position).getSubCategories() == null) {
            holder.rvSubcategory.setAdapter(null);
            return;
        }

        // A new adapter, vertical LinearLayoutManager and item animator are created on every
        // expanded bind.
        adapterSubcategory = new AdapterSubcategory(context, categoryList.get(position).getSubCategories(), itemClickListener);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.rvSubcategory.setLayoutManager(manager);
        holder.rvSubcategory.setItemAnimator(new DefaultItemAnimator());
        holder.rvSubcategory.setAdapter(adapterSubcategory);

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.cv_text)
        CardView cvText;
        @BindView(R.id.rv_subcategory)
        RecyclerView rvSubcategory;
        @BindView(R.id.rl_box_layout)
        RelativeLayout rlBoxLayout;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.ivIndication)
        ImageView ivIndication;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
