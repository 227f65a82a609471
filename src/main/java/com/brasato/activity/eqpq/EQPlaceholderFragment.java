/*
 * One page of the EQ questionnaire: it shows a single question taken from its arguments and five
 * check boxes used as a single-choice scale. A tap checks only that box, styles the answer label,
 * and records the chosen value 1 to 5 and the page's 1-based number in static fields. It then
 * tells the host through ButtonClicked. Because the selection is static, every page shares it, and
 * the host reads it through the static getters when Next is pressed.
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
import com.brasato.activity.eqpq.model.Questions;
import com.brasato.activity.pip.ButtonClicked;

import java.util.ArrayList;
import java.util.Objects;

public class EQPlaceholderFragment extends Fragment{

    private ArrayList<CheckBox> checkBoxList;
    @BindView(R.id.tv_emoji_type)
    TextView tv_emoji_type;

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

    private static final String ARG_QUESTION_ITEM = "question_item";
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * -1 means no answer chosen; onCreateView resets it, so a newly built page starts unanswered.
     */
    private static int emojiPosition = -1;
    private static int itemPosition = -1;
    private ButtonClicked listner;

    public EQPlaceholderFragment() {
    }

    public static int getEmojiPosition() {
        return emojiPosition;
    }

    public static void setEmojiPosition(int emojiType) {
        emojiPosition = emojiType;
    }

    public static int getEmojiItemPosition() {
        return itemPosition;
    }

    public static void setEmojiItemPosition(int emojiItemPosition) {
        itemPosition = emojiItemPosition;
    }

    /**
     * sectionNumber is 1-based, so page 1 stores list.get(0). A number of 0, or one past the list
     * size, throws IndexOutOfBoundsException.
     */
    public static EQPlaceholderFragment newInstance(ArrayList<Questions> list, int sectionNumber) {
        EQPlaceholderFragment fragment = new EQPlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putParcelable(ARG_QUESTION_ITEM, list.get(sectionNumber - 1));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_eq_placeholder, container, false);
        TextView question = (TextView) rootView.findViewById(R.id.tv_que);
        // Throws NullPointerException if the arguments lack the question, so pages must be created
        // through newInstance.
        question.setText(((Questions) Objects.requireNonNull(getArguments().getParcelable(ARG_QUESTION_ITEM))).question);
        ButterKnife.bind(this, rootView);
        emojiPosition = -1;

        checkBoxList = new ArrayList<>();
        checkBoxList.add(radio1);
        checkBoxList.add(radio2);
        checkBoxList.add(radio3);
        checkBoxList.add(radio4);
        checkBoxList.add(radio5);

        // The third argument is the answer value that the host later maps to a score option; it is
        // also the 1-based index into checkBoxList. The string becomes the label text.
        radioClickLister(radio1, getString(R.string.not_at_all), 1);
        radioClickLister(radio2, getString(R.string.a_little), 2);
        radioClickLister(radio3, getString(R.string.moderately), 3);
        radioClickLister(radio4, getString(R.string.a_lot), 4);
        radioClickLister(radio5, getString(R.string.extremely), 5);
        return rootView;
    }

    private void radioClickLister(CheckBox checkBox, String glad, int emojiPosition) {
        // Each click first redraws the selection, then stores the value and this page's section
        // number, and only then calls the listener, so the host sees both statics already set.
        checkBox.setOnClickListener(view -> {
            setTextAndBg(glad, emojiPosition);
            EQPlaceholderFragment.emojiPosition = emojiPosition;
            itemPosition = getArguments().getInt(ARG_SECTION_NUMBER);
            setEmojiItemPosition(itemPosition);
            listner.onButtonClick(itemPosition);
        });
    }

    public int getEmojiType() {
        return emojiPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    private void setTextAndBg(String glad, int emojiPosition) {
        EQPlaceholderFragment.emojiPosition = emojiPosition;
        setEmojiPosition(emojiPosition);
        for (CheckBox checkBox : checkBoxList) {
            checkBox.setChecked(false);
        }
        // Unchecking all five and then checking one makes the boxes act like radio buttons; for
        // example, emojiPosition 3 checks radio3 at index 2.
        checkBoxList.get(emojiPosition - 1).setChecked(true);
        tv_emoji_type.setText(glad);
        tv_emoji_type.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_background));
        tv_emoji_type.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.blue_color1));
        tv_emoji_type.setPadding(40,25,40,25);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ButtonClicked, or this cast throws ClassCastException
        // on attach.
        listner = (ButtonClicked) context;
    }

}
