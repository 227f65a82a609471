/*
 * Shows poll categories as expandable rows, each with a title card and an arrow. When expanded, a
 * row also holds a nested list of its subcategories built by AdapterSubcategory. Whether a row is
 * expanded comes from the category's show-recycler flag, read on every bind, and this adapter
 * never changes that flag itself. The ItemClickListener gets clicks on the card and on the more
 * row, each with code 100 and the row position. The same listener goes to every nested adapter, so
 * subcategory bookmark taps reach it too.
 */
package com.brasato.activity.genie_major.adapter;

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

    Context context;
    ArrayList<PollCategory> categoryList;
    /**
     * Holds only the nested adapter made by the latest setAdapter call, while each expanded row
     * keeps its own adapter through its RecyclerView.
     */
    AdapterSubcategory adapterSubcategory;
    ItemClickListener itemClickListener;

    public AdapterCategory(Context context, ArrayList<PollCategory> categoryList, ItemClickListener itemClickListener) {
        this.context = context;
        this.categoryList = categoryList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflator_layout_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.tvItem.setText(categoryList.get(position).getCategory());

        // A null flag is handled like false, so the row stays collapsed with the down arrow.
        if (categoryList.get(position).getShowRecycler()!=null){
            if (categoryList.get(position).getShowRecycler()){
                viewHolder.rvSubcategory.setVisibility(View.VISIBLE);
                viewHolder.rlBoxLayout.setVisibility(View.VISIBLE);
                viewHolder.rlBoxLayout.setVisibility(View.VISIBLE);
                viewHolder.ivIndication.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.up_arr));
                // Each bind of an expanded row builds a fresh nested adapter and layout manager.
                setAdapter(position,viewHolder);
            }else {
                viewHolder.rvSubcategory.setVisibility(View.GONE);
                viewHolder.rlBoxLayout.setVisibility(View.GONE);
                viewHolder.ivIndication.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.down_arr));
            }
        }else {
            viewHolder.rvSubcategory.setVisibility(View.GONE);
            viewHolder.rlBoxLayout.setVisibility(View.GONE);
            viewHolder.ivIndication.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.down_arr));
        }

        // The card and the more row both report code 100 with this row's position, so the view
        // passed is the only thing that differs between the two clicks.
        viewHolder.cvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickListener(viewHolder.cvText, position, 100);
            }
        });

        viewHolder.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickListener(viewHolder.llMore, position, 100);
            }
        });


    }


    private void setAdapter(int position,ViewHolder viewHolder) {
        // The more row shows only when the category has exactly four subcategories. Four shows it,
        // while three, five or a null list hide it.
        if (categoryList.get(position).getSubCategories()!=null &&
                categoryList.get(position).getSubCategories().size()==4){
            viewHolder.llMore.setVisibility(View.VISIBLE);
        }else {
            viewHolder.llMore.setVisibility(View.GONE);
        }
        // The nested adapter keeps this category's own subcategory list, so its rows read that
        // list as it is when they bind.
        adapterSubcategory = new AdapterSubcategory(context, categoryList.get(position).getSubCategories(),itemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewHolder.rvSubcategory.setLayoutManager(layoutManager);
        viewHolder.rvSubcategory.setItemAnimator(new DefaultItemAnimator());
        viewHolder.rvSubcategory.setAdapter(adapterSubcategory);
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

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);


        }
    }
}
