/*
 * Lists the home screen sections, each row holding a title and a horizontal list of at most five
 * of that section's programs. onBindViewHolder picks the section by position and hides the header,
 * divider and inner list when the section has no programs. Otherwise it builds a new
 * ProgramAdapter for the inner list and wires the view-all text to open HomeViewAllActivity with
 * the section id and title. programList, adapterProgramList and rvInside are shared across rows
 * and overwritten on each bind, so the ResponseInterface callbacks update whichever row was bound
 * last.
 */
package com.brasato.activity.homemodule.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.homemodule.HomeViewAllActivity;
import com.brasato.activity.homemodule.model.HomeBase;
import com.brasato.activity.homemodule.model.HomeResult;
import com.brasato.activity.homemodule.model.Programs;
import com.brasato.activity.setting.adapter.ProgramAdapter;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ResponseInterface;

import java.util.ArrayList;
import java.util.List;

public class AdapterHome extends RecyclerView.Adapter<AdapterHome.ViewHolderProgramList> implements ResponseInterface {
    private Context mContext;

    private List<Programs> programList;
    private ProgramAdapter adapterProgramList;
    private RecyclerView rvInside;

    private ArrayList<HomeResult> homeResultList;


    //==========================================Constructor======================================================

    public AdapterHome(Context context, ArrayList<HomeResult> homeResultList) {
        this.mContext = context;
        this.homeResultList = homeResultList;

    }

    //=================================on Create View Holder ==================================

    @Override
    public ViewHolderProgramList onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program_home, parent, false);
        ButterKnife.bind(this, view);
        return new ViewHolderProgramList(view);
    }


    @Override
    public void onBindViewHolder(ViewHolderProgramList holder, final int i) {
        // Kept so mUpdateAdapter can attach an adapter to the inner list of the most recently
        // bound row.
        rvInside = holder.recyclerViewProgramItems;
        // A null section is treated like one with no programs, which collapses the row.
        if (homeResultList.get(i) != null) {
            programList = homeResultList.get(i).getProgramList();
        } else {
            programList = null;
        }
        if (programList != null && programList.size() > 0) {
            holder.recyclerViewProgramItems.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
            holder.rlTop.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(homeResultList.get(i).getTitle());
            LinearLayoutManager horiZontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerViewProgramItems.setLayoutManager(horiZontalLayoutManagaer);
            holder.recyclerViewProgramItems.setItemAnimator(new DefaultItemAnimator());
            // Rows show at most the first five programs. A section of 8 keeps indices 0 to 4,
            // through a subList view of the section's own list.
            if (programList.size() > 5) {
                programList = programList.subList(0, 5);
            }
            // With two or more programs, the view-all link and arrow are shown and the inner
            // adapter is built with mode 1. A single program hides them and uses 0.
            if (programList.size() > 1) {
                holder.view_all_tv.setVisibility(View.VISIBLE);
                holder.ivForward.setVisibility(View.VISIBLE);
                adapterProgramList = new ProgramAdapter(mContext, programList, 1);
            } else {
                holder.view_all_tv.setVisibility(View.GONE);
                holder.ivForward.setVisibility(View.GONE);
                adapterProgramList = new ProgramAdapter(mContext, programList, 0);
            }
            adapterProgramList.setHasStableIds(true);
            holder.recyclerViewProgramItems.setAdapter(adapterProgramList);

            // The listener reads the section at i when clicked, and mContext must be a
            // BaseActivity for the cast that launches the screen.
            holder.view_all_tv.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("location_title", homeResultList.get(i).getTitle());
                bundle.putString("bucket_id", homeResultList.get(i).getId());
                ((BaseActivity) mContext).launchActivity(HomeViewAllActivity.class, bundle);
            });
        } else {
            // An empty section hides the inner list, header and divider. Since holders are reused,
            // the visible branch above must set each of these back to VISIBLE.
            holder.recyclerViewProgramItems.setVisibility(View.GONE);
            holder.rlTop.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
        }
    }


    /**
     * Creates the inner adapter only if none exists yet, choosing mode 1 or 0 by the same size
     * rule as onBindViewHolder. Otherwise it only notifies the most recently created adapter.
     */
    private void mUpdateAdapter() {
        if (programList != null)
            if (adapterProgramList != null) {
                adapterProgramList.notifyDataSetChanged();
            } else {
                if (programList.size() > 1) {
                    adapterProgramList = new ProgramAdapter(mContext, programList, 1);
                } else {
                    adapterProgramList = new ProgramAdapter(mContext, programList, 0);
                }
                adapterProgramList.setHasStableIds(true);
                rvInside.setAdapter(adapterProgramList);
            }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // Code 1 replaces the contents of the shared programList with the first home entry's
        // programs, and code 2 appends them. An empty result changes nothing.
        if (requestCode == 1) {
            List<Programs> programListExisting = ((HomeBase) response).getHome().get(0).getProgramList();
            if (programListExisting != null && programListExisting.size() > 0) {
                programList.clear();
                programList.addAll(programListExisting);

                mUpdateAdapter();
            }
        } else if (requestCode == 2) {
            List<Programs> programListExisting = ((HomeBase) response).getHome().get(0).getProgramList();
            if (programListExisting != null && programListExisting.size() > 0) {
                programList.addAll(programListExisting);
                mUpdateAdapter();
            }
        }
    }

    @Override
    public void isError(Error error, int requestCode) {
        // Errors are only logged.
        Log.e("Error---", error.getMsg());
    }


    @Override
    public int getItemCount() {
        // One row per section, null entries included.
        return homeResultList.size();
    }


    //=================================holder class===================================================

    class ViewHolderProgramList extends RecyclerView.ViewHolder {

        @BindView(R.id.main_relativeLayout)
        RelativeLayout rlMainRelativeLAyout;

        @BindView(R.id.forward_iv)
        ImageView ivForward;

        @BindView(R.id.rl1)
        RelativeLayout rlTop;
        @BindView(R.id.line1)
        ImageView line1;

        @BindView(R.id.recycler_view_program_items)
        RecyclerView recyclerViewProgramItems;
        @BindView(R.id.title_tv)
        CustomTextView tvTitle;
        @BindView(R.id.view_all_tv)
        CustomTextView view_all_tv;

        /**
         * Binding in the constructor resolves the views once per holder, so each bind only sets
         * data.
         */
        ViewHolderProgramList(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
