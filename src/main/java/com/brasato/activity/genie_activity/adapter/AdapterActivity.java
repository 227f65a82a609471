/*
 * Shows a list of ActivityModel rows in a RecyclerView, each with the activity text and a bookmark
 * icon whose image follows the model's bookmark value. Tapping the icon does not change the model.
 * It only reports the row position and a code to the ItemClickListener, leaving the bookmarking
 * and the refresh to the listener.
 */
package com.brasato.activity.genie_activity.adapter;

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
import com.brasato.activity.genie_activity.model.ActivityModel;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterActivity extends RecyclerView.Adapter<AdapterActivity.ViewHolder> {
    /**
     * Used here only to load the two bookmark drawables.
     */
    Context context;
    ItemClickListener itemClickListener;
    /**
     * Kept by reference, so the owner's changes to this list show up after a notify call.
     */
    ArrayList<ActivityModel> subCategoryArrayList ;


    public AdapterActivity(Context context, ArrayList<ActivityModel> subCategoryArrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.subCategoryArrayList = subCategoryArrayList;

    }

    // Inflates the row layout and returns its view holder.
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_layout_toc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null activity text is set to an empty string, so a recycled row does not keep the text
        // of the item it showed before.
        if (subCategoryArrayList.get(position).getActivity()!=null) {
            holder.tvItem.setText(subCategoryArrayList.get(position).getActivity());
        } else {
            holder.tvItem.setText("");
        }
        // Any nonzero value counts as bookmarked. The Integer is unboxed for this comparison, so
        // bookmark must not be null.
        if (subCategoryArrayList.get(position).getBookmark()!=0) {
            holder.img_bookmark.setImageDrawable(context.getResources().getDrawable( R.drawable.bookmark_done));
        }
        else
        {
            holder.img_bookmark.setImageDrawable(context.getResources().getDrawable( R.drawable.bookmark_unselect_new));
        }
        holder.img_bookmark.setVisibility(View.VISIBLE);

        // 101 asks to add a bookmark, 102 to remove it
        holder.img_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is read when the icon is tapped, not when the row is bound, so the
                // code sent matches the current bookmark value at that position.
                if (subCategoryArrayList.get(position).getBookmark()==0){
                    itemClickListener.onItemClickListener(view, position, 101);
                } else {
                    itemClickListener.onItemClickListener(view, position, 102);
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


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view through
            // AdapterActivity$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
