package com.brasato.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.model.Keyword;
import com.brasato.utils.ItemClickListener;

import java.util.ArrayList;

/**
 * Keyword rows of the filter sheet, each a check box. A tap reports the row index with code 2
 * when it checked the box and 1 when it cleared it; the listener updates the Keyword itself.
 */
public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.CustomViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<Keyword> keywordList;
    private ItemClickListener itemClickListener;

    public KeywordAdapter(Activity activity, ArrayList<Keyword> keywordList, ItemClickListener itemClickListener) {
        inflater = LayoutInflater.from(activity);
        this.keywordList = keywordList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflater.inflate(R.layout.item_keyword, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        Keyword keyword = keywordList.get(position);
        holder.cbKeyword.setText(keyword.getKeyword());
        holder.cbKeyword.setChecked(keyword.isChecked());
        // The box has already toggled when the click arrives. A refused check (five already
        // picked) is undone by the listener's notifyDataSetChanged, which rebinds from the model.
        holder.cbKeyword.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClickListener(v, index, holder.cbKeyword.isChecked() ? 2 : 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return keywordList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbKeyword;

        public CustomViewHolder(View view) {
            super(view);
            cbKeyword = view.findViewById(R.id.cb_keyword);
        }
    }
}
