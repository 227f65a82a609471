/*
 * Lists child users as checkbox rows and reports each tick or untick to an OnItemCheckListener.
 * Selection state lives on each User through isUserSelected, not in the adapter, so a recycled row
 * toggles whichever user it is currently bound to. The list arrives later through
 * setChildUserList; until then the adapter has no rows.
 */
package com.brasato.activity.programdetails.parentcheckin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.programdetails.model.User;

import java.util.ArrayList;

public class AdapterChildListForParentChekin extends RecyclerView.Adapter<ViewHolderChildForParentCheckin> {
    private ArrayList<User> childUserList;
    private final OnItemCheckListener onItemClick;


    public AdapterChildListForParentChekin(OnItemCheckListener listener) {
        this.onItemClick = listener;

    }

    @Override
    public ViewHolderChildForParentCheckin onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_for_parent_chekin, parent, false);
        return new ViewHolderChildForParentCheckin(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolderChildForParentCheckin holder, int position) {
        final User childData = childUserList.get(position);
        holder.setDataForPosition(childData);
        // Flips the user's flag first, then the checkbox, then calls the listener, so the listener
        // always sees the new state. Each rebind replaces the row's click listener, so a click
        // acts on the user bound at that moment.
        holder.childCheckbox.setOnClickListener(v -> {
            if(!childData.isUserSelected()) {
                childData.setUserSelected(true);
                holder.childCheckbox.setChecked(true);
                onItemClick.onItemCheck(childData);
            }
            else {
                childData.setUserSelected(false);
                holder.childCheckbox.setChecked(false);
                onItemClick.onItemUncheck(childData);
        }});
    }

    @Override
    public int getItemCount() {
        // The null check lets the RecyclerView be attached before any list has been set.
        return childUserList == null ? 0 : childUserList.size();
    }

    /**
     * Keeps the caller's list by reference and redraws every row, because no finer change
     * information is available.
     */
    public void setChildUserList(ArrayList<User> data) {
        this.childUserList = data;
        notifyDataSetChanged();
    }

    interface OnItemCheckListener {
        void onItemCheck(User user);

        void onItemUncheck(User user);
    }
}
