/*
 * Shows preference options as toggle chips whose colours follow each item's selected flag, and
 * toggles that flag on tap. The mode string from the constructor decides two things: extra padding
 * for "COST", and how far a tap reaches. In "UNIVERSITY" mode a tap changes every item; in other
 * modes it changes only the tapped one. After each change the whole list is rebound, and the
 * listener then receives the position and mode, so it reads the already updated list.
 */
package com.brasato.activity.genie_school.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.genie_school.interfaces.RecyclerItemClickListener;
import com.brasato.activity.genie_school.model.SchoolPreferencesModel;
import com.brasato.databinding.RowItemSchoolPreferencesBinding;

import java.util.ArrayList;

public class AdapterSchoolPreferences extends RecyclerView.Adapter<AdapterSchoolPreferences.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Compared case-insensitively during binding and click handling, so it must be non-null.
     */
    private String callFrom;
    private ArrayList<SchoolPreferencesModel> dataList;
    private RecyclerItemClickListener itemClickListener;

    public AdapterSchoolPreferences(String callFrom, Context context, ArrayList<SchoolPreferencesModel> dataList, RecyclerItemClickListener itemClickListener) {
        this.callFrom = callFrom;
        this.dataList = dataList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_item_school_preferences, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.tvItemName.setText(dataList.get(position).itemName);

        // This unboxes the Boolean flag, so every item needs a non-null isSelected. Both branches
        // restyle the chip because rows are recycled.
        if (dataList.get(position).isSelected) {
            holder.binding.tvItemName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rec_blue_gray));
            holder.binding.tvItemName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.binding.tvItemName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rec_white_gray));
            holder.binding.tvItemName.setTextColor(ContextCompat.getColor(mContext, R.color.quantum_grey));
        }

        // The padding is in pixels and is never reset, which holds together because every row of
        // one adapter shares the same mode.
        if (callFrom.equalsIgnoreCase("COST")) {
            holder.binding.tvItemName.setPadding(60, 25, 60, 25);
        }

        holder.binding.llRoot.setOnClickListener(v -> {

            if (callFrom.equalsIgnoreCase("UNIVERSITY")) {

                // The tapped item is replaced by a new model with its flag flipped rather than
                // edited in place, so other references to the old object keep its old state.
                SchoolPreferencesModel model = new SchoolPreferencesModel();
                model.isSelected = !dataList.get(position).isSelected;
                model.itemName = dataList.get(position).itemName;

                // Example with three items, A selected and B, C not: tapping A marks B and C
                // selected and A unselected. Tapping B while it is unselected clears all three,
                // then selects only B.
                if (dataList.get(position).isSelected) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (i != position) {
                            dataList.get(i).isSelected = true;
                        }
                    }
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).isSelected = false;
                    }
                }

                // Setting the new model after the loops overrides whatever they did to the tapped
                // index.
                dataList.set(position, model);
                // Rebinding every row refreshes all colours and the positions captured by the
                // click lambdas.
                notifyDataSetChanged();
                itemClickListener.onItemClickListener(position, callFrom);

            } else {

                SchoolPreferencesModel model = new SchoolPreferencesModel();

                model.isSelected = !dataList.get(position).isSelected;
                model.itemName = dataList.get(position).itemName;
                dataList.set(position, model);
                notifyDataSetChanged();

                itemClickListener.onItemClickListener(position, callFrom);
            }

        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowItemSchoolPreferencesBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}
