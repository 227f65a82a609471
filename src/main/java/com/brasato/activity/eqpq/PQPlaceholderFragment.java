/*
 * One page of the PQ questionnaire. newInstance stores a 1-based section number and the matching
 * QuestionsPQ in the arguments. onCreateView shows that question with five check boxes used as a
 * single-choice scale from disagree completely to agree completely. A tap checks only the chosen
 * box, labels the choice, records the choice (1 to 5) and the section number in static fields, and
 * notifies the host activity. Because those fields are static, they hold the latest tap from any
 * page, and PQQuestionActivity reads them through the static getters when Next is pressed.
 */
package com.brasato.activity.eqpq;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.eqpq.model.QuestionsPQ;
import com.brasato.activity.pip.ButtonClicked;

import java.util.ArrayList;
import java.util.Objects;

public class PQPlaceholderFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String ARG_QUESTION_ITEM = "question_item";
    /**
     * Boxes are kept in scale order, so index choice minus 1 finds the box for a choice.
     */
    private ArrayList<CheckBox> checkBoxList;
    /**
     * Shared by every instance of the fragment; -1 means nothing has been chosen.
     */
    private static int emojiPosition = -1, itemPosition = -1;
    private ButtonClicked listner;
    @BindView(R.id.radio1)
    CheckBox radio1;
    @BindView(R.id.radio2)
    CheckBox radio2;
    @BindView(R.id.radio3)
    CheckBox radio3;
    @BindView(R.id.radio4)
    CheckBox radio4;
    @BindView(R.id.radio5)
    CheckBox radio5;

    @BindView(R.id.tv_emoji_type)
    TextView tv_emoji_type;

    public PQPlaceholderFragment() {
    }

    public static int getEmojiPosition() {
        return emojiPosition;
    }

    public static void setEmojiPosition(int emojiPosition) {
        PQPlaceholderFragment.emojiPosition = emojiPosition;
    }

    public static int getEmojiItemPosition() {
        return itemPosition;
    }

    public static void setEmojiItemPosition(int itemPosition) {
        PQPlaceholderFragment.itemPosition = itemPosition;
    }


    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PQPlaceholderFragment newInstance(ArrayList<QuestionsPQ> list, int sectionNumber) {
        PQPlaceholderFragment fragment = new PQPlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        // sectionNumber is 1-based, so section 1 takes list element 0, and the list must hold at
        // least sectionNumber items.
        args.putParcelable(ARG_QUESTION_ITEM, list.get(sectionNumber - 1));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_eq_placeholder, container, false);
        TextView textView = rootView.findViewById(R.id.tv_que);
        textView.setText(((QuestionsPQ) Objects.requireNonNull(getArguments().getParcelable(ARG_QUESTION_ITEM))).question);

        ButterKnife.bind(this, rootView);
        // Clears the shared choice each time a page's view is created, so PQQuestionActivity
        // rejects Next until a box is tapped again; itemPosition is left as it was.
        emojiPosition = -1;
        checkBoxList = new ArrayList<>();
        checkBoxList.add(radio1);
        checkBoxList.add(radio2);
        checkBoxList.add(radio3);
        checkBoxList.add(radio4);
        checkBoxList.add(radio5);
        radioClickLister(radio1, getString(R.string.disagrre_completely), 1);
        radioClickLister(radio2, getString(R.string.disagree_somewhat), 2);
        radioClickLister(radio3, getString(R.string.neither_disagree_nor_agree), 3);
        radioClickLister(radio4, getString(R.string.agree_somewhat), 4);
        radioClickLister(radio5, getString(R.string.agree_completely), 5);
        return rootView;
    }

    private void radioClickLister(CheckBox view, String msg, int emojiTypePosition) {
        view.setOnClickListener(v -> {
            setTextAndBg(msg, emojiTypePosition);
            emojiPosition = emojiTypePosition;
            // The assignment sets itemPosition, and the setter writes the same value again; a tap
            // on page 3 leaves itemPosition at 3.
            setEmojiItemPosition(itemPosition = getArguments().getInt(ARG_SECTION_NUMBER));
            // Passes the 1-based section number, which is never 0, so the host's
            // checkRequiredFields enables its Next button.
            listner.onButtonClick(itemPosition);
        });
    }

    public int getEmojiType() {
        return emojiPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    private void setTextAndBg(String msg, int emojiTypePosition) {
        emojiPosition = emojiTypePosition;
        setEmojiPosition(emojiTypePosition);
        for (CheckBox box : checkBoxList) {
            box.setChecked(false);
        }
        // emojiTypePosition runs from 1 to 5, so choice 4 checks list index 3, which is radio4.
        checkBoxList.get(emojiTypePosition - 1).setChecked(true);
        tv_emoji_type.setText(msg);
        tv_emoji_type.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_background));
        tv_emoji_type.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.blue_color1));
        tv_emoji_type.setPadding(40, 25, 40, 25);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ButtonClicked; otherwise this cast throws ClassCastException.
        listner = (ButtonClicked) context;
    }

}
