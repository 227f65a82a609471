/*
 * Shows the support screen with three tap targets: contact us, FAQ and back. ButterKnife.bind
 * wires them to the annotated methods. Contact-us builds an email send intent and opens it through
 * a chooser, showing a toast if no app can handle it. FAQ starts FAQActivity and back finishes the
 * screen. Contact-us and FAQ share one timestamp, so a tap on either within a second of the last
 * accepted tap is ignored.
 */
package com.brasato.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.retrofit.ResponseInterface;

public class SupportActivity extends BaseActivity implements ResponseInterface {

  /**
   * Shared by both throttled handlers: at 0 the first tap passes, and after a contact tap at 5000
   * ms a FAQ tap at 5600 ms is dropped since 600 < 1000.
   */
  private long mLastClickTime = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_support);
    ButterKnife.bind(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * Both response callbacks are empty; no request is made in this class, so nothing arrives here
   * from it.
   */
  @Override
  public void isSuccess(Object result, int statusCode) {
  }

  @Override
  public void isError(com.brasato.model.base_request.Error error, int statusCode) {
  }

  @OnClick(R.id.tv_contact_us) void onContactUsClick() {
    // ignore repeated taps within one second
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
    // Recorded only when the tap is accepted, so ignored taps do not extend the one-second window.
    mLastClickTime = SystemClock.elapsedRealtime();

    openEmail();
  }

  /**
   * ACTION_SEND with the email directory MIME type and an EXTRA_EMAIL array of one recipient; the
   * chooser lets the user pick the sending app.
   */
  private void openEmail() {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.setType("vnd.android.cursor.dir/email");

    String to[] = {"info@company.example"};
    intent.putExtra(Intent.EXTRA_EMAIL, to);
    // ActivityNotFoundException is caught here so a device without an app for this intent gets a
    // toast instead of a crash.
    try {
      startActivity(Intent.createChooser(intent, ""));
    } catch (ActivityNotFoundException e) {
      showMsgToast(R.string.err_no_app_for_email);
    }
  }

  @OnClick(R.id.iv_back)
  public void back() {
    finish();
  }

  @OnClick(R.id.tv_faq) void onFAQClick() {
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
    mLastClickTime = SystemClock.elapsedRealtime();
    launchActivity(FAQActivity.class);
  }

}
