package com.brasato.activity.setting;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomTextView;

/**
 * Shows the privacy policy page in the shared activity_web_view layout. Callers may send
 * isPrivacyPolicy; the page is the same either way.
 */
public class PrivacyPolicyActivity extends BaseActivity {

  @BindView(R.id.webview) WebView webview;

  @BindView(R.id.back_iv) ImageView back_iv;

  @BindView(R.id.title_tv) CustomTextView title_tv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
    ButterKnife.bind(this);

    title_tv.setText(getString(R.string.privacy_policy));
    back_iv.setOnClickListener(view -> finish());

    openURL(webview, getString(R.string.privacy_policy_url));
  }

}
