/*
 * Shows a list of keywords from GetKeywordResponse.Datum entries, each with a title and a bookmark
 * icon. The icon's drawable depends on the entry's bookmark flag, and tapping the icon reports the
 * row position to NullCaseClicks. There is one view type, and its value is the layout id, so
 * onCreateViewHolder inflates it directly.
 */
package com.brasato.activity.homemodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.homemodule.NullCaseClicks;
import com.brasato.activity.homemodule.model.GetKeywordResponse;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class AdapterNullCase extends RecyclerView.Adapter<AdapterNullCase.CustomViewHolder> {
    private Context mContext;
    private NullCaseClicks nullCaseClicks;
    private Boolean showFull;
    List<GetKeywordResponse.Datum> data;

    /**
     * Sets only the context; data and nullCaseClicks remain null, yet getItemCount and
     * onBindViewHolder dereference both.
     */
    public AdapterNullCase(Context context) {
        this.mContext = context;
    }

    public AdapterNullCase( List<GetKeywordResponse.Datum>data, Context context, boolean showFull, NullCaseClicks nullCaseClicks) {
        this.mContext = context;
        this.showFull = showFull;
        this.nullCaseClicks = nullCaseClicks;
        this.data = data;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivBookmark)
        ImageView ivBookmark;
        @BindView(R.id.videoTitle)
        CustomTextView videoTitle;

        public CustomViewHolder(View view, int i) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // the view type is the layout resource id
        return new CustomViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false), i);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {
        customViewHolder.videoTitle.setText(data.get(i).keyword);
        // bookmark is boxed, so the null check comes first to avoid an unboxing exception; null or
        // any value other than 1 gives layer_34, and 1 gives layer_24_copy.
        if (data.get(i).bookmark != null && data.get(i).bookmark == 1) {
            customViewHolder.ivBookmark.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_24_copy));
        } else {
            customViewHolder.ivBookmark.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_34));
        }
        // Reports the position captured at bind time; the click handler decides what toggling the
        // bookmark means.
        customViewHolder.ivBookmark.setOnClickListener(v -> nullCaseClicks.onItemClick(i));

    }

    @Override
    public int getItemViewType(int i) {
        // Returning the layout resource makes the viewType argument of onCreateViewHolder the
        // layout to inflate.
        return R.layout.item_home_null_case;

    }

    @Override
    public int getItemCount() {
        // data must be non-null here, which only the four-argument constructor ensures.
        return data.size();
    }

}
