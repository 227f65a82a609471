/*
 * Binds a list of schools to rows showing the institution name, a details section that is visible
 * only for selected schools, and a bookmark icon. The adapter never changes the list itself. Taps
 * on the name or the bookmark icon go to the listener with the row position and a type string. The
 * owner must therefore update the data and notify the adapter before a row changes on screen.
 */
package com.brasato.activity.genie_school.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.genie_school.interfaces.SchoolListItemClickListener;
import com.brasato.databinding.RowItemSchoolListBinding;
import com.brasato.model.SchoolData;

import java.util.ArrayList;

public class AdapterSchoolList extends RecyclerView.Adapter<AdapterSchoolList.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private ArrayList<SchoolData> dataList;
    private SchoolListItemClickListener itemClickListener;

    /**
     * The list is held by reference, not copied, so the owner's edits become visible once it calls
     * a notify method.
     */
    public AdapterSchoolList(String callFrom, Context context, ArrayList<SchoolData> dataList, SchoolListItemClickListener itemClickListener) {
        this.dataList = dataList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_item_school_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.tvItemName.setText(dataList.get(position).getInstitution());

        // isSelected is read directly as a field. Both branches set visibility because a recycled
        // row otherwise keeps the previous school's state.
        if (dataList.get(position).isSelected) {
            holder.binding.llSchoolDetails.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llSchoolDetails.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time, so clicks report that index until the row
        // is bound again.
        holder.binding.tvItemName.setOnClickListener(v -> itemClickListener.onSchoolItemClickListener(position, "header"));

        // Only bookmark values 1 and 0 set a drawable; any other value leaves whatever image the
        // recycled row last showed.
        if (dataList.get(position).getBookmark() == 1) {
            holder.binding.ivBookmark.setImageDrawable(mContext.getDrawable(R.drawable.bookmark_selected_new));
        } else if (dataList.get(position).getBookmark() == 0) {
            holder.binding.ivBookmark.setImageDrawable(mContext.getDrawable(R.drawable.bookmark_unselect_new));
        }

        holder.binding.ivBookmark.setOnClickListener(v -> {
            // The request depends on the current flag: 0 asks to bookmark, and any other value,
            // including 1, asks to unbookmark.
            if (dataList.get(position).getBookmark() == 0) {
                itemClickListener.onSchoolItemClickListener(position, "bookmark");
            } else {
                itemClickListener.onSchoolItemClickListener(position, "unbookmark");
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowItemSchoolListBinding binding;

        public ViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches the generated binding to the inflated
            // row_item_school_list layout.
            binding = DataBindingUtil.bind(view);
        }
    }

}
