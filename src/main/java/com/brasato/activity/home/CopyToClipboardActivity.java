package com.brasato.activity.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class CopyToClipboardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only schedules the close, so the rest of onCreate still runs. The toast appears
        // after the screen is gone.
        finish(); //Close this activity

        //If intent exists and has an action to send text to the app
        if (getIntent() != null && Intent.ACTION_SEND.equals(getIntent().getAction())) {

            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("link", getIntent().getStringExtra(Intent.EXTRA_TEXT)));
            //Show Toast
            Toast.makeText(this, getIntent().getStringExtra(Intent.EXTRA_TEXT), Toast.LENGTH_SHORT).show();
        }
    }
}
