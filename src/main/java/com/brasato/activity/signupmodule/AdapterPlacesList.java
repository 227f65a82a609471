/*
 * RecyclerView adapter that shows one row per place prediction, each row holding the prediction's
 * description. Rows are inflated from dialog_profile_list_item, and the view holder binds their
 * text view through ButterKnife. A tap on that text calls the supplied ItemClickListener with the
 * text view, the row position and list-type code 51, which tells the listener the tap came from
 * the places list. The adapter keeps the caller's list object, so callers change that list and
 * then call notifyDataSetChanged.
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
import com.brasato.activity.signupmodule.model.Prediction;
import com.brasato.custom_views.CustomTextView;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterPlacesList extends RecyclerView.Adapter<AdapterPlacesList.CustomViewHolder> {
    private LayoutInflater inflater;
    private List<Prediction> predictionsList;
    private ItemClickListener itemClickListener;

    public AdapterPlacesList(Context context, List<Prediction> predictionsList, ItemClickListener itemClickListener) {
        this.predictionsList = predictionsList;
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.dialog_profile_list_item, parent, false);
        CustomViewHolder customViewHolder = new CustomViewHolder(view);
        return customViewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.tvSpinnerItem.setText(predictionsList.get(position).getDescription());

        // The listener captures position at bind time and is replaced on every bind, so a recycled
        // holder reports its current position.
        holder.tvSpinnerItem.setOnClickListener(view -> {

            itemClickListener.onItemClickListener(holder.tvSpinnerItem, position, 51);
        });
    }

    @Override
    public int getItemCount() {
        return predictionsList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spinner_item) CustomTextView tvSpinnerItem;

        CustomViewHolder(View view) {
            super(view);
            // Fills tvSpinnerItem through the holder's binding class; this must happen before
            // onBindViewHolder reads the field.
            ButterKnife.bind(this, view);
        }
    }
}
