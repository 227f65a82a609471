/*
 * Lists newsroom articles for a chosen month and year, lets the user bookmark or unbookmark them,
 * and loads more pages as the user scrolls. onCreate binds the views, builds the list, fills the
 * range of years and sets both spinners to today's month and year. onResume requests page one with
 * request code 124, and isSuccess replaces the list with that page; scroll pages use code 129 and
 * are appended. A spinner change or a bookmark result calls onResume again, which reloads page one
 * for the current month and year.
 */
package com.brasato.activity.newsticker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.newsticker.adapter.NewsroomAdapter;
import com.brasato.activity.newsticker.model.BookmarkResponse;
import com.brasato.activity.newsticker.model.NewsListDetail;
import com.brasato.activity.newsticker.model.NewsListResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.Calendar;

public class ActivityNewsTicker  extends BaseActivity implements ResponseInterface, ItemClickListener,AdapterView.OnItemSelectedListener {

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    @BindView(R.id.rvNewsList)
    RecyclerView rvNewsList;

    @BindView(R.id.tvNoResults)
    CustomTextView tvNoResults;

    /**
     * Holds the most recent list or page response; each result overwrites it.
     */
    private NewsListResponse newsListResponse;
    /**
     * Shared with the adapter; a 124 result replaces its contents and a 129 result appends to
     * them.
     */
    private ArrayList<NewsListDetail> newsListDetails = new ArrayList<>();
    private NewsroomAdapter newsroomAdapter;


    private LinearLayoutManager linearLayoutManager;
    /**
     * limit is the page size and skip is the offset of the next request, set through getSkip.
     */
    private int skip ,limit = 10;

    @BindView(R.id.spinner_month)
    Spinner spinner_month;

    @BindView(R.id.spinner_year)
    Spinner spinner_year;

    private Calendar c;
    /**
     * month is 1-based (1 to 12), the way it is sent to the API; year is the full calendar year.
     */
    private int month,year;
    /**
     * The earliest year offered; yearArray runs from here up to the current year.
     */
    private int yearStart=2020;
    String[] monthsArray = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    ArrayList<Integer> yearArray = new ArrayList<Integer>();

    private ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsticker);
        ButterKnife.bind(this);

        init();
        // initDates must run before initSpinner, because the spinner selections read month, year
        // and yearArray.
        initDates();
        initSpinner();

    }

    public void init() {
        apiManager = new ApiManager(this, this);
        linearLayoutManager = new LinearLayoutManager(this);
        rvNewsList.setLayoutManager(linearLayoutManager);
        // This activity is passed as the ItemClickListener, so bookmark taps come back to
        // onItemClickListener.
        newsroomAdapter = new NewsroomAdapter(this, newsListDetails, this);
        rvNewsList.setAdapter(newsroomAdapter);

        // The listener reads month and year when it fires, so scroll pages follow the spinner
        // choice made at that time.
        paginationScrollListener();
    }

    public void initDates() {
        c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March gives 2 and month becomes 3.
        month = c.get(Calendar.MONTH)+1;
        year = c.get(Calendar.YEAR);

        // If the current year is 2024, yearArray becomes [2020, 2021, 2022, 2023, 2024], five
        // entries.
        for (int startingYear = yearStart; startingYear <= year; startingYear++) {
            yearArray.add(startingYear);
        }
    }

    public void initSpinner() {
        spinner_month.setOnItemSelectedListener(this);
        ArrayAdapter aa = new ArrayAdapter(this,android.R.layout.simple_spinner_item, monthsArray);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_month.setAdapter(aa);
        // Turns the 1-based month back into a spinner index: month 3 selects "March" at index 2.
        spinner_month.setSelection(month-1);

        spinner_year.setOnItemSelectedListener(this);
        ArrayAdapter aaYear = new ArrayAdapter(this,android.R.layout.simple_spinner_item, yearArray);
        aaYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_year.setAdapter(aaYear);
        spinner_year.setSelection(year - yearStart);// do - yearStart because array has been filled up from here and not starting from 0

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the manager, layout manager and adapter before each first-page request.
        init();
        skip = getSkip(1);

        if (NetworkConnection.getInstance(this).isConnected()) {
            // Code 124 marks a first-page load; isSuccess handles it by replacing the list, not
            // appending.
            apiManager.getAllNewsroomArticles(month,year,limit,skip,124);

        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {

        if (requestCode ==  124){
            newsListResponse = (NewsListResponse)response;
            if ((newsListResponse.list != null) && (newsListResponse.list.size()>0)){
                rvNewsList.setVisibility(View.VISIBLE);
                tvNoResults.setVisibility(View.GONE);
                // Clearing first means a new month or year shows only its own first page, not the
                // rows left from the previous choice.
                newsListDetails.clear();
                newsListDetails.addAll(newsListResponse.list);
                newsroomAdapter.notifyDataSetChanged();

            }else{
                // An empty first page hides the list and shows the no-results text.
                rvNewsList.setVisibility(View.GONE);
                tvNoResults.setVisibility(View.VISIBLE);
            }
        }
        else if (requestCode ==  129){

            newsListResponse = (NewsListResponse)response;
            // Scroll pages are only appended; an empty page changes nothing, so the rows already
            // loaded stay.
            if ((newsListResponse.list != null) && (newsListResponse.list.size()>0)){
                newsListDetails.addAll(newsListResponse.list);
                newsroomAdapter.notifyDataSetChanged();
            }
        }
        else if (requestCode ==  125){
             // Handled as a bookmark result: the server message is shown and page one is reloaded
             // so the bookmark flags are refreshed.
             BookmarkResponse bookmarkResponse = (BookmarkResponse)response;
             showMsgToast(bookmarkResponse.message);
             onResume();
        }

    }

    @Override
    public void isError(Error error, int requestCode) {
        // Errors without a message are dropped and nothing is shown.
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rl_main, error.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int isAdapterType) {
        // Only taps on the bookmark icon do anything; other clicks reported to this listener are
        // ignored.
        if (view.getId() == R.id.ivBookmark){
            if (NetworkConnection.getInstance(this).isConnected()){

                // Sends the opposite of the current flag: a bookmarked article is sent false and
                // any other article is sent true.
                if (newsListDetails.get(position).isBookmarked){
                    apiManager.bookmarkArticle(newsListDetails.get(position)._id,false);
                }else{
                    apiManager.bookmarkArticle(newsListDetails.get(position)._id,true);
                }
            } else {
                showToast(this, getString(R.string.network_connection_failed));
            }
        }
    }

    @OnClick(R.id.back_view_news_list)
    public void  back(){
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        // Both spinners share this listener and are told apart by id. Child 0 shows the current
        // selection and gets white text; a host that reports the selection before the spinner has
        // laid out that child (Robolectric's setSelection) leaves the colour to the next report.
        // Any change reloads page one through onResume.
        if (adapter.getId() == R.id.spinner_month){
            if (adapter.getChildAt(0) != null)
                ((TextView)adapter.getChildAt(0)).setTextColor(Color.WHITE);
            // Spinner positions start at 0, so position 0 (January) gives month 1.
            month = position+1;
            onResume();
        }else if (adapter.getId() == R.id.spinner_year){
            if (adapter.getChildAt(0) != null)
                ((TextView)adapter.getChildAt(0)).setTextColor(Color.WHITE);//For text color
            // Maps the position through yearArray, so position 1 gives 2021.
            year = yearArray.get(position);
            onResume();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    private void paginationScrollListener() {
        rvNewsList.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
                    skip = getSkip(page);
                    // Code 129 marks a scroll page, which isSuccess appends; with limit 10, page 3
                    // gives skip 20.
                    apiManager.getAllNewsroomArticles(month,year,limit,skip,129);
                } else {
                    showToast(getApplicationContext(), getString(R.string.network_connection_failed));
                }
            }
        });
    }

    /**
     * Turns a 1-based page into an offset: page 1 gives 0 and page 2 gives 10 when limit is 10.
     */
    public int getSkip(int page) {
        int skip = (page - 1) * limit;
        return skip;
    }





}
