/*
 * Shows one category's subcategories as rows from inflate_layout_toc, each with a name and a
 * bookmark icon that reflects the item's bookmark value. Tapping the icon does not change the
 * bookmark here. Instead it reports the position to the ItemClickListener that AdapterCategory
 * passes in, with 101 when the item is not bookmarked and 102 when it is. The listener is left to
 * update the data and rebind.
 */
package com.brasato.activity.genie_career.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.model.SubCategory;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterSubcategory extends RecyclerView.Adapter<AdapterSubcategory.ViewHolder> {

    ArrayList<SubCategory> subCategoryArrayList;
    Context context;
    ItemClickListener itemClickListener;

    public AdapterSubcategory(Context context, ArrayList<SubCategory> subCategoryArrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.subCategoryArrayList = subCategoryArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_layout_toc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null name becomes an empty string, so a recycled row never keeps the previous item's
        // text.
        if (subCategoryArrayList.get(position).getName() != null) {
            holder.tvItem.setText(subCategoryArrayList.get(position).getName());
        } else {
            holder.tvItem.setText("");
        }

        // Any nonzero bookmark value counts as bookmarked. For example, 1 or 5 shows
        // bookmark_done, and 0 shows bookmark_unselect_new.
        if (subCategoryArrayList.get(position).getBookmark() != 0) {
            holder.img_bookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_done));
        } else {
            holder.img_bookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_unselect_new));
        }
        holder.img_bookmark.setVisibility(View.VISIBLE);
        holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bookmark value is read when the tap happens, not when the row was bound. The
                // code sent therefore follows the item's current value at the bound position.
                if (subCategoryArrayList.get(position).getBookmark() == 0) {
                    itemClickListener.onItemClickListener(v, position,101);
                } else {
                    itemClickListener.onItemClickListener(v, position,102);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the subcategory list AdapterCategory passed in, which
        // setAdapter only supplies when that list is non-null.
        return subCategoryArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.img_toc)
        ImageView imgToc;
        @BindView(R.id.img_bookmark)
        ImageView img_bookmark;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
