/*
 * Connects a BookmarksFragmentNew to its inflated layout. The constructor looks up each required
 * view by resource id under source and stores it in a field of the fragment. It also gives eight
 * clickable views debounced listeners that call the matching fragment method. unbind undoes this:
 * it drops the target, nulls every fragment field it set, and removes and forgets the eight
 * listeners. A missing id or a view of the wrong class makes the constructor fail, so the layout
 * must contain every id listed here. A second unbind throws IllegalStateException.
 */
package com.brasato.activity.bookmark;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * ButterKnife Unbinder for one fragment and one inflated view tree; an instance binds once in its
 * constructor and unbinds at most once.
 */
public class BookmarksFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this null to detect a repeated call.
   */
  private BookmarksFragmentNew target;

  /**
   * Each of these eight fields keeps a clickable view only so that unbind can detach its listener
   * later.
   */
  private View programsViewAll;

  private View videosViewAll;

  private View articlesViewAll;

  private View genieViewAll;

  private View activityViewAll;

  private View schoolViewAll;

  private View careerViewAll;

  private View keywordsViewAll;

  public BookmarksFragmentNew_ViewBinding(BookmarksFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class; the quoted text names the
    // field in the exception if the id is absent from source.
    target.rv_bookmarks_programs = Utils.findRequiredViewAsType(source, R.id.rv_bookmarks_programs, "field 'rv_bookmarks_programs'", RecyclerView.class);
    target.rv_bookmarks_videos = Utils.findRequiredViewAsType(source, R.id.rv_bookmarks_videos, "field 'rv_bookmarks_videos'", RecyclerView.class);
    target.rv_bookmarks_articles = Utils.findRequiredViewAsType(source, R.id.rv_bookmarks_articles, "field 'rv_bookmarks_articles'", RecyclerView.class);
    target.rv_bookmarks_keywords = Utils.findRequiredViewAsType(source, R.id.rv_bookmarks_keywords, "field 'rv_bookmarks_keywords'", RecyclerView.class);
    target.tvNoBookmarks = Utils.findRequiredViewAsType(source, R.id.tv_no_bookmarks, "field 'tvNoBookmarks'", CustomTextView.class);
    target.tvNoBookmarksMsg = Utils.findRequiredViewAsType(source, R.id.tv_no_bookmarks_msg, "field 'tvNoBookmarksMsg'", CustomTextView.class);
    target.rvBookmarkGenie = Utils.findRequiredViewAsType(source, R.id.rv_bookmarks_genie, "field 'rvBookmarkGenie'", RecyclerView.class);
    target.rvActivityGenie = Utils.findRequiredViewAsType(source, R.id.rvActivityGenie, "field 'rvActivityGenie'", RecyclerView.class);
    target.rvSchoolGenie = Utils.findRequiredViewAsType(source, R.id.rvSchoolGenie, "field 'rvSchoolGenie'", RecyclerView.class);
    target.rvCareerGenie = Utils.findRequiredViewAsType(source, R.id.rvCareerGenie, "field 'rvCareerGenie'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rl_bookmarks = Utils.findRequiredViewAsType(source, R.id.rl_bookmarks, "field 'rl_bookmarks'", RelativeLayout.class);
    target.rl_programs = Utils.findRequiredViewAsType(source, R.id.rl_programs, "field 'rl_programs'", RelativeLayout.class);
    target.rl_videos = Utils.findRequiredViewAsType(source, R.id.rl_videos, "field 'rl_videos'", RelativeLayout.class);
    target.rl_articles = Utils.findRequiredViewAsType(source, R.id.rl_articles, "field 'rl_articles'", RelativeLayout.class);
    target.rlGenie = Utils.findRequiredViewAsType(source, R.id.rl_genie, "field 'rlGenie'", RelativeLayout.class);
    target.rlSchool = Utils.findRequiredViewAsType(source, R.id.rlSchool, "field 'rlSchool'", RelativeLayout.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rlActivity, "field 'rlActivity'", RelativeLayout.class);
    target.rlCareer = Utils.findRequiredViewAsType(source, R.id.rlCareer, "field 'rlCareer'", RelativeLayout.class);
    target.rl_keywords = Utils.findRequiredViewAsType(source, R.id.rl_keywords, "field 'rl_keywords'", RelativeLayout.class);
    // One local is reused for each clickable view; each is also copied into its own field because
    // the listener must outlive the constructor.
    View view;
    view = Utils.findRequiredView(source, R.id.tvProgramsViewAll, "method 'viewAllPrograms'");
    programsViewAll = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so fast repeated
    // taps do not call viewAllPrograms several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewAllPrograms();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideosAll, "method 'viewAllVideos'");
    videosViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewAllVideos();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArticlesViewAll, "method 'viewAllArticles'");
    articlesViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewAllArticles();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGenieViewAll, "method 'viewAllGenie'");
    genieViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewAllGenie();
      }
    });
    // This id and the school and career ids below forward to open methods rather than viewAll
    // methods; their names must match the fragment's methods.
    view = Utils.findRequiredView(source, R.id.tvActivityViewAll, "method 'activityOpen'");
    activityViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.activityOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSchoolViewAll, "method 'schoolOpen'");
    schoolViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.schoolOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCareerViewAll, "method 'careerOpen'");
    careerViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.careerOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKeywordsViewAll, "method 'viewAllKeywords'");
    keywordsViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewAllKeywords();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is nulled before any clearing, so a repeated
    // call reaches the throw instead of clearing twice.
    BookmarksFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references stops the fragment from holding views of this layout after unbind.
    target.rv_bookmarks_programs = null;
    target.rv_bookmarks_videos = null;
    target.rv_bookmarks_articles = null;
    target.rv_bookmarks_keywords = null;
    target.tvNoBookmarks = null;
    target.tvNoBookmarksMsg = null;
    target.rvBookmarkGenie = null;
    target.rvActivityGenie = null;
    target.rvSchoolGenie = null;
    target.rvCareerGenie = null;
    target.rlMain = null;
    target.rl_bookmarks = null;
    target.rl_programs = null;
    target.rl_videos = null;
    target.rl_articles = null;
    target.rlGenie = null;
    target.rlSchool = null;
    target.rlActivity = null;
    target.rlCareer = null;
    target.rl_keywords = null;

    // Each listener captures the fragment, so it is removed before the field is dropped; this
    // breaks the link from the view back to the fragment.
    programsViewAll.setOnClickListener(null);
    programsViewAll = null;
    videosViewAll.setOnClickListener(null);
    videosViewAll = null;
    articlesViewAll.setOnClickListener(null);
    articlesViewAll = null;
    genieViewAll.setOnClickListener(null);
    genieViewAll = null;
    activityViewAll.setOnClickListener(null);
    activityViewAll = null;
    schoolViewAll.setOnClickListener(null);
    schoolViewAll = null;
    careerViewAll.setOnClickListener(null);
    careerViewAll = null;
    keywordsViewAll.setOnClickListener(null);
    keywordsViewAll = null;
  }
}
