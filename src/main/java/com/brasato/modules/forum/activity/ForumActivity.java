/*
 * Forum screen with five tabs, each of which swaps a FragmentFactory fragment into
 * frame_container. The headings fragment loads first, and the selection listener then maps tab
 * positions to fragments. Every swap is pushed onto the fragment back stack. The back key and the
 * back view still finish the whole activity instead of popping those entries. Tab labels get the
 * asset font after the tabs exist.
 */
package com.brasato.modules.forum.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.fragment.FragmentFactory;

public class ForumActivity extends BaseActivity {
    private FragmentManager fragmentManager;
    @BindView(R.id.tab_layout_forum)
    TabLayout tabLayoutForum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The first fragment is loaded directly, and the listener is added only after the tabs.
        // When the first tab is added, TabLayout selects it automatically, and with this order
        // that selection does not load the headings fragment a second time.
        loadFragment(FragmentFactory.getInstance().getMyHeadingsFragment());
        tabLayoutForum.addTab(tabLayoutForum.newTab().setText("My\nHeadings"));
        tabLayoutForum.addTab(tabLayoutForum.newTab().setText("My\nTopics"));
        tabLayoutForum.addTab(tabLayoutForum.newTab().setText("My\nQuestions"));
        tabLayoutForum.addTab(tabLayoutForum.newTab().setText("My\nBookmarks"));
        tabLayoutForum.addTab(tabLayoutForum.newTab().setText("My\nAnswers"));
        tabLayoutForum.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayoutForum.setClickable(true);
        tabLayoutForum.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order the tabs were added: 0 headings, 1 topics, 2
                // questions and 3 bookmarks. Any other position, which here means 4, loads
                // answers.
                if (tabLayoutForum.getSelectedTabPosition() == 0) {
                    loadFragment(FragmentFactory.getInstance().getMyHeadingsFragment());
                } else if (tabLayoutForum.getSelectedTabPosition() == 1) {
                    loadFragment(FragmentFactory.getInstance().getMyTopicsFragment());
                } else if (tabLayoutForum.getSelectedTabPosition() == 2) {
                    loadFragment(FragmentFactory.getInstance().getMyQuestionsFragment());
                } else if (tabLayoutForum.getSelectedTabPosition() == 3) {
                    loadFragment(FragmentFactory.getInstance().getMyBookmarksFragment());
                } else {
                    loadFragment(FragmentFactory.getInstance().getMyAnswersFragment());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so its fragment is kept.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This must run after the tabs are added, because it walks the tab views that addTab
        // creates.
        setCustomFont();
    }

    /**
     * A null fragment is ignored. The tag passed is the fragment's own, which is null for a
     * fragment that has not been added yet.
     */
    private void loadFragment(Fragment fragment) {
        if (fragment != null) {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.frame_container, fragment, fragment.getTag()).addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Back closes the screen instead of popping the fragment transactions added by loadFragment.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.back_view)
    void finishActivity() {
        finish();
    }

    /**
     * Assumes the TabLayout's first child holds one ViewGroup per tab, and gives every TextView
     * inside them the font. A Typeface is created from the asset for each label found.
     */
    public void setCustomFont() {
        final ViewGroup vg = (ViewGroup) tabLayoutForum.getChildAt(0);
        final int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            final ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            final int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                final View tabViewChild = vgTab.getChildAt(i);

                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild)
                            .setTypeface(Typeface.createFromAsset(getAssets(), "comfortaa_regular.ttf"));
                }
            }
        }
    }
}
