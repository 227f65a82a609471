/*
 * Hosts the explore screen and swaps one child fragment in frame_container between MapFragmentNew
 * (viewType 0) and ProgramListFragment (viewType 1). onCreateView binds the toggle image and shows
 * the child for the current viewType. Each tap on the toggle flips viewType, updates this
 * fragment's icon and the activity's ivSwitch icon, then calls replaceFragment. The children live
 * in the child fragment manager, so permission results are passed on only to a hosted map child
 * and activity results only to a hosted list child.
 */
package com.brasato.activity.explore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.explore.fragment.list.ProgramListFragment;
import com.brasato.activity.explore.fragment.map.MapFragmentNew;
import com.brasato.fragment.BaseFragment;

import java.util.Objects;

public class ExploreFragment extends BaseFragment {
    @BindView(R.id.iv_map_view)
    ImageView ivMapView;


    /**
     * Selects the child: 0 shows MapFragmentNew, 1 shows ProgramListFragment; it starts at 0, so
     * the map is shown first.
     */
    private int viewType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        // ButterKnife.bind assigns ivMapView and routes its taps to mapView through
        // ExploreFragment_ViewBinding.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        replaceFragment(viewType);
    }

    /**
     * Needs the fragment to be attached, since requireActivity throws IllegalStateException
     * otherwise, and the activity layout must contain an ImageView with id ivSwitch, or the cast
     * call throws NullPointerException.
     */
    @OnClick(R.id.iv_map_view)
    public void mapView() {
        // Flips between the two values; viewType 0 pairs with the fab_list icon and 1 with
        // fab_map, on both images.
        if (viewType == 1) {
            viewType = 0;
            ivMapView.setImageResource(R.mipmap.fab_list);
        } else {
            viewType = 1;
            ivMapView.setImageResource(R.mipmap.fab_map);
        }
        // The home screen's switch (ivSwitch) taps here too and shows the same picture.
        ((ImageView) requireActivity().findViewById(R.id.ivSwitch)).setImageResource(viewType == 0 ? R.mipmap.fab_list : R.mipmap.fab_map);
        // Runs after both icons are updated; if the list is already shown it is refreshed rather
        // than recreated.
        replaceFragment(viewType);
    }

    /**
     * replace fragment based on condition
     */
    public void replaceFragment(int viewType) {
        // Child fragments are scoped to this fragment's lifecycle, so lookups must use this
        // manager, not the activity's.
        FragmentManager fm = getChildFragmentManager();
        // Stays null when the requested child is already in the container, so no transaction runs;
        // for example, viewType 0 while MapFragmentNew is shown does nothing, and viewType 1 while
        // the list is shown only calls refreshPage.
        BaseFragment fragment = null;
        // Any value other than 0 or 1 matches no case, leaves fragment null and changes nothing.
        switch (viewType) {
            case 0:
                if (!(fm.findFragmentById(R.id.frame_container) instanceof MapFragmentNew)) {
                    fragment = new MapFragmentNew();
                }
                break;

            case 1:
                if (!(fm.findFragmentById(R.id.frame_container) instanceof ProgramListFragment)) {
                    fragment = new ProgramListFragment();
                } else {
                    ((ProgramListFragment) getChildFragmentManager().findFragmentById(R.id.frame_container)).refreshPage();
                }
                break;
        }

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // Each swap is recorded on the child back stack with no name.
            fragmentTransaction.replace(R.id.frame_container, fragment).addToBackStack(null);
            // commit is asynchronous, so findFragmentById reflects the new child only once the
            // transaction has executed.
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Fragment f = getChildFragmentManager().findFragmentById(R.id.frame_container);
        // Only the map child receives permission results; a list child gets none.
        if (f != null && f instanceof MapFragmentNew) {
            f.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Activity results go only to a list child; when the map is shown they are not passed on.
        if (getChildFragmentManager().findFragmentById(R.id.frame_container) instanceof ProgramListFragment) {
            Objects.requireNonNull((ProgramListFragment) getChildFragmentManager().findFragmentById(R.id.frame_container))
                    .onActivityResult(requestCode, resultCode, data);
        }
    }
}
