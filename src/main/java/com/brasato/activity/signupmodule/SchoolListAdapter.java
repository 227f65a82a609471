/*
 * Shows schools in a RecyclerView, each row a text view holding the school's name from
 * getSchoolName, inflated from dialog_profile_list_item. ButterKnife binds the row's text view in
 * the holder constructor. Tapping a row's text passes that view, its position and the fixed code 8
 * to the caller's ItemClickListener.
 */
package com.brasato.activity.signupmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.signupmodule.model.School;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.CustomViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<School> schoolList;
    private ItemClickListener itemClickListener;

    public SchoolListAdapter(Context context, ArrayList<School> schoolList, ItemClickListener itemClickListener) {
        this.schoolList = schoolList;
        inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.dialog_profile_list_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.tvSpinnerItem.setText(schoolList.get(position).getSchoolName());
        // Rebinding a recycled holder replaces its listener, so the callback gets the position
        // from the most recent bind.
        holder.tvSpinnerItem.setOnClickListener(v->{
            itemClickListener.onItemClickListener(holder.tvSpinnerItem, position, 8);
        });
    }

    @Override
    public int getItemCount() {
        // An empty school list shows no rows.
        return schoolList.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spinner_item)
        public CustomTextView tvSpinnerItem;
        /**
         * Package-private, unlike the membership holder's constructor, so only code in this
         * package can create a holder.
         */
        CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
