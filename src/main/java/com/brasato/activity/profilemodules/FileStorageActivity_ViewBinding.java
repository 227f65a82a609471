/*
 * Wires FileStorageActivity's layout into its fields. The two-argument constructor looks up each
 * required view by id inside a source view, stores it on the target, and routes clicks on the back
 * view to target.backProceed(). The one-argument constructor uses the activity window's decor view
 * as that source, so the activity's content must already be set when it runs. unbind() undoes this
 * once: it nulls each field it set, detaches the click listener and drops its own target, so a
 * second call throws.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class FileStorageActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind(), which sets it to null; a null here is how a repeated
     * unbind is detected.
     */
    private FileStorageActivity target;

    /**
     * Kept apart from target.back so that unbind() can still remove the click listener after it
     * has nulled the activity's field.
     */
    private View backViewAgency;

    /**
     * Searches the whole window's view tree, so every id below must resolve in the activity's
     * current layout; calling this before the content view is set fails on the first lookup.
     */
    public FileStorageActivity_ViewBinding(FileStorageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FileStorageActivity_ViewBinding(final FileStorageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_file_agency_name, "field 'tvAgencyName'", CustomTextView.class);
        // One view serves both the back field and the backProceed click, so it is looked up
        // untyped and the description names both uses.
        view = Utils.findRequiredView(source, R.id.back_view_agency, "field 'back' and method 'backProceed'");
        target.back = view;
        backViewAgency = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // let through again on the main thread, so a rapid double tap calls backProceed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backProceed();
            }
        });
        // These lookups have no listeners and only fill fields, so their order does not matter;
        // each still throws on a missing id or a wrong type.
        target.rvRrogramList = Utils.findRequiredViewAsType(source, R.id.rv_agency_prog_list, "field 'rvRrogramList'", RecyclerView.class);
        target.rv_Videos = Utils.findRequiredViewAsType(source, R.id.rv_Videos, "field 'rv_Videos'", RecyclerView.class);
        target.rv_Reports = Utils.findRequiredViewAsType(source, R.id.rv_Reports, "field 'rv_Reports'", RecyclerView.class);
        target.rv_Images = Utils.findRequiredViewAsType(source, R.id.rv_Images, "field 'rv_Images'", RecyclerView.class);
        target.rv_Transcripts = Utils.findRequiredViewAsType(source, R.id.rv_Transcripts, "field 'rv_Transcripts'", RecyclerView.class);
        target.tv_program_agency = Utils.findRequiredViewAsType(source, R.id.tv_program_agency, "field 'tv_program_agency'", CustomTextView.class);
        target.iv_line_agency_1 = Utils.findRequiredViewAsType(source, R.id.iv_line_agency_1, "field 'iv_line_agency_1'", ImageView.class);
        target.rl_program_list = Utils.findRequiredViewAsType(source, R.id.rl_program_list, "field 'rl_program_list'", LinearLayout.class);
        target.tv_videos_file = Utils.findRequiredViewAsType(source, R.id.tv_videos_file, "field 'tv_videos_file'", CustomTextView.class);
        target.tv_reports_file = Utils.findRequiredViewAsType(source, R.id.tv_reports_file, "field 'tv_reports_file'", CustomTextView.class);
        target.tv_images_file = Utils.findRequiredViewAsType(source, R.id.tv_images_file, "field 'tv_images_file'", CustomTextView.class);
        target.iv_line_agency_videos = Utils.findRequiredViewAsType(source, R.id.iv_line_agency_videos, "field 'iv_line_agency_videos'", ImageView.class);
        target.iv_line_agency_reports = Utils.findRequiredViewAsType(source, R.id.iv_line_agency_reports, "field 'iv_line_agency_reports'", ImageView.class);
        target.tv_notes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tv_notes'", CustomTextView.class);
        target.tv_notes_content = Utils.findRequiredViewAsType(source, R.id.tv_notes_content, "field 'tv_notes_content'", CustomTextView.class);
        target.tv_strengths_head = Utils.findRequiredViewAsType(source, R.id.tv_strengths_head, "field 'tv_strengths_head'", CustomTextView.class);
        target.tv_strengths_content = Utils.findRequiredViewAsType(source, R.id.tv_strengths_content, "field 'tv_strengths_content'", CustomTextView.class);
        target.tv_improvements_head = Utils.findRequiredViewAsType(source, R.id.tv_improvements_head, "field 'tv_improvements_head'", CustomTextView.class);
        target.tv_improvements_content = Utils.findRequiredViewAsType(source, R.id.tv_improvements_content, "field 'tv_improvements_content'", CustomTextView.class);
        target.tv_feedback_head = Utils.findRequiredViewAsType(source, R.id.tv_feedback_head, "field 'tv_feedback_head'", CustomTextView.class);
        target.iv_line_agency_feedback_2 = Utils.findRequiredViewAsType(source, R.id.iv_line_agency_feedback_2, "field 'iv_line_agency_feedback_2'", ImageView.class);
        target.iv_line_agency_feedback_3 = Utils.findRequiredViewAsType(source, R.id.iv_line_agency_feedback_3, "field 'iv_line_agency_feedback_3'", ImageView.class);
        target.tv_files_shared = Utils.findRequiredViewAsType(source, R.id.tv_files_shared, "field 'tv_files_shared'", CustomTextView.class);
        target.tv_transcripts = Utils.findRequiredViewAsType(source, R.id.tv_transcripts, "field 'tv_transcripts'", CustomTextView.class);
        target.iv_line_transcript_reports = Utils.findRequiredViewAsType(source, R.id.iv_line_transcript_reports, "field 'iv_line_transcript_reports'", ImageView.class);
        target.ll_transcripts = Utils.findRequiredViewAsType(source, R.id.ll_transcripts, "field 'll_transcripts'", LinearLayout.class);
        target.iv_line_agency_3 = Utils.findRequiredViewAsType(source, R.id.iv_line_agency_3, "field 'iv_line_agency_3'", ImageView.class);
    }

    @Override
    public void unbind() {
        FileStorageActivity target = this.target;
        // A second unbind() finds target already null and fails loudly instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity object from keeping the view tree reachable
        // through them.
        target.tvAgencyName = null;
        target.back = null;
        target.rvRrogramList = null;
        target.rv_Videos = null;
        target.rv_Reports = null;
        target.rv_Images = null;
        target.rv_Transcripts = null;
        target.tv_program_agency = null;
        target.iv_line_agency_1 = null;
        target.rl_program_list = null;
        target.tv_videos_file = null;
        target.tv_reports_file = null;
        target.tv_images_file = null;
        target.iv_line_agency_videos = null;
        target.iv_line_agency_reports = null;
        target.tv_notes = null;
        target.tv_notes_content = null;
        target.tv_strengths_head = null;
        target.tv_strengths_content = null;
        target.tv_improvements_head = null;
        target.tv_improvements_content = null;
        target.tv_feedback_head = null;
        target.iv_line_agency_feedback_2 = null;
        target.iv_line_agency_feedback_3 = null;
        target.tv_files_shared = null;
        target.tv_transcripts = null;
        target.iv_line_transcript_reports = null;
        target.ll_transcripts = null;
        target.iv_line_agency_3 = null;

        // Removing the listener drops the reference to the activity that the anonymous click
        // handler keeps inside the view.
        backViewAgency.setOnClickListener(null);
        backViewAgency = null;
    }
}
