/*
 * Binds the home screen's section list, where each HomeResultNull row shows a title, an optional
 * round icon and a horizontal strip of at most five programs rendered by ProgramAdapterNull.
 * onCreateViewHolder inflates item_program_null. onBindViewHolder then decides which header parts
 * are visible and which ProgramAdapterNull variant to build from the section's id and program
 * count. A "view all" tap opens HomeViewAllActivity with the section's title and id. The fields
 * adapterProgramList and programListNull are overwritten on every bind, so they only reflect the
 * row bound last.
 */
package com.brasato.activity.homemodule.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.homemodule.HomeViewAllActivity;
import com.brasato.activity.homemodule.NullKeyWordClick;
import com.brasato.activity.homemodule.model.HomeResultNull;
import com.brasato.activity.homemodule.model.ProgramsNull;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ResponseInterface;

import java.util.ArrayList;
import java.util.List;

public class AdapterHomeNull extends RecyclerView.Adapter<AdapterHomeNull.ViewHolderProgramList> implements ResponseInterface {
    /**
     * Holds the nested adapter built by the latest bind; each bind creates a fresh one and
     * attaches it to that row's inner RecyclerView.
     */
    private ProgramAdapterNull adapterProgramList;
    /**
     * Replaced by the parent's context in onCreateViewHolder and used for Glide, layout managers
     * and the view-all launch, which casts it to BaseActivity.
     */
    private Context mContext;
    private NullKeyWordClick nullCaseClicks;
    private ArrayList<HomeResultNull> homeResultNulls;
    private RecyclerView rvInsideNull;
    /**
     * Per-bind scratch list: either the section's programs, capped at five, or null when the
     * section has none.
     */
    private List<ProgramsNull> programListNull;

    public AdapterHomeNull(Context context, ArrayList<HomeResultNull> homeResultNulls, NullKeyWordClick nullCaseClicks) {
        this.mContext = context;
        this.homeResultNulls = homeResultNulls;
        this.nullCaseClicks = nullCaseClicks;
    }

    /**
     * Both ResponseInterface callbacks have empty bodies, so results delivered to this adapter do
     * not change the list.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int i) {

    }

    @Override
    public void isSuccess(Object object, int i) {

    }

    public class ViewHolderProgramList extends RecyclerView.ViewHolder {

        @BindView(R.id.forward_iv)
        ImageView ivForward;
        @BindView(R.id.ivHead)
        ImageView ivHead;
        @BindView(R.id.line1)
        ImageView line1;
        @BindView(R.id.main_relativeLayout)
        RelativeLayout rlMainRelativeLAyout;
        @BindView(R.id.rl1)
        RelativeLayout rlTop;
        @BindView(R.id.title_tv)
        CustomTextView tvTitle;
        @BindView(R.id.sub_title_tv)
        CustomTextView sub_title_tv;
        @BindView(R.id.view_all_tv)
        CustomTextView view_all_tv;
        @BindView(R.id.recycler_view_program_items)
        RecyclerView recyclerViewProgramItems;

        public ViewHolderProgramList(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public ViewHolderProgramList onCreateViewHolder(ViewGroup viewGroup, int type) {
        mContext = viewGroup.getContext();
        View yourView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_program_null, viewGroup, false);
        ButterKnife.bind(this, yourView);
        return new ViewHolderProgramList(yourView);
    }

    @Override
    public void onBindViewHolder(ViewHolderProgramList viewHolderProgramList, int i) {


        // A null section entry is treated like a section with no programs, so it falls through to
        // the branch that hides the row's contents.
        if (homeResultNulls.get(i) != null) {
            programListNull = homeResultNulls.get(i).getProgramList();
        } else {
            programListNull = null;
        }
        if (programListNull != null && programListNull.size() > 0) {
            viewHolderProgramList.recyclerViewProgramItems.setVisibility(VISIBLE);
            viewHolderProgramList.line1.setVisibility(VISIBLE);
            viewHolderProgramList.rlTop.setVisibility(VISIBLE);

            viewHolderProgramList.ivHead.setVisibility(VISIBLE);

            viewHolderProgramList.tvTitle.setText(homeResultNulls.get(i).getTitle());

            // An empty or null icon URL hides the head image; otherwise Glide loads it
            // circle-cropped and shows the placeholder on error.
            if (!TextUtils.isEmpty(homeResultNulls.get(i).getIcon())) {
                viewHolderProgramList.ivHead.setVisibility(VISIBLE);
                Glide.with(mContext).load(homeResultNulls.get(i).getIcon())
                        .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                        .apply(RequestOptions.circleCropTransform())
                        .into(viewHolderProgramList.ivHead);
            } else {
                viewHolderProgramList.ivHead.setVisibility(GONE);

            }

            // A new horizontal layout manager is set on every bind because recycled holders arrive
            // with whatever the previous section left on them.
            LinearLayoutManager horizontalManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            viewHolderProgramList.recyclerViewProgramItems.setLayoutManager(horizontalManager);
            viewHolderProgramList.recyclerViewProgramItems.setItemAnimator(new DefaultItemAnimator());
            // subList returns a view of the first five items, not a copy; for example, eight
            // programs show indices 0 to 4.
            if (programListNull.size() > 5) {
                programListNull = programListNull.subList(0, 5);
            }
            // With two to five programs, ids "1" and "2" show the subtitle and hide the view-all
            // controls. Any other id shows view-all, hides the subtitle and passes true with type
            // "3". A single program always hides view-all and passes 0 instead of 1. getId() must
            // be non-null on this path.
            if (programListNull.size() > 1) {
                if (homeResultNulls.get(i).getId().equalsIgnoreCase("1")) {
                    viewHolderProgramList.view_all_tv.setVisibility(GONE);
                    viewHolderProgramList.ivForward.setVisibility(GONE);
                    viewHolderProgramList.sub_title_tv.setVisibility(VISIBLE);
                    adapterProgramList = new ProgramAdapterNull(mContext, programListNull, 1, false, nullCaseClicks,"1");
                } else if (homeResultNulls.get(i).getId().equalsIgnoreCase("2")) {
                    viewHolderProgramList.view_all_tv.setVisibility(GONE);
                    viewHolderProgramList.ivForward.setVisibility(GONE);
                    viewHolderProgramList.sub_title_tv.setVisibility(VISIBLE);
                    adapterProgramList = new ProgramAdapterNull(mContext, programListNull, 1, false, nullCaseClicks,"2");
                } else {
                    viewHolderProgramList.view_all_tv.setVisibility(VISIBLE);
                    viewHolderProgramList.ivForward.setVisibility(VISIBLE);
                    viewHolderProgramList.sub_title_tv.setVisibility(GONE);
                    adapterProgramList = new ProgramAdapterNull(mContext, programListNull, 1, true, nullCaseClicks,"3");

                }
            } else {
                viewHolderProgramList.view_all_tv.setVisibility(GONE);
                viewHolderProgramList.ivForward.setVisibility(GONE);
                adapterProgramList = new ProgramAdapterNull(mContext, programListNull, 0, false, nullCaseClicks,"3");
            }


            // Stable ids must be turned on before setAdapter, because RecyclerView refuses to
            // change that setting once the adapter has observers.
            adapterProgramList.setHasStableIds(true);
            viewHolderProgramList.recyclerViewProgramItems.setAdapter(adapterProgramList);
            // The listener captures the bind-time position i and is attached even when view_all_tv
            // is hidden, so it only fires for rows where the text is visible.
            viewHolderProgramList.view_all_tv.setOnClickListener(v -> {

                Bundle bundle = new Bundle();
                // HomeViewAllActivity receives the section under the keys location_title and
                // bucket_id.
                bundle.putString("location_title", homeResultNulls.get(i).getTitle());
                bundle.putString("bucket_id", homeResultNulls.get(i).getId());
                ((BaseActivity) mContext).launchActivity(HomeViewAllActivity.class, bundle);

            });


        } else {
            // Empty rows collapse the strip, top header, divider and icon, leaving only the row
            // container.
            viewHolderProgramList.recyclerViewProgramItems.setVisibility(GONE);
            viewHolderProgramList.rlTop.setVisibility(GONE);
            viewHolderProgramList.line1.setVisibility(GONE);

            viewHolderProgramList.ivHead.setVisibility(GONE);

        }


    }

    @Override
    public int getItemCount() {
        // homeResultNulls must be non-null; its size is the number of sections, including null
        // entries.
        return homeResultNulls.size();
    }
}
