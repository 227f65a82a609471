/*
 * Adds a details link and an edit mode to the shared view-all screen. pick sets the delete-icon
 * flag on each program before the base class copies the list. Because pick runs on every reply,
 * the flag is applied again on each reload, including the one after a delete.
 */
package com.brasato.activity.bookmark.viewall;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.bookmark.model.Program;
import com.brasato.activity.bookmark.updatedadapter.AdapterProgramViewAll;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.utils.NetworkConnection;

import java.util.List;

/**
 * All bookmarked programs; a row opens the program's details as on the bookmarks tab. Opened with
 * EDIT (the edit button of HomeActivity's bookmarks tab), every row shows its delete icon, which
 * removes that bookmark (program/fav, code 29) and reloads the list.
 */
public class ActivityProgramViewAll extends BookmarkViewAllActivity<Program> {

    /**
     * Boolean intent extra; when it is absent getBooleanExtra gives false, so no row shows its
     * delete icon.
     */
    public static final String EDIT = "EDIT";

    @Override
    protected int getTitleId() {
        return R.string.bookmarked_programs;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new AdapterProgramViewAll(this, items, this);
    }

    @Override
    protected List<Program> pick(BookmarksResponse response) {
        for (Program program : response.programs) {
            program.setShowDeleteIcon(getIntent().getBooleanExtra(EDIT, false));
        }
        return response.programs;
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // 29 is the delete reply. Reloading fetches reply 116 again, and the base class replaces
        // items with it.
        if (requestCode == 29) {
            loadBookmarks();
        } else {
            super.isSuccess(response, requestCode);
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int type) {
        if (view.getId() == R.id.event_rl) {
            Intent intent = new Intent(this, ProgramDetailActivity.class);
            // position indexes items, the same list the adapter shows. The program id, the row
            // position and the source name "program_list" go out as extras.
            intent.putExtra("program_id", items.get(position).getId());
            intent.putExtra("position", position);
            intent.putExtra("NAME", "program_list");
            startActivity(intent);
        } else if (view.getId() == R.id.iv_delete) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                // The reply to this request comes back to isSuccess as code 29 and triggers the
                // reload.
                apiManager.deleteBookmark(items.get(position).getId(), false);
            } else {
                showMsgToast(R.string.network_connection_failed);
            }
        }
    }
}
