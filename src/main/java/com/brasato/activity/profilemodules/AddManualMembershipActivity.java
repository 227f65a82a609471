/*
 * Shows a fixed layout for adding a membership by hand; it binds no views, clicks or requests.
 */
package com.brasato.activity.profilemodules;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brasato.R;

public class AddManualMembershipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manual_membership);
    }
}
