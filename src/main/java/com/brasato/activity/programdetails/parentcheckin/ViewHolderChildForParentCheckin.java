/*
 * Shows one child row in the parent check-in list. The constructor binds an avatar, a name label
 * and a checkbox from the row view, and setDataForPosition fills the avatar and name from a User.
 * This class never reads or sets the checkbox.
 */
package com.brasato.activity.programdetails.parentcheckin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.brasato.R;
import com.brasato.activity.programdetails.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewHolderChildForParentCheckin extends RecyclerView.ViewHolder {

    @BindView(R.id.child_avtar)
    CircleImageView childAvtar;
    @BindView(R.id.child_name)
    TextView childName;
    @BindView(R.id.child_chekbox)
    CheckBox childCheckbox;

    public ViewHolderChildForParentCheckin(View itemView) {
        super(itemView);
        // This has to run in the constructor, before setDataForPosition, because the three view
        // fields stay null until ButterKnife assigns them from itemView.
        ButterKnife.bind(this, itemView);
    }

    public void setDataForPosition(User user) {
        // Glide loads the profile picture into the avatar using the application context from the
        // Facebook SDK, not the row's own context. If the load fails, the user_image mipmap is
        // shown instead.
        Glide.with(FacebookSdk.getApplicationContext()).load(user.getProfilePic()).apply(new RequestOptions().error(R.mipmap.user_image)).into(childAvtar);
        // Joins first and last name with one space, and a null part prints as the text "null",
        // e.g. "Ann null".
        childName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
    }
}
