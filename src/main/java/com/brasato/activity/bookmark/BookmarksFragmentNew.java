/*
 * Shows all bookmarks grouped into eight horizontal sections: programs, videos, articles, keywords
 * and four lists of Genie items, each with its own RecyclerView and adapter. initViews creates
 * every adapter up front over empty lists; onResume asks ApiManager for all bookmarks in one call,
 * and isSuccess fills each section from the matching list in the reply, hiding empty sections or
 * the whole block. Clicks on program and video cards open the detail or player screen, looking the
 * item up by position in programList or videoList. Each view-all link, wired by ButterKnife, opens
 * a separate full-list activity.
 */
package com.brasato.activity.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.bookmark.model.Program;
import com.brasato.activity.bookmark.updatedadapter.AdapterArticles;
import com.brasato.activity.bookmark.updatedadapter.AdapterGenie;
import com.brasato.activity.bookmark.updatedadapter.AdapterKeywords;
import com.brasato.activity.bookmark.updatedadapter.AdapterPrograms;
import com.brasato.activity.bookmark.updatedadapter.AdapterVideos;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.activity.bookmark.updatedmodel.KeywordNull;
import com.brasato.activity.bookmark.updatedmodel.Newsroom;
import com.brasato.activity.bookmark.updatedmodel.Video;
import com.brasato.activity.bookmark.viewall.ActivityArticleViewAll;
import com.brasato.activity.bookmark.viewall.ActivityGenieCareerViewAll;
import com.brasato.activity.bookmark.viewall.ActivityGenieSchoolAllBookmark;
import com.brasato.activity.bookmark.viewall.ActivityGenieViewAll;
import com.brasato.activity.bookmark.viewall.ActivityKeywordViewAll;
import com.brasato.activity.bookmark.viewall.ActivityProgramViewAll;
import com.brasato.activity.bookmark.viewall.ActivityVideoViewAll;
import com.brasato.activity.bookmark.viewall.GenieActivityViewAllBookmark;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.videogallery.ActivityVideoPlayScreen;
import com.brasato.custom_views.CustomTextView;
import com.brasato.fragment.BaseFragment;
import com.brasato.model.Genie;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class BookmarksFragmentNew extends BaseFragment implements ResponseInterface, ItemClickListener {

    private ApiManager apiManager;
    /**
     * Programs, articles, videos and keywords keep one list object for the fragment's life; their
     * adapters hold these same objects, and replies refill them in place.
     */
    private ArrayList<Program> programList = new ArrayList<>();
    private ArrayList<Newsroom> articlesList = new ArrayList<>();
    private ArrayList<Video> videoList = new ArrayList<>();
    /**
     * The four Genie lists are reassigned to fresh copies on each reply and handed to their
     * adapters through updateAdapter.
     */
    private ArrayList<Genie> genieList = new ArrayList<>();
    private ArrayList<Genie> activityList = new ArrayList<>();
    private ArrayList<Genie> careerList = new ArrayList<>();
    private ArrayList<Genie> schoolList = new ArrayList<>();
    private final ArrayList<KeywordNull> keywordList = new ArrayList<>();

    @BindView(R.id.rl_programs)
    RelativeLayout rl_programs;

    @BindView(R.id.rl_articles)
    RelativeLayout rl_articles;

    @BindView(R.id.rl_videos)
    RelativeLayout rl_videos;

    @BindView(R.id.rl_genie)
    RelativeLayout rlGenie;

    @BindView(R.id.rlActivity)
    RelativeLayout rlActivity;

    @BindView(R.id.rlSchool)
    RelativeLayout rlSchool;

    @BindView(R.id.rlCareer)
    RelativeLayout rlCareer;

    @BindView(R.id.rl_keywords)
    RelativeLayout rl_keywords;

    @BindView(R.id.rv_bookmarks_programs)
    RecyclerView rv_bookmarks_programs;

    @BindView(R.id.rv_bookmarks_articles)
    RecyclerView rv_bookmarks_articles;

    @BindView(R.id.rv_bookmarks_videos)
    RecyclerView rv_bookmarks_videos;

    @BindView(R.id.rv_bookmarks_genie)
    RecyclerView rvBookmarkGenie;

    @BindView(R.id.rvActivityGenie)
    RecyclerView rvActivityGenie;

    @BindView(R.id.rvSchoolGenie)
    RecyclerView rvSchoolGenie;

    @BindView(R.id.rvCareerGenie)
    RecyclerView rvCareerGenie;

    @BindView(R.id.rv_bookmarks_keywords)
    RecyclerView rv_bookmarks_keywords;

    @BindView(R.id.tv_no_bookmarks)
    CustomTextView tvNoBookmarks;

    /**
     * Container for every section; hidden as a whole when the reply has no bookmarks of any kind.
     */
    @BindView(R.id.rl_bookmarks)
    RelativeLayout rl_bookmarks;

    @BindView(R.id.tv_no_bookmarks_msg)
    CustomTextView tvNoBookmarksMsg;

    private AdapterPrograms adapterPrograms;
    private AdapterArticles adapterArticles;
    private AdapterVideos adapterVideos;
    private AdapterGenie adapterGenie;
    private AdapterGenie adapterActivity;
    private AdapterKeywords adapterKeywords;
    private AdapterGenie adapterSchool;
    private AdapterGenie adapterCareer;


    private long timestamp;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bookmarks_new, container, false);
        // Binds both the views and the @OnClick methods below; the views must be bound before
        // initViews uses them.
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    /**
     * Every adapter exists before the first reply, so isSuccess only refreshes them and needs no
     * null check. The four Genie sections reuse AdapterGenie, each over its own list.
     */
    private void initViews() {

        apiManager = new ApiManager(getContext(), this);

        // Each section scrolls sideways; the view-all links lead to the full lists.
        rv_bookmarks_programs.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapterPrograms = new AdapterPrograms(getContext(), programList, this);
        rv_bookmarks_programs.setAdapter(adapterPrograms);


        rv_bookmarks_articles.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapterArticles = new AdapterArticles(getContext(), articlesList, this);
        rv_bookmarks_articles.setAdapter(adapterArticles);


        rv_bookmarks_videos.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapterVideos = new AdapterVideos(getContext(), videoList, this);
        rv_bookmarks_videos.setAdapter(adapterVideos);

        rvBookmarkGenie.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapterGenie = new AdapterGenie(getContext(), genieList, this);
        rvBookmarkGenie.setAdapter(adapterGenie);

        rvActivityGenie.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapterActivity = new AdapterGenie(getContext(), activityList, this);
        rvActivityGenie.setAdapter(adapterActivity);

        rvSchoolGenie.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapterSchool = new AdapterGenie(getContext(), schoolList, this);
        rvSchoolGenie.setAdapter(adapterSchool);

        rvCareerGenie.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapterCareer = new AdapterGenie(getContext(), careerList, this);
        rvCareerGenie.setAdapter(adapterCareer);

        rv_bookmarks_keywords.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        adapterKeywords = new AdapterKeywords(getContext(), keywordList, this);
        rv_bookmarks_keywords.setAdapter(adapterKeywords);

        timestamp = 0;

    }

    /**
     * Only request code 116 is handled; any other successful reply is ignored.
     */
    @Override
    public void isSuccess(Object response, int requestCode) {

        // all bookmarks response
        if (requestCode == 116) {

            // Each of the eight lists is read without a null check, so the reply is expected to
            // carry all of them, possibly empty.
            BookmarksResponse bookmarkResponse = (BookmarksResponse) response;
            // The tab host's edit button (HomeActivity) is offered while programs are bookmarked.
            if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).changeEditVisibility(!bookmarkResponse.programs.isEmpty());
            }

            // The empty state appears only when all eight lists are empty; a single bookmark of
            // any kind shows the container, and the sections below then hide one by one. Example:
            // two videos and nothing else show rl_bookmarks with only rl_videos visible.
            if (bookmarkResponse.programs.isEmpty() && bookmarkResponse.videos.isEmpty() && bookmarkResponse.newsroom.isEmpty() && bookmarkResponse.genie.isEmpty() && bookmarkResponse.activity.isEmpty() && bookmarkResponse.school.isEmpty() && bookmarkResponse.career.isEmpty() && bookmarkResponse.keyword.isEmpty()) {

                //no bookmarks
                rl_bookmarks.setVisibility(View.GONE);
                tvNoBookmarks.setVisibility(View.VISIBLE);
                tvNoBookmarksMsg.setVisibility(View.VISIBLE);

            } else {

                //show data
                rl_bookmarks.setVisibility(View.VISIBLE);
                tvNoBookmarks.setVisibility(View.GONE);
                tvNoBookmarksMsg.setVisibility(View.GONE);

                // An empty section is only hidden; its list keeps the rows from an earlier reply.
                if (!bookmarkResponse.programs.isEmpty()) {
                    rl_programs.setVisibility(View.VISIBLE);
                    // Cleared and refilled in place because adapterPrograms holds this list object
                    // and onItemClickListener indexes into it.
                    programList.clear();
                    programList.addAll(bookmarkResponse.programs);
                    adapterPrograms.notifyDataSetChanged();
                } else {
                    rl_programs.setVisibility(View.GONE);
                }

                if (!bookmarkResponse.videos.isEmpty()) {
                    rl_videos.setVisibility(View.VISIBLE);
                    videoList.clear();
                    videoList.addAll(bookmarkResponse.videos);
                    adapterVideos.notifyDataSetChanged();
                } else {
                    rl_videos.setVisibility(View.GONE);
                }

                if (!bookmarkResponse.newsroom.isEmpty()) {
                    rl_articles.setVisibility(View.VISIBLE);
                    articlesList.clear();
                    articlesList.addAll(bookmarkResponse.newsroom);
                    adapterArticles.notifyDataSetChanged();
                } else {
                    rl_articles.setVisibility(View.GONE);
                }

                if (!bookmarkResponse.genie.isEmpty()) {
                    rlGenie.setVisibility(View.VISIBLE);
                    // A new copy replaces the field and reaches the adapter through updateAdapter,
                    // instead of mutating the list the adapter was built with.
                    genieList = new ArrayList<>(bookmarkResponse.genie);
                    adapterGenie.updateAdapter(genieList);
                } else {
                    rlGenie.setVisibility(View.GONE);
                }

                if (!bookmarkResponse.activity.isEmpty()) {
                    rlActivity.setVisibility(View.VISIBLE);
                    activityList = new ArrayList<>(bookmarkResponse.activity);
                    adapterActivity.updateAdapter(activityList);
                } else {
                    rlActivity.setVisibility(View.GONE);
                }

                if (!bookmarkResponse.school.isEmpty()) {
                    rlSchool.setVisibility(View.VISIBLE);
                    schoolList = new ArrayList<>(bookmarkResponse.school);
                    adapterSchool.updateAdapter(schoolList);
                } else {
                    rlSchool.setVisibility(View.GONE);
                }

                if (!bookmarkResponse.career.isEmpty()) {
                    rlCareer.setVisibility(View.VISIBLE);
                    careerList = new ArrayList<>(bookmarkResponse.career);
                    adapterCareer.updateAdapter(careerList);
                } else {
                    rlCareer.setVisibility(View.GONE);
                }

                if (!bookmarkResponse.keyword.isEmpty()) {
                    rl_keywords.setVisibility(View.VISIBLE);
                    // keywordList is final, so refilling in place is the only way to update it.
                    keywordList.clear();
                    keywordList.addAll(bookmarkResponse.keyword);
                    adapterKeywords.notifyDataSetChanged();
                } else {
                    rl_keywords.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Errors from any request only show the message in a snackbar; the sections stay as they were.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {

        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }

    /**
     * Positions come from the clicked adapter: event_rl is looked up in programList and rl_video
     * in videoList, so both lists must match the order their adapters display. Clicks on any other
     * view id do nothing here.
     */
    @Override
    public void onItemClickListener(View v, int position, int widgetPosition) {

        if (v.getId() == R.id.event_rl) {

            // The id, position and a list marker travel as extras to the detail screen.
            String id = programList.get(position).getId();
            Intent intent = new Intent(getActivity(), ProgramDetailActivity.class);
            intent.putExtra("program_id", id);
            intent.putExtra("position", position);
            intent.putExtra("NAME", "program_list");
            startActivity(intent);

        } else if (v.getId() == R.id.rl_video) {

            Intent intv = new Intent(getActivity(), ActivityVideoPlayScreen.class);
            // The video's _id is the only extra the player screen receives.
            intv.putExtra("VIDEO_ID", videoList.get(position)._id);
            startActivity(intv);

        }
    }

    // clicks of view all
    @OnClick(R.id.tv_view_all_programs)
    void viewAllPrograms() {
        // ButterKnife calls these view-all handlers after binding in onCreateView; requireContext
        // throws IllegalStateException if the fragment is detached.
        startActivity(new Intent(requireContext(), ActivityProgramViewAll.class));
    }

    @OnClick(R.id.tv_view_all_videos)
    void viewAllVideos() {
        startActivity(new Intent(requireContext(), ActivityVideoViewAll.class));
    }

    @OnClick(R.id.tv_view_all_articles)
    void viewAllArticles() {
        startActivity(new Intent(requireContext(), ActivityArticleViewAll.class));
    }

    @OnClick(R.id.tv_view_all_genie)
    void viewAllGenie() {
        startActivity(new Intent(requireContext(), ActivityGenieViewAll.class));
    }

    /**
     * Activity, school and career links open their own full-list screens, separate from the
     * general Genie one.
     */
    @OnClick(R.id.tv_view_all_activity)
    void activityOpen() {
        startActivity(new Intent(requireContext(), GenieActivityViewAllBookmark.class));
    }

    @OnClick(R.id.tv_view_all_school)
    void schoolOpen() {
        startActivity(new Intent(requireContext(), ActivityGenieSchoolAllBookmark.class));
    }

    @OnClick(R.id.tv_view_all_career)
    void careerOpen() {
        startActivity(new Intent(requireContext(), ActivityGenieCareerViewAll.class));
    }

    @OnClick(R.id.tv_view_all_keywords)
    void viewAllKeywords() {
        startActivity(new Intent(requireContext(), ActivityKeywordViewAll.class));
    }

    @Override
    public void onResume() {
        // super.onResume runs first; all bookmarks then reload on every resume, so the sections
        // refresh each time the fragment comes back into view.
        super.onResume();

        if (NetworkConnection.getInstance(activity).isConnected()) {
            // A single call fetches every category, and its reply is handled in isSuccess;
            // offline, a toast is shown and existing sections keep their content.
            apiManager.getNewBookmarks();
        } else {
            showToast(activity, getString(R.string.network_connection_failed));
        }

    }
}
