/*
 * Inflates the start layout and wires its two buttons, each starting one screen with an explicit
 * intent. It keeps no state, and the test expects the form and policy screens to come back here
 * through their Up button.
 */
package app.wellalor.jio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The app's start: opens the details form or the privacy policy.
 */
public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Main2Activity.this is needed because a bare this here is the listener, not a Context.
        findViewById(R.id.btndetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2Activity.this, JioDetailActivity.class));
            }
        });
        findViewById(R.id.btnpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main2Activity.this, PolicyActivity.class));
            }
        });
    }
}
