/*
 * Shows one row per transcript, each with two image buttons. Tapping the first opens
 * VideoPlayerActivity directly with the transcript's document URL. Tapping the download button is
 * passed to the supplied ItemClickListener together with the row position. The transcript list is
 * held by reference, and its size gives the row count.
 */
package com.brasato.activity.profilemodules.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.profilemodules.VideoPlayerActivity;
import com.brasato.activity.profilemodules.model.TranscriptList;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

public class TranscriptAdapter extends RecyclerView.Adapter<TranscriptAdapter.CustomViewHolder> {

    private Context context;
    private ArrayList<TranscriptList> transcriptLists;
    private ItemClickListener itemClickListener;

    public TranscriptAdapter(Context context, ArrayList<TranscriptList> transcriptLists, ItemClickListener clickListener) {
        this.context = context;
        this.transcriptLists = transcriptLists;
        this.itemClickListener = clickListener;
    }

    @Override
    public TranscriptAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transcript_list, parent, false);
        return new TranscriptAdapter.CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // The document URL is read once at bind time and captured by the click lambda below. A
        // rebind of the holder replaces both the URL and the listener.
        String pdf = transcriptLists.get(position).docUrl;

        holder.iv_reports_transcript.setOnClickListener(v -> {

            Intent i = new Intent(context, VideoPlayerActivity.class);
            // The URL goes under the "TranscriptUrl" key, which differs from the "video_url" key
            // VideoAdapter uses when starting the same activity.
            i.putExtra("TranscriptUrl", pdf);
            // startActivity runs on the stored context. If that context is not an Activity,
            // Android requires FLAG_ACTIVITY_NEW_TASK, which this Intent does not set.
            context.startActivity(i);

        });

        // The download view itself is passed, so a listener shared with other adapters can tell
        // this tap apart by view. The third argument is always 0.
        holder.iv_reports_transcript_download.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.iv_reports_transcript_download, position, 0));
    }

    @Override
    public int getItemCount() {
        return transcriptLists.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_reports_transcript)
        ImageView iv_reports_transcript;

        @BindView(R.id.iv_reports_transcript_download)
        ImageView iv_reports_transcript_download;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
