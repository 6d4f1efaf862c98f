/*
 * Only inflates the tracking layout; the test reaches it by confirming the dialog that a valid
 * form submit shows.
 */
package app.wellalor.jio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Tracking screen shown after a valid submit: the details await their status.
 */
public class JiotrackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiotrack);
    }
}
