/*
 * Shows one questionnaire page: a question, a "position / 10" label and seven check boxes that
 * work as a single-choice 1–7 agreement scale. newInstance packs the 1-based page number and its
 * question into the arguments, and onCreateView reads them back, binds the views and gives each
 * box a click handler. A click checks only the chosen box, restyles the rating label, records the
 * choice and page number in static fields, then tells the host activity through ButtonClicked. The
 * static fields are shared by every instance, so they hold the last choice made on any page.
 */
package com.brasato.activity.pip;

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
import com.brasato.R.id;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlaceholderFragment extends Fragment {
    @BindView(id.tv_emoji_type)
    TextView tv_emoji_type;
    @BindView(id.radio1)
    CheckBox radio1;
    @BindView(id.radio2)
    CheckBox radio2;
    @BindView(id.radio3)
    CheckBox radio3;
    @BindView(id.radio4)
    CheckBox radio4;
    @BindView(id.radio5)
    CheckBox radio5;
    @BindView(id.radio6)
    CheckBox radio6;
    @BindView(id.radio7)
    CheckBox radio7;
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String ARG_QUESTION_ITEM = "question_item";
    /**
     * Shared by all pages: the last chosen scale value from 1 to 7, or -1 when none is chosen;
     * each newly created page view resets it to -1.
     */
    private static int emojiPosition = -1;

    public static int getEmojiPosition() {
        return emojiPosition;
    }

    public static void setEmojiPosition(int emojiPosition) {
        PlaceholderFragment.emojiPosition = emojiPosition;
    }

    /**
     * Section number of the page last clicked; stays -1 until the first click, and unlike
     * emojiPosition it is not reset when a view is created.
     */
    private static int itemPosition = -1;
    private ArrayList<CheckBox> checkBoxList;

    /**
     * Host activity, set in onAttach; every box click reports to it.
     */
    private ButtonClicked listner;

    public static int getEmojiItemPosition() {
        return itemPosition;
    }

    public static void setEmojiItemPosition(int emojiItemPosition) {
        PlaceholderFragment.itemPosition = emojiItemPosition;
    }

    public PlaceholderFragment() {

    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PlaceholderFragment newInstance(List<com.brasato.activity.pip.model.List> questionList, int position) {
        // Position is 1-based: position 3 stores the question at list index 2, and the page later
        // shows "3 / 10"; position 0 or one past the list size throws.
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, position);
        args.putParcelable(ARG_QUESTION_ITEM, questionList.get(position - 1));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_placeholder, container, false);
        ((TextView) rootView.findViewById(id.tv_rate)).setText(getArguments().getInt(ARG_SECTION_NUMBER) + " / 10");
        ((TextView) rootView.findViewById(id.tv_que)).setText(((com.brasato.activity.pip.model.List) Objects.requireNonNull(getArguments().getParcelable(ARG_QUESTION_ITEM))).getQuestion());
        // Binding has to run before the list below is filled, otherwise the radio fields are still
        // null.
        ButterKnife.bind(this, rootView);
        emojiPosition = -1;
        checkBoxList = new ArrayList<>();

        // List order matches the scale values, so value n is the box at index n-1.
        checkBoxList.add(radio1);
        checkBoxList.add(radio2);
        checkBoxList.add(radio3);
        checkBoxList.add(radio4);
        checkBoxList.add(radio5);
        checkBoxList.add(radio6);
        checkBoxList.add(radio7);

        radioClickLister(radio1, getString(R.string.disagrre_strongly), 1);
        radioClickLister(radio2, getString(R.string.disagree_moderate), 2);
        radioClickLister(radio3, getString(R.string.disagree_little), 3);
        radioClickLister(radio4, getString(R.string.neither_disagree_nor_agree), 4);
        radioClickLister(radio5, getString(R.string.agree_little), 5);
        radioClickLister(radio6, getString(R.string.agree_moderate), 6);
        radioClickLister(radio7, getString(R.string.agree_strong), 7);

        return rootView;
    }


    private void radioClickLister(CheckBox radio, String rating, int position) {
        // Styling and checking run before the listener call, so the host sees the updated static
        // values.
        radio.setOnClickListener(v -> {
            setTextAndBg(rating, position);
            emojiPosition = position;
            // Stores this page's section number in the shared itemPosition before passing it to
            // the host.
            setEmojiItemPosition(itemPosition = getArguments().getInt(ARG_SECTION_NUMBER));
            listner.onButtonClick(itemPosition);
        });
    }

    public int getEmojiType() {
        return emojiPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    private void setTextAndBg(String rating, int itemPosition) {
        // Here itemPosition is the 1–7 scale value, not the page number held in the static field
        // of the same name.
        emojiPosition = itemPosition;
        setEmojiPosition(itemPosition);
        // Clearing every box first lets the check boxes act like radio buttons: after a click only
        // one stays checked.
        for (CheckBox checkBox : checkBoxList
        ) {
            checkBox.setChecked(false);
        }
        checkBoxList.get(itemPosition-1).setChecked(true);
        tv_emoji_type.setText(rating);
        tv_emoji_type.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_background));
        tv_emoji_type.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()),R.color.blue_color1));
        // View.setPadding takes pixel values, so this padding does not scale with screen density.
        tv_emoji_type.setPadding(40, 25, 40, 25);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ButtonClicked, otherwise attaching throws
        // ClassCastException.
        listner = (ButtonClicked) context;

    }
}
