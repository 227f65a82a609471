/*
 * Lists children by full name, using the item layout of the program event dialog. Each row shows
 * one user's first and last name. A tap on the text hands the text view and the row position to
 * the listener given at construction, which must read the same list to know which user was chosen.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.programdetails.model.User;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class ChildListAdapter extends RecyclerView.Adapter<ChildListAdapter.CustomViewHolder> {
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;

    private ArrayList<User> child_idList;

    public ChildListAdapter(Context context, ItemClickListener itemClickListener, ArrayList<User> child_idList) {
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        this.child_idList = child_idList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dialog_program_event_list_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        // Joins the two names with one space; through string concatenation, a null part shows as
        // the word null.
        holder.tv_spinner_item.setText(child_idList.get(position).getFirstName() + " " +child_idList.get(position).getLastName());
        // The third argument is always 41 here, whatever row is tapped.
        holder.tv_spinner_item.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.tv_spinner_item, position, 41));
    }

    @Override
    public int getItemCount() {
        return child_idList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spinner_item)
        TextView tv_spinner_item;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
