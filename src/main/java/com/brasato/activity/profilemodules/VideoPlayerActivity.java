/*
 * Shows one remote resource in a single WebView, chosen from Intent extras. onCreate binds the
 * view, then enables JavaScript, zoom, wide viewport and playback without a tap. It then loads the
 * first extra present, in the order video, PDF, image, transcript. PDFs and transcripts are opened
 * through the Google Docs viewer rather than loaded directly.
 */
package com.brasato.activity.profilemodules;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;

public class VideoPlayerActivity extends BaseActivity {

    @BindView(R.id.webview_video)WebView webview_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String video_url = intent.getStringExtra("video_url");
        String pdf_url = intent.getStringExtra("pdf_url");
        String imageUrl = intent.getStringExtra("image_url");
        String transcriptUrl = intent.getStringExtra("TranscriptUrl");

        // A plain WebViewClient makes the WebView load followed links itself instead of passing
        // them to another app.
        webview_video.setWebViewClient(new WebViewClient());
        webview_video.getSettings().setJavaScriptEnabled(true);
        webview_video.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview_video.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview_video.getSettings().setSupportZoom(true);
        webview_video.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webview_video.setWebChromeClient(new WebChromeClient());
        webview_video.getSettings().setLoadWithOverviewMode(true);
        webview_video.getSettings().setUseWideViewPort(true);

        // Only the first non-null extra is loaded; if all four are missing, nothing is loaded.
        if (video_url != null) {
            webview_video.loadUrl(video_url);
        } else if(pdf_url != null) {
            // The PDF address is encoded so that its own ? and & characters stay inside the
            // viewer's url parameter.
            webview_video.loadUrl("http://docs.google.com/gview?embedded=true&url=" + Uri.encode(pdf_url));
        }else if(imageUrl != null){
            webview_video.loadUrl(imageUrl);
        }
        else if(transcriptUrl != null){
            Log.d("transcriptUrl",transcriptUrl);
            webview_video.loadUrl("http://docs.google.com/gview?embedded=true&url=" + transcriptUrl);
        }
    }
}
