/*
 * Fragment that shows one tutorial page. After inflating and binding, it reads the "POSITION"
 * argument and picks the background image for that index, and shows the thumbs-up only on the last
 * page. Tapping the thumbs-up launches SigninActivity through the activity field inherited from
 * BaseFragment and then finishes that activity.
 */
package com.brasato.modules.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.fragment.BaseFragment;

public class WalkthroughFragment extends BaseFragment {

    @BindView(R.id.fragment_walkthrough_image)
    ImageView imageView;

    @BindView(R.id.fragment_walkthrough_thumb)
    ImageView thumbsup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_walkthrough, container, false);
        ButterKnife.bind(this, view);
        // Arguments must be set on the fragment; a missing POSITION key reads as 0, which is the
        // first page.
        setupImagesAccordingToPosition(getArguments().getInt("POSITION"));
        return view;
    }

    private void setupImagesAccordingToPosition(int position) {
        // Positions 0 to 4 map to the five tutorial drawables; any other value leaves the layout's
        // image and thumb visibility unchanged.
        switch (position) {
            case 1:
                imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.tutorial_screen2));
                thumbsup.setVisibility(View.GONE);
                break;
            case 2:
                imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.tutorial_screen3));
                thumbsup.setVisibility(View.GONE);
                break;
            case 3:
                imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.tutorial_screen4));
                thumbsup.setVisibility(View.GONE);
                break;
            case 4:
                imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.tutorial_screen5));
                // Only position 4 shows the thumbs-up, which is the way out to sign-in.
                thumbsup.setVisibility(View.VISIBLE);
                break;
            case 0:
                imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.tutorial_screen1));
                thumbsup.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.fragment_walkthrough_thumb)
    void onThumbClick() {
        activity.launchActivity(SigninActivity.class);
        activity.finish();
    }
}
