/*
 * Fills a RecyclerView with saved locations, one swipeable row per entry. Delete and edit taps go
 * back to the owning SavedPlacesActivity along with the location's id and its list position. The
 * adapter holds the caller's list by reference rather than a copy. So the activity changes that
 * list and notifies the adapter itself to keep rows in step.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brasato.R;
import com.brasato.activity.home.profile_fragment.bean.Locations;
import com.brasato.activity.profilemodules.SavedPlacesActivity;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class SavedPlacesAdapter extends RecyclerView.Adapter<SavedPlacesAdapter.SavedPlacesViewHolder> {

    private List<Locations> locations;
    private SavedPlacesActivity activity;


    public SavedPlacesAdapter(SavedPlacesActivity activity, List<Locations> locations) {
        this.activity = activity;
        this.locations = locations;
    }

    @Override
    public SavedPlacesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the item layout apply.
        View view = inflater.inflate(R.layout.saved_places_data_item, viewGroup, false);

        return new SavedPlacesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SavedPlacesViewHolder savedPlacesViewHolder, int i) {

        // Row labels count from one, so position 0 shows "Locations 1".
        savedPlacesViewHolder.tvTopText.setText("Locations " + (i + 1));
        savedPlacesViewHolder.tvBottomText.setText(locations.get(i).getAddress());
        // The id and the position are both read when the button is clicked, using the position
        // this row was last bound at.
        savedPlacesViewHolder.btnDelete.setOnClickListener(v -> {
            activity.removeLocation(locations.get(i).getId(), i);
        });

        savedPlacesViewHolder.locationRl.setOnClickListener(v -> activity.editLocation(locations.get(i).getId(), i));
        // A recycled holder may still be swiped open from its last use. Closing the swipe layout
        // on every bind makes each row start closed.
        savedPlacesViewHolder.mslLocation.close(true);

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it reflects the list's current size.
        return locations.size();
    }

    class SavedPlacesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_del_location)
        ImageButton btnDelete;

        @BindView(R.id.add_location_top_tv)
        CustomTextView tvTopText;

        @BindView(R.id.add_location_bottom_tv)
        CustomTextView tvBottomText;


        @BindView(R.id.location_rl)
        RelativeLayout locationRl;

        @BindView(R.id.location_swipe)
        SwipeRevealLayout mslLocation;


        SavedPlacesViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // so those fields are usable only after this call.
            ButterKnife.bind(this, itemView);

        }

    }

}
