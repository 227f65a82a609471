/*
 * Shows a web page of terms of use inside the shared web view layout. It binds the title, back
 * icon and web view, sets the title text, makes the back icon finish the screen and hands the web
 * view and page address to openURL.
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

public class TermsOfUseActivity extends BaseActivity {

  @BindView(R.id.webview) WebView webview;

  @BindView(R.id.back_iv) ImageView back_iv;

  @BindView(R.id.title_tv) CustomTextView title_tv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
    // Binding must follow setContentView, since the bound views are looked up in the view
    // hierarchy it just installed.
    ButterKnife.bind(this);

    title_tv.setText(getString(R.string.terms_of_use));
    back_iv.setOnClickListener(view -> finish());

    openURL(webview, "https://www.company.example/terms-of-use/");
  }

}
