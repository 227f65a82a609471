/*
 * Onboarding screen that pages through five tutorial images and shows a button on the last page
 * that opens sign-in. The images are copied into a list for WalkthroughAdapter, which feeds the
 * PagerBullet, and a page-change listener shows or hides the button. Tapping the button starts
 * SigninActivity, records the walkthrough as completed in UserPreferences and finishes this
 * activity.
 */
package com.brasato.modules.walkthrough;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.database.UserPreferences;
import com.brasato.utils.PagerBullet;

import java.util.ArrayList;

public class WalkthroughActivity extends BaseActivity {
    /**
     * The page count comes from this array; the last index (4) is the page that shows the button.
     */
    private static final Integer[] IMAGES = {R.drawable.tutorial_screen_1, R.drawable.tutorial_screen2, R.drawable.tutorial_screen3, R.drawable.tutorial_screen_4, R.drawable.tutorial_screen5};
    @BindView(R.id.like_iv)
    ImageView like_iv;
    @BindView(R.id.pagerBullet)
    PagerBullet pagerBullet;
    private ArrayList<Integer> ImagesArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkthrough);
        // Binding has to follow setContentView so the bound views already exist.
        ButterKnife.bind(this);
        for (int i = 0; i < IMAGES.length; i++) {
            ImagesArray.add(IMAGES[i]);
        }
        WalkthroughAdapter adapter = new WalkthroughAdapter(WalkthroughActivity.this, ImagesArray);
        pagerBullet.setAdapter(adapter);
        // Called after setAdapter so the bullets are refreshed for the new adapter.
        pagerBullet.invalidateBullets();
        pagerBullet.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Checks for the last page: with five images, only position 4 matches.
                if ((pagerBullet.getViewPager().getAdapter().getCount() - 1) == position) {
                    like_iv.setVisibility(View.VISIBLE);
                    // The click listener is set again each time the last page is selected, and
                    // each new one replaces the previous one.
                    like_iv.setOnClickListener(v -> {
                        startActivity(new Intent(WalkthroughActivity.this, SigninActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        // The completion flag is saved before finish runs, so it is stored even
                        // though this activity closes.
                        UserPreferences.getInstance().setWalkThrough_Completed(true);
                        finish();
                    });
                } else {
                    like_iv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
