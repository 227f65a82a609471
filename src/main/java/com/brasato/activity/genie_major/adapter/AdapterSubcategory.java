/*
 * Lists the subcategories of one expanded category as table-of-contents rows, each with its name
 * and a bookmark icon matching the subcategory's bookmark value. The constructor is
 * package-private, and AdapterCategory, in the same package, builds this adapter while binding and
 * passes in its own ItemClickListener. A tap on the bookmark changes nothing here and only reports
 * code 101 or 102 with the row position. The listener must update the data and refresh the list
 * before the icon changes.
 */
package com.brasato.activity.genie_major.adapter;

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

    Context context;
    ArrayList<SubCategory> subCategoryArrayList;
    ItemClickListener itemClickListener;

    AdapterSubcategory(Context context, ArrayList<SubCategory> subCategoryArrayList,ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.subCategoryArrayList = subCategoryArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_layout_toc, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null name clears the text, so a recycled row does not keep the previous row's name.
        if (subCategoryArrayList.get(position).getName()!=null)
        holder.tvItem.setText(subCategoryArrayList.get(position).getName());
        else
            holder.tvItem.setText("");

        // Any nonzero bookmark value counts as bookmarked, so 1 or -1 both show the done icon,
        // while only 0 shows the unselected one.
        if (subCategoryArrayList.get(position).getBookmark()!=0)
        holder.img_bookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_done));
        else
            holder.img_bookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_unselect_new));

        holder.img_bookmark.setVisibility(View.VISIBLE);

        holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bookmark value is read when the tap happens, not at bind time. The code
                // gives the state before the tap: 101 for an item at 0, 102 for any other value.
                if (subCategoryArrayList.get(position).getBookmark()==0){
                    itemClickListener.onItemClickListener(v, position, 101);
                }else {
                    itemClickListener.onItemClickListener(v, position, 102);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return subCategoryArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.img_toc)
        ImageView imgToc;
        @BindView(R.id.img_bookmark)
        ImageView img_bookmark;

        /**
         * Binding fills tvItem, imgToc and img_bookmark from itemView, and this adapter never sets
         * imgToc.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);


        }
    }
}
