/*
 * Shows one video and lets the user like, dislike, bookmark or flag it. onResume fetches details
 * for the VIDEO_ID extra. The response under code 120 is stored in videoDetailResponse, fills the
 * titles, loads the player into the WebView and sets the icons. Each of the three toggles sends
 * the opposite of the stored flag. Responses under 121, 122, 123 and 130 call onResume again, so
 * the details are refetched and the icons are redrawn from server state. The like, dislike and
 * bookmark handlers do nothing until the first details response has arrived.
 */
package com.brasato.activity.videogallery;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.videogallery.model.BookmarkVideoResponse;
import com.brasato.activity.videogallery.model.DislikeVideoResponse;
import com.brasato.activity.videogallery.model.LikeVideoResponse;
import com.brasato.activity.videogallery.model.VideoDetailResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivityVideoPlayScreen extends BaseActivity implements ResponseInterface {
    ApiManager apiManager;
    String videoUrl;
    /**
     * video_url holds the raw URL from the details response, and video_id holds the id the pattern
     * extracted from it; videoUrl is assigned only when no id was found.
     */
    String video_url;
    String video_id;
    @BindView(R.id.webViewVideo)
    WebView webViewVideo;
    @BindView(R.id.tvVideoTitle)
    CustomTextView tvVideoTitle;
    @BindView(R.id.tv_video_list_name)
    CustomTextView tv_video_list_name;
    @BindView(R.id.iv_bookmark_video)
    ImageView iv_bookmark_video;
    @BindView(R.id.video_like)
    CustomTextView video_like;
    @BindView(R.id.video_dislike)
    CustomTextView video_dislike;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    /**
     * Both values are passed to loadDataWithBaseURL together with the generated iframe markup.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";

    /**
     * Taken from the VIDEO_ID extra and used by every request this screen sends.
     */
    private String videoId;
    private VideoDetailResponse videoDetailResponse;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_playscreen);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        apiManager = new ApiManager(this, this);
        WebSettings webSettings = webViewVideo.getSettings();
        // Set in init, before playVideos loads any page into the WebView.
        webSettings.setJavaScriptEnabled(true);
        webViewVideo.setWebChromeClient(new WebChromeClient());
        videoId = getIntent().getStringExtra("VIDEO_ID");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and also from isSuccess after each like, dislike or bookmark
        // response, so the icons follow the latest details response.
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getVideoDetails(videoId);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        // The casts rely on ApiManager delivering each response type under its own request code;
        // 120 is handled as the details response.
        if (requestCode == 120) {
            videoDetailResponse = (VideoDetailResponse) object;
            tvVideoTitle.setText(videoDetailResponse.title);
            tv_video_list_name.setText(videoDetailResponse.agencyName + " " + getString(R.string.video_gallery));
            playVideos();
            updateIconsUi();
        } else if (requestCode == 121) {
            DislikeVideoResponse dislikeVideoResponse = (DislikeVideoResponse) object;
            // The like and dislike results are not read; refetching the details is what updates
            // the icons.
            onResume();
        } else if (requestCode == 122) {
            LikeVideoResponse likeVideoResponse = (LikeVideoResponse) object;
            onResume();
        } else if (requestCode == 123) {
            BookmarkVideoResponse bookmarkVideoResponse = (BookmarkVideoResponse) object;
            // Bookmark results also show the server's message before the refetch.
            showMsgToast(bookmarkVideoResponse.message);
            onResume();
        } else if (requestCode == 130) {
            BookmarkVideoResponse bookmarkVideoResponse = (BookmarkVideoResponse) object;
            showMsgToast(bookmarkVideoResponse.message);
            onResume();
        }
    }


    /**
     * Display server error message
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rl_main, error.getMsg());
        }
    }


    @OnClick(R.id.back_view_video_list)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_bookmark_video)
    public void bookmark() {
        // Ignores taps before the first details response, because the toggle direction comes from
        // videoDetailResponse.
        if (videoDetailResponse == null) return;
        if (NetworkConnection.getInstance(this).isConnected()) {
            // Sends the opposite of the current flag: bookmarked sends false, and not bookmarked
            // sends true.
            if (videoDetailResponse.isBookmarked) {
                apiManager.bookmarkVideo(videoId, false);
            } else {
                apiManager.bookmarkVideo(videoId, true);
            }
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    @OnClick(R.id.video_dislike)
    public void videoDisLike() {
        if (videoDetailResponse == null) return;
        // As in videoLike, true is sent to set a dislike and false to remove one, based on the
        // stored isDisliked.
        if (!videoDetailResponse.isDisliked) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.dislikeVideo(videoId, true);
            } else {
                showToast(this, getString(R.string.network_connection_failed));
            }
        } else {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.dislikeVideo(videoId, false);
            } else {
                showToast(this, getString(R.string.network_connection_failed));
            }
        }
    }

    @OnClick(R.id.video_like)
    public void videoLike() {
        if (videoDetailResponse == null) return;
        if (!videoDetailResponse.isLiked) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.likeVideo(videoId, true);
            } else {
                showToast(this, getString(R.string.network_connection_failed));
            }
        } else {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.likeVideo(videoId, false);
            } else {
                showToast(this, getString(R.string.network_connection_failed));
            }
        }
    }

    /**
     * Bound by a raw numeric id rather than an R constant. It sends only the video id, with no
     * toggle value, and has no guard on videoDetailResponse.
     */
    @OnClick(2131296945)
    public void videoFlag() {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.flagVideo(videoId);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }


    private void updateIconsUi() {
        // The like and dislike icons are chosen as a pair, and when both flags are set, isLiked
        // takes precedence.
        if (videoDetailResponse.isBookmarked) {
            iv_bookmark_video.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bookmark_video_selected));
        } else {
            iv_bookmark_video.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.unbookmark_video));
        }

        if (videoDetailResponse.isLiked) {
            video_like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.eq_emoji_5_selected, 0, 0);
            video_dislike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.eq_emoji_1_unselected, 0, 0);
        } else if (videoDetailResponse.isDisliked) {
            video_dislike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.eq_emoji_1_selected, 0, 0);
            video_like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.eq_emoji_5_unselected, 0, 0);
        } else {
            video_dislike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.eq_emoji_1_unselected, 0, 0);
            video_like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.eq_emoji_5_unselected, 0, 0);
        }
    }


    private void playVideos() {
        // When the pattern finds an id, the player is built from getHTML; otherwise the raw URL is
        // loaded directly. A null url makes matcher throw NullPointerException.
        video_url = videoDetailResponse.url;
        // extracts the video id from YouTube-style and similar embed URLs
        String regExp = "(?:(?:\\.be\\/|embed\\/|v\\/|\\?v=|\\&v=|\\/videos\\/)|(?:[\\w+]+#\\w\\/\\w(?:\\/[\\w]+)?\\/\\w\\/))([\\w-_]+)";
        // The pattern is case-insensitive, and group 1 is the id. For example, a path ending in
        // embed/abc123?fs=1 gives abc123, because the capture stops at the "?".
        Pattern compiledPattern = Pattern.compile(regExp, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(video_url);
        if (matcher.find()) {
            video_id = matcher.group(1);
        }

        // Without an id, the page at the raw URL is loaded as it is.
        if (TextUtils.isEmpty(video_id)) videoUrl = video_url;

        if (TextUtils.isEmpty(video_id)) webViewVideo.loadUrl(videoUrl);
        else {
            String mVideo = getHTML();
            webViewVideo.loadDataWithBaseURL("", mVideo, mimeType, encoding, "");
        }
    }


    /**
     * Builds an iframe whose src is the embed path followed by video_id and fs=0. It reads the
     * field, so playVideos must set video_id before calling this.
     */
    public String getHTML() {
        return "<iframe class=\"youtube-player\" style=\"border: 0; width: 100%; height: 100%; padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" src=\"http://www.youtube.com/embed/"
                + video_id + "?fs=0\" frameborder=\"0\">\n"
                + "allowfullscreen=true;scrolling=no"
                + "</iframe>\n";

    }

}
