/*
 * Shows a developer-info screen whose toolbar up arrow is handled by NavigateUpListener. Four
 * public methods open contact channels: one builds a mail intent, the other three open web links.
 * Each takes a View so it matches the android:onClick handler signature.
 */
package com.drabevia.aidemate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melratix.aide.helper.R;

import unnamed.ThemeHelper;
import unnamed.NavigateUpListener;
import unnamed.CrashLogger;

public class AboutDevActivity extends AppCompatActivity {
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, which is the point where a theme has to
        // be in place for the inflated views to use it.
        ThemeHelper.apply(this, "com.aide.ui");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_dev);

        toolbar = findViewById(R.id.mainToolbar);

        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar set just above, so this must come after
        // setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        toolbar.setNavigationOnClickListener(new NavigateUpListener(this)); 
    }

    public void mail(View view) {
        final Intent mail = new Intent(
            Intent.ACTION_SEND);

        // The message/rfc822 type limits matches to mail apps. Together with setPackage, the
        // chooser is narrowed to a single package.
        mail.setType("message/rfc822");
        mail.putExtra(Intent.EXTRA_EMAIL,
            new String[]{"example_user@mail.example"});
        mail.putExtra(Intent.EXTRA_SUBJECT,"");
        mail.putExtra(Intent.EXTRA_TEXT,"");
        mail.setPackage("com.google.android.gm");

        // Any exception from starting the chooser is passed to CrashLogger, so the screen stays
        // open.
        try {
            startActivity(Intent.createChooser(mail, "Send mail..."));
        } catch (Exception e) {
            CrashLogger.logException(e);
        }
    }
    
    public void telegram(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://t.me/example_user")));
    }
    
    public void instagram(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://instagram.com/example_user")));
    }
    
    public void github(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://github.com/example_user")));
    }
}
