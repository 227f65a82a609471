/*
 * For each of the three rows, the constructor looks up the view by id, casts it into the
 * fragment's field and attaches a listener that calls the fragment's connect method for that
 * provider. The views are also kept here so that unbind can detach their listeners after the
 * fragment's fields have been nulled.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * Binds the three provider rows of SocialAccountsFragment to their connect methods. unbind() clears
 * them and may run only once.
 */
public class SocialAccountsFragment_ViewBinding implements Unbinder {
  private SocialAccountsFragment target;

  /**
   * Held apart from the target's fields because unbind nulls those first yet still needs each view
   * to remove its listener.
   */
  private View fbTvView;
  private View instaTvView;
  private View linkedinTvView;

  public SocialAccountsFragment_ViewBinding(final SocialAccountsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, and castView does
    // the same when the view is not a CustomTextView.
    view = Utils.findRequiredView(source, R.id.fb_tv, "field 'fbTv' and method 'connectFacebook'");
    target.fbTv = Utils.castView(view, R.id.fb_tv, "field 'fbTv'", CustomTextView.class);
    fbTvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has posted past the
    // first one, so a quick double tap runs connect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.insta_tv, "field 'instaTv' and method 'connectInstagram'");
    target.instaTv = Utils.castView(view, R.id.insta_tv, "field 'instaTv'", CustomTextView.class);
    instaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedin_tv, "field 'linkedinTv' and method 'connectLinkedin'");
    target.linkedinTv = Utils.castView(view, R.id.linkedin_tv, "field 'linkedinTv'", CustomTextView.class);
    linkedinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectLinkedin();
      }
    });
  }

  @Override
  public void unbind() {
    SocialAccountsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbTv = null;
    target.instaTv = null;
    target.linkedinTv = null;

    fbTvView.setOnClickListener(null);
    fbTvView = null;
    instaTvView.setOnClickListener(null);
    instaTvView = null;
    linkedinTvView.setOnClickListener(null);
    linkedinTvView = null;
  }
}
