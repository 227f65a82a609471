/*
 * Shows one row per topic name for a single subject type, each row with two editable semester
 * score fields. Rows are filled from the shared records response by matching the topic name
 * against the inner keys of its score map. Every bind attaches fresh watchers that open a warning
 * dialog when a field's number goes above 100. GetSubjectsAdapter builds one instance of this
 * adapter for each subject type.
 */
package com.brasato.activity.academicinfo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.academicinfo.model.GetRecordsResponse;
import com.brasato.activity.academicinfo.model.Semesters;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class GetSubjectDetailsAdapter extends RecyclerView.Adapter<GetSubjectDetailsAdapter.ViewHolder> {
    public Context context;

    /**
     * Topic names; their order sets the row positions, and their count is returned by
     * getItemCount.
     */
    public ArrayList<String> subjectListOld;

    public String subjectType;

    /**
     * May be null, in which case both score fields of every row stay empty.
     */
    public GetRecordsResponse getRecordsResponse;


    public GetSubjectDetailsAdapter(Context context, ArrayList<String> subjectList, String subjectType, GetRecordsResponse getRecordsResponse) {
        this.context = context;
        this.subjectListOld = subjectList;
        this.subjectType = subjectType;
        this.getRecordsResponse = getRecordsResponse;

    }

    @Override
    public GetSubjectDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_subject_details, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final GetSubjectDetailsAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tvTopicName.setText(subjectListOld.get(position));
        if (viewHolder.sem1Watcher != null) {
            viewHolder.tvSem1.removeTextChangedListener(viewHolder.sem1Watcher);
        }
        if (viewHolder.sem2Watcher != null) {
            viewHolder.tvSem2.removeTextChangedListener(viewHolder.sem2Watcher);
        }
        // Clearing first stops a recycled row from showing the scores of its previous topic when
        // this topic has no entry.
        viewHolder.tvSem1.setText("");
        viewHolder.tvSem2.setText("");
        // With no records response or no score map, the name is set and the score fields stay
        // empty.
        if (getRecordsResponse != null && getRecordsResponse.score != null) {
            HashMap<String, HashMap<String, Semesters>> stringHashMapHashMap = getRecordsResponse.score;
            // Every outer entry is scanned and the outer key itself is ignored. If several inner
            // maps hold this topic name, the last one reached in HashMap iteration order sets the
            // shown values.
            for (String s : stringHashMapHashMap.keySet()) {

                HashMap<String, Semesters> stringSemestersHashMap = stringHashMapHashMap.get(s);
                for (String s1 : stringSemestersHashMap.keySet()) {
                    if (s1.equals(subjectListOld.get(position))) {
                        // A stored 0 is shown as an empty field, so zero and no score look the
                        // same. For example, s1 = 0 and s2 = 85 give an empty first field and "85"
                        // in the second.
                        if (stringSemestersHashMap.get(s1).s1 != 0) {
                            viewHolder.tvSem1.setText("" + stringSemestersHashMap.get(s1).s1);
                        } else {
                            viewHolder.tvSem1.setText("");

                        }
                        if (stringSemestersHashMap.get(s1).s2 != 0) {
                            viewHolder.tvSem2.setText("" + stringSemestersHashMap.get(s1).s2);
                        } else {
                            viewHolder.tvSem2.setText("");

                        }
                    }
                }
            }
        }

        // Checks the whole field text after each edit, not just the changed span. Typing 1, 0, 1
        // passes at "1" and "10" and opens the dialog at "101"; exactly 100 is accepted.
        viewHolder.sem1Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The empty-text test comes first because parseInt throws on "", which is also the
                // field's state after the dialog clears it.
                if (!viewHolder.tvSem1.getText().toString().equals("") && Integer.parseInt(viewHolder.tvSem1.getText().toString()) > 100) {
                    new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.app_name))
                            .setMessage(R.string.please_enter_value_less_than_100)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clearing the field fires this watcher again, but the empty
                                    // text stops it before a second dialog.
                                    viewHolder.tvSem1.setText("");
                                }
                            })
                            .show();
                }
            }
        };
        // Kept on the holder so the next bind can remove it.
        viewHolder.tvSem1.addTextChangedListener(viewHolder.sem1Watcher);

        viewHolder.sem2Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!viewHolder.tvSem2.getText().toString().equals("") && Integer.parseInt(viewHolder.tvSem2.getText().toString()) > 100) {
                    new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.app_name))
                            .setMessage(R.string.please_enter_value_less_than_100)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    viewHolder.tvSem2.setText("");
                                }
                            })
                            .show();
                }
            }
        };
        viewHolder.tvSem2.addTextChangedListener(viewHolder.sem2Watcher);


    }

    @Override
    public int getItemCount() {
        return subjectListOld.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTopicName)
        CustomTextView tvTopicName;

        @BindView(R.id.tvSem1)
        CustomEditText tvSem1;

        @BindView(R.id.tvSem2)
        CustomEditText tvSem2;

        /**
         * The watchers currently attached to the two fields, or null before the first bind.
         */
        TextWatcher sem1Watcher;

        TextWatcher sem2Watcher;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
