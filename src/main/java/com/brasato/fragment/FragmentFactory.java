/*
 * Lazily created singleton that hands out fragment instances for the home, explore, bookmark,
 * alert, profile and forum screens. Every getter builds a new fragment on each call and stores it
 * in a matching field, replacing whatever was there before. Callers therefore get a fresh instance
 * from every call, never a reused one. The fields hold only the instance from the most recent call
 * of each getter.
 */
package com.brasato.fragment;

import com.brasato.activity.alerts.AlertFragment;
import com.brasato.activity.bookmark.BookmarksFragmentNew;
import com.brasato.activity.explore.fragment.ExploreFragment;
import com.brasato.activity.homemodule.HomeListFragmentNew;
import com.brasato.activity.profilemodules.BasicInformationFragment;
import com.brasato.activity.profilemodules.MoreInformationFragment;
import com.brasato.activity.profilemodules.SocialAccountsFragment;
import com.brasato.modules.forum.fragment.MyAnswersFragment;
import com.brasato.modules.forum.fragment.MyBookmarksFragment;
import com.brasato.modules.forum.fragment.MyHeadingsFragment;
import com.brasato.modules.forum.fragment.MyQuestionsFragment;
import com.brasato.modules.forum.fragment.MyTopicsFragment;

public class FragmentFactory {

    /**
     * The single shared factory, assigned on the first getInstance call.
     */
    private static FragmentFactory fragmentFactory;
    /**
     * Each fragment field below is overwritten by its getter on every call, so it holds only the
     * latest instance handed out.
     */
    private BookmarksFragmentNew bookmarksFragment;
    private ExploreFragment exploreFragment;
    private HomeListFragmentNew homeListFragment;
    private MoreInformationFragment moreInfoFragment;
    private SocialAccountsFragment socialAccountsFragment;
    private BasicInformationFragment basicInformationFragment;
    private MyHeadingsFragment myHeadingsFragment;
    private MyBookmarksFragment myBookmarksFragment;
    private MyAnswersFragment myAnswersFragment;
    private MyQuestionsFragment myQuestionsFragment;
    private AlertFragment alertFragment;
    private MyTopicsFragment myTopicsFragment;

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static FragmentFactory getInstance() {
        if (fragmentFactory == null)
            fragmentFactory = new FragmentFactory();

        return fragmentFactory;
    }



    /**
     * Returns the concrete type, so callers can reach members specific to SocialAccountsFragment
     * without a cast.
     */
    public SocialAccountsFragment getSocialAccountsFragment() {

        socialAccountsFragment = new SocialAccountsFragment();

        return socialAccountsFragment;
    }




    /**
     * The return type is BaseFragment, so callers see only the shared base API, such as
     * onTabSelected, unless they cast.
     */
    public BaseFragment getBookmarksFragment() {
        bookmarksFragment = new BookmarksFragmentNew();

        return bookmarksFragment;
    }

    public BaseFragment getExploreFragment() {
        exploreFragment = new ExploreFragment();

        return exploreFragment;
    }

    /**
     * Two calls give two distinct HomeListFragmentNew objects, and the field keeps the second.
     */
    public BaseFragment getHomeListFragment() {
        homeListFragment = new HomeListFragmentNew();

        return homeListFragment;
    }

    public BaseFragment getMoreInfoFragment() {
        moreInfoFragment = new MoreInformationFragment();

        return moreInfoFragment;
    }

    /**
     * Like the other getters, this always builds a new BasicInformationFragment rather than
     * returning the stored one.
     */
    public BasicInformationFragment getBasicInformationFragmentio() {

        basicInformationFragment = new BasicInformationFragment();

        return basicInformationFragment;
    }

    public MyHeadingsFragment getMyHeadingsFragment() {

        myHeadingsFragment = new MyHeadingsFragment();

        return myHeadingsFragment;
    }

    public MyBookmarksFragment getMyBookmarksFragment() {

        myBookmarksFragment = new MyBookmarksFragment();

        return myBookmarksFragment;
    }

    public MyAnswersFragment getMyAnswersFragment() {

        myAnswersFragment = new MyAnswersFragment();

        return myAnswersFragment;
    }

    /**
     * Returns a new AlertFragment on every call.
     */
    public AlertFragment getAlertFragment() {
        alertFragment = new AlertFragment();

        return alertFragment;
    }

    public MyQuestionsFragment getMyQuestionsFragment() {

        myQuestionsFragment = new MyQuestionsFragment();

        return myQuestionsFragment;
    }

    /**
     * Returns a new MyTopicsFragment and replaces the stored one.
     */
    public MyTopicsFragment getMyTopicsFragment(){

        myTopicsFragment = new MyTopicsFragment();

        return myTopicsFragment;
    }
}
