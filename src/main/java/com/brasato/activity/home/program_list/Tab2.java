/*
 * Shows a program's video in a WebView with JavaScript turned on. onCreateView only prepares the
 * WebView; content is loaded in onResume, and only when ProgramDetailActivity reports loaded
 * fragment 1. With a video id it writes an iframe for the YouTube embed player into the page;
 * without one it loads the activity's plain video URL.
 */
package com.brasato.activity.home.program_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasato.R;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.fragment.BaseFragment;

public class Tab2 extends BaseFragment {

    private WebView wv;
    /**
     * MIME type and encoding passed to loadDataWithBaseURL when the iframe HTML is shown.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab2, container, false);
        wv = view.findViewById(R.id.webView);
        WebSettings webSettings = wv.getSettings();
        // The embedded player runs as script, so it plays only with JavaScript enabled.
        webSettings.setJavaScriptEnabled(true);
        // A WebChromeClient is set so the WebView receives browser UI callbacks.
        wv.setWebChromeClient(new WebChromeClient());
        return view;
    }


    /**
     * Builds the iframe markup around ProgramDetailActivity's current video id, sized to fill the
     * whole view with no border, padding or margin; fs=0 is passed on the embed URL.
     */
    public String getHTML() {
        String html = "<iframe class=\"youtube-player\" " +
                "style=\"border: 0; width: 100%; height: 100%;" +
                " padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\"" +
                " src=\"http://www.youtube.com/embed/" +
                ProgramDetailActivity.getVideo_id() +
                "?fs=0\" frameborder=\"0\">\n" +
                "allowfullscreen=true;scrolling=no" +
                "</iframe>\n";
        return html;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on every resume, so coming back to this tab reloads the video from the
        // start.
        if (ProgramDetailActivity.getLoadedFragment() == 1) {
            if (TextUtils.isEmpty(ProgramDetailActivity.getVideo_id())) {
                // An empty or null video id falls back to the direct video URL.
                wv.loadUrl(ProgramDetailActivity.getVideoUrl());
            } else {
                String video = getHTML();
                // An empty base URL is passed, and an empty history URL as well.
                wv.loadDataWithBaseURL("", video, mimeType, encoding, "");
            }
        }
    }


}
