/*
 * Shows the FAQ page in a web view under a title bar, with the back image closing the screen.
 */
package com.brasato.activity.setting;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomTextView;

public class FAQActivity extends BaseActivity {
  @BindView(R.id.webview)    WebView webview;
  @BindView(R.id.back_iv)    ImageView back_iv;
  @BindView(R.id.title_tv)    CustomTextView title_tv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
    ButterKnife.bind(this);
    title_tv.setText(getString(R.string.faq_s));

    back_iv.setOnClickListener(v->{

      finish();
    });

    // Passes the bound web view and the fixed FAQ address to the inherited openURL.
    openURL(webview, "https://www.app.example/faq");
  }

}
