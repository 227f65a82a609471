package com.brasato.activity.bookmark.viewall;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.bookmark.model.Program;
import com.brasato.activity.bookmark.updatedadapter.AdapterProgramViewAll;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.activity.programdetails.ProgramDetailActivity;

import java.util.List;

/**
 * All bookmarked programs; a row opens the program's details as on the bookmarks tab.
 */
public class ActivityProgramViewAll extends BookmarkViewAllActivity<Program> {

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
        return response.programs;
    }

    @Override
    public void onItemClickListener(View view, int position, int type) {
        if (view.getId() == R.id.event_rl) {
            Intent intent = new Intent(this, ProgramDetailActivity.class);
            intent.putExtra("program_id", items.get(position).getId());
            intent.putExtra("position", position);
            intent.putExtra("NAME", "program_list");
            startActivity(intent);
        }
    }
}
