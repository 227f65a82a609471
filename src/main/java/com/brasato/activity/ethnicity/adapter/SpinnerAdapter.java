/*
 * Feeds a Spinner from a list of ethnicity types, showing each type's name both in the closed
 * spinner and in its drop-down. Each call inflates a fresh row from the same layout. The closed
 * view returns only the inner text view, tinted grey, while the drop-down returns the whole
 * inflated layout with its default text color.
 */
package com.brasato.activity.ethnicity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brasato.R;
import com.brasato.activity.ethnicity.model.EthnicityType;

import java.util.ArrayList;

/** BaseAdapter for display items in the spinner component.*/
public class SpinnerAdapter extends BaseAdapter implements android.widget.SpinnerAdapter {
    private ArrayList<EthnicityType> ethnicityList;
    private Context context;

    public SpinnerAdapter(Context context,ArrayList<EthnicityType> ethnicityList){
        this.ethnicityList = ethnicityList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ethnicityList.size();
    }

    @Override
    public Object getItem(int i) {
        return ethnicityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the id, so ids follow list order rather than item identity.
        return i;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The passed view is not reused; a new row is built on every call.
        View view2 =  View.inflate(context, R.layout.dialog_ethnicity_type_item,null);
        TextView textView = view2.findViewById(R.id.tv_spinner_type_item);
        textView.setText(ethnicityList.get(position).getName());
        textView.setTextColor(Color.parseColor("#646464"));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.dialog_ethnicity_type_item,null);
        TextView textView = view.findViewById(R.id.tv_spinner_type_item);
        textView.setText(ethnicityList.get(position).getName());
        return view;
    }
}
