/*
 * Shows a crash alert as soon as it is created, with no content view of its own. It reads the
 * optional "error" extra, and the variable stays null when there is no intent. The message is
 * fixed text, and the single neutral button is handled by DebugDismissListener.
 */
package com.drabevia.aidemate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ThemeHelper;
import unnamed.DebugDismissListener;

public class DebugActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        String error = null;
        // getIntent can be null, so the extra is read only when an intent exists.
        if (intent != null)
            error = intent.getStringExtra("error");
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("AIDE Mate Crashed!");
        alert.setMessage("AIDE Mate has crashed while working for you! Send a bug report to the Developer along with the Log file.\n\nYou can find the log file in the AIDE Mate folder in your External Storage.");
        alert.setNeutralButton("End Application", new DebugDismissListener(this));
        alert.create().show();
    }
}
