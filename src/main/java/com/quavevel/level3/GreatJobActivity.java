/*
 * Shows the success layout; its public goodBye handler finishes the activity and removes its task
 * from the recent-tasks list.
 */
package com.quavevel.level3;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class GreatJobActivity extends AppCompatActivity {
    public void goodBye(View v) {
        finishAndRemoveTask();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_great_job);
    }
}
