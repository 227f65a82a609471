/*
 * Static helpers that build and show the forum dialogs and the preference dialog, and hand the
 * user's choice back through listener callbacks. Each method creates a new non-cancelable Dialog,
 * shows it, looks up its views and wires click handlers; nothing is kept between calls. The post
 * and edit dialogs use a direct/anonymous choice. On submit they pass either the typed anonymous
 * name with true, or the stored full name from UserPreferences with false, and dismiss only when
 * the input check passes. The cross icon dismisses the dialog without calling the listener.
 */
package com.brasato.modules.walkthrough;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.brasato.R;
import com.brasato.database.UserPreferences;
import com.brasato.modules.forum.forum_listeners.OnPostQuestion;
import com.brasato.modules.forum.forum_listeners.OnPostReply;

public class DialogManager {
    /**
     * Asks whether to post a question directly or anonymously. str_msg fills the message view, and
     * page_title is lowercased and appended to the prompt string, so it must not be null.
     */
    public static void showPostDialog(Context mContext, String str_msg, String page_title, final OnPostQuestion listener) {
        final Dialog dialog = new Dialog(mContext);
        // The no-title feature has to be requested before setContentView; the window rejects it
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do nothing; only submit and the cross close the dialog.
        dialog.setCancelable(false);
        // A transparent window background means only what the layout itself draws is shown, not
        // the default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_post_reply);
        // A newly created dialog is not yet showing, so this always calls show before the views
        // are looked up.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        CardView cv_submit = (CardView) dialog.findViewById(R.id.cv_ok);
        RadioButton rb_direct = (RadioButton) dialog.findViewById(R.id.direct);
        RadioButton rb_anonymous = (RadioButton) dialog.findViewById(R.id.anonymous);
        // Anonymous starts selected, so submit asks for a name until the user picks direct.
        rb_anonymous.setChecked(true);
        EditText et_name = (EditText) dialog.findViewById(R.id.et_name);
        TextView txt_qustion_txt = (TextView) dialog.findViewById(R.id.tv_post_question);
        TextView txt_msg = (TextView) dialog.findViewById(R.id.tv_no_record);
        ImageView img_cross = (ImageView) dialog.findViewById(R.id.img_cross);
        txt_msg.setText(str_msg);
        txt_qustion_txt.setText(mContext.getResources().getString(R.string.txt_post_question) + " " + page_title.toLowerCase());
        // Each radio click unchecks the other button by hand and hides or shows the name field to
        // match.
        rb_direct.setOnClickListener(view -> {
            rb_anonymous.setChecked(false);
            et_name.setVisibility(View.GONE);
        });
        rb_anonymous.setOnClickListener(v -> {
            et_name.setVisibility(View.VISIBLE);
            rb_direct.setChecked(false);

        });
        cv_submit.setOnClickListener(v -> {
            if (rb_anonymous.isChecked()) {
                // The name is trimmed, so input of only spaces counts as empty and keeps the
                // dialog open with a toast.
                String name = et_name.getText().toString().trim();
                if (name.equals("")) {
                    Toast.makeText(mContext, "Please enter anonymous name.", Toast.LENGTH_SHORT).show();
                } else {
                    listener.onPoatQuestion(name, true);
                    dialog.dismiss();
                }
            } else {
                // A direct post sends the saved full name and false, and ignores any text typed in
                // the name field.
                listener.onPoatQuestion(UserPreferences.getFullName(), false);
                dialog.dismiss();
            }
        });
        img_cross.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Works the same way as showPostDialog but reports through OnPostReply. It passes qstn,
     * type_id and type unchanged, alongside the name and the anonymous flag.
     */
    public static void showCoatedPostDialog(Context mContext, String str_msg, String page_title, final OnPostReply listener, String qstn, String type_id, String type) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_post_reply);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        CardView cv_submit = (CardView) dialog.findViewById(R.id.cv_ok);
        RadioButton rb_direct = (RadioButton) dialog.findViewById(R.id.direct);
        RadioButton rb_anonymous = (RadioButton) dialog.findViewById(R.id.anonymous);
        rb_anonymous.setChecked(true);
        EditText et_name = (EditText) dialog.findViewById(R.id.et_name);
        TextView txt_qustion_txt = (TextView) dialog.findViewById(R.id.tv_post_question);
        TextView txt_msg = (TextView) dialog.findViewById(R.id.tv_no_record);
        ImageView img_cross = (ImageView) dialog.findViewById(R.id.img_cross);
        txt_msg.setText(str_msg);
        txt_qustion_txt.setText(mContext.getResources().getString(R.string.txt_post_question) + " " + page_title.toLowerCase());
        rb_direct.setOnClickListener(view -> {
            rb_anonymous.setChecked(false);
            et_name.setVisibility(View.GONE);
        });
        rb_anonymous.setOnClickListener(v -> {
            et_name.setVisibility(View.VISIBLE);
            rb_direct.setChecked(false);

        });
        cv_submit.setOnClickListener(v -> {
            if (rb_anonymous.isChecked()) {
                String name = et_name.getText().toString().trim();
                if (name.equals("")) {
                    Toast.makeText(mContext, "Please enter anonymous name.", Toast.LENGTH_SHORT).show();
                } else {
                    // The values captured from the method's arguments are forwarded as they are in
                    // both branches.
                    listener.onPostReply(name, true, qstn, type_id, type);
                    dialog.dismiss();
                }
            } else {
                listener.onPostReply(UserPreferences.getFullName(), false, qstn, type_id, type);
                dialog.dismiss();
            }
        });
        img_cross.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Asks for a new topic name using layout_post_topic. Submit rejects blank input with a toast;
     * otherwise it reports the text through onPoatQuestion with false and closes the dialog.
     */
    public static void showAddTopic(Context mContext, String title, final OnPostQuestion listener) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_post_topic);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        CardView cv_submit = (CardView) dialog.findViewById(R.id.cv_ok);
        EditText et_name = (EditText) dialog.findViewById(R.id.et_name);
        ImageView img_cross = (ImageView) dialog.findViewById(R.id.img_cross);
        cv_submit.setOnClickListener(v -> {
            if (et_name.getText().toString().trim().isEmpty()) {
                Toast.makeText(mContext, "Please enter new topic.", Toast.LENGTH_SHORT).show();
            } else {
                // The untrimmed text is passed on, because only the emptiness check trims; " Maths
                // " arrives with its spaces.
                listener.onPoatQuestion(et_name.getText().toString(), false);
                dialog.dismiss();
            }
        });
        img_cross.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Builds the same layout, radio handling and callbacks as showPostDialog; the answer being
     * edited is not loaded into the dialog.
     */
    public static void showEditAnswer(Context mContext, String str_msg, String page_title, final OnPostQuestion listener) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_post_reply);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        CardView cv_submit = (CardView) dialog.findViewById(R.id.cv_ok);
        RadioButton rb_direct = (RadioButton) dialog.findViewById(R.id.direct);
        RadioButton rb_anonymous = (RadioButton) dialog.findViewById(R.id.anonymous);
        rb_anonymous.setChecked(true);
        EditText et_name = (EditText) dialog.findViewById(R.id.et_name);
        TextView txt_qustion_txt = (TextView) dialog.findViewById(R.id.tv_post_question);
        TextView txt_msg = (TextView) dialog.findViewById(R.id.tv_no_record);
        ImageView img_cross = (ImageView) dialog.findViewById(R.id.img_cross);
        txt_msg.setText(str_msg);
        txt_qustion_txt.setText(mContext.getResources().getString(R.string.txt_post_question) + " " + page_title.toLowerCase());
        rb_direct.setOnClickListener(view -> {
            rb_anonymous.setChecked(false);
            et_name.setVisibility(View.GONE);
        });
        rb_anonymous.setOnClickListener(v -> {
            et_name.setVisibility(View.VISIBLE);
            rb_direct.setChecked(false);

        });
        cv_submit.setOnClickListener(v -> {
            if (rb_anonymous.isChecked()) {
                String name = et_name.getText().toString().trim();
                if (name.equals("")) {
                    Toast.makeText(mContext, "Please enter anonymous name.", Toast.LENGTH_SHORT).show();
                } else {
                    listener.onPoatQuestion(name, true);
                    dialog.dismiss();
                }
            } else {
                listener.onPoatQuestion(UserPreferences.getFullName(), false);
                dialog.dismiss();
            }
        });
        img_cross.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Like showAddTopic, but it uses layout_edit_topic and fills the field with topic first, so
     * submitting without changes reports the same text back.
     */
    public static void showEditTopic(Context mContext, String topic, final OnPostQuestion listener) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_edit_topic);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        CardView cv_submit = (CardView) dialog.findViewById(R.id.cv_ok);
        EditText et_name = (EditText) dialog.findViewById(R.id.et_name);
        et_name.setText(topic);
        ImageView img_cross = (ImageView) dialog.findViewById(R.id.img_cross);
        cv_submit.setOnClickListener(v -> {
            if (et_name.getText().toString().trim().isEmpty()) {
                Toast.makeText(mContext, "Please enter new topic.", Toast.LENGTH_SHORT).show();
            } else {
                listener.onPoatQuestion(et_name.getText().toString(), false);
                dialog.dismiss();
            }
        });
        img_cross.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows an information dialog with a title, a description and one confirm button that only
     * dismisses it; no listener is told.
     */
    public static void showSchoolPreference(Context mContext, String tag, String user_Desc) {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialogTheme);
        Window window = dialog.getWindow();
        window.setLayout(-1, -2);
        window.addFlags(2);
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0.5f);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_school_preferences);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Button btnConfirm = (Button) dialog.findViewById(R.id.btnConfirm);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvDescription = (TextView) dialog.findViewById(R.id.tvDescription);
        // Inter-word justification is available only from API 26 (O), so older devices keep the
        // layout's alignment.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            tvDescription.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        // tag must not be null. With an empty tag, the title and description stay as the layout
        // defines them and user_Desc is ignored.
        if (!tag.equalsIgnoreCase("")) {
            tvTitle.setText(tag);
            tvDescription.setText(user_Desc);
        }

        btnConfirm.setOnClickListener(v -> dialog.dismiss());
    }
}
