/*
 * Lists program names as tappable text rows and forwards each tap to an ItemClickListener. The
 * listener receives the tapped view, its bind-time position and the fixed code 100. The program
 * list is held by reference, so the caller changes it and then notifies the adapter to update
 * rows.
 */
package com.brasato.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.home.model.search.Program;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class AdapterProgramSearch extends RecyclerView.Adapter<AdapterProgramSearch.CustomViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<Program> programList;
    private ItemClickListener itemClickListener;

    public AdapterProgramSearch(Context context, ArrayList<Program> programList, ItemClickListener itemClickListener) {
        inflater = LayoutInflater.from(context);
        this.programList = programList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        // Passing false for attach leaves it to RecyclerView to add the row to the parent.
        View view = inflater.inflate(R.layout.dialog_program_event_list_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.tv_spinner_item.setText(programList.get(position).getProgramName());

        // The position is fixed when the row is bound, so it stays accurate only if rows are
        // rebound after the list changes.
        holder.tv_spinner_item.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.tv_spinner_item, position, 100));

    }

    @Override
    public int getItemCount() {
        return programList.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing adapter.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tv_spinner_item;

        public CustomViewHolder(View view) {
            super(view);
            // The cast requires the tv_spinner_item view in the row layout to be a CustomTextView.
            tv_spinner_item = (CustomTextView) view.findViewById(R.id.tv_spinner_item);
        }
    }

}
