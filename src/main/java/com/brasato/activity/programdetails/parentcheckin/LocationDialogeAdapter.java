/*
 * Lists saved locations as numbered rows and reports the tapped row's index to a DialogeOnCLick
 * callback. At most one row is highlighted: the row whose index equals selectedPos gets
 * blue_color1 text, and every other row gets text_color. Clicks do not move the highlight; the
 * caller sets it through setSelectedPos.
 */
package com.brasato.activity.programdetails.parentcheckin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.home.profile_fragment.bean.Locations;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class LocationDialogeAdapter extends RecyclerView.Adapter<LocationDialogeAdapter.ViewHolder> {

    private List<Locations> mData;
    private LayoutInflater mInflater;
    private Context mcontext;
    private DialogeOnCLick dialogeOnCLick;
    private int selectedPos;


    public LocationDialogeAdapter(Context context, List<Locations> data, DialogeOnCLick dialogeOnCLick) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        // Starting at data.size(), one past the last index, means no row matches and none is
        // highlighted. For example, with 3 locations selectedPos is 3 while the rows are 0 to 2.
        selectedPos = data.size();
        this.mcontext = context;
        this.dialogeOnCLick = dialogeOnCLick;
    }

    /**
     * Only stores the index; rows keep their old colour until they are rebound.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.location_dialoge_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Numbering is one-based from the adapter position, so row 0 shows "Location 1".
        holder.tv_loc_no.setText("Location " + (position + 1));
        holder.tv_loc_name.setText(mData.get(position).getAddress());
        holder.tv_loc_name.setTextColor(ContextCompat.getColor(mcontext, selectedPos == position ? R.color.blue_color1 : R.color.text_color));
        // Reports the position captured at bind time, which is the index into mData that the
        // caller receives.
        holder.itemView.setOnClickListener(v -> dialogeOnCLick.clickAddress(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loc_no)
        CustomTextView tv_loc_no;
        @BindView(R.id.tv_loc_name)
        CustomTextView tv_loc_name;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DialogeOnCLick {
        void clickAddress(int position);
    }
}
