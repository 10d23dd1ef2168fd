/*
 * Language screen whose next button closes it and opens LoginActivity, so back from login does not
 * return here.
 */
package id.jalnelix.carikamarnet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SelectLangActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lang);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only marks the activity to close, so startActivity on the next line
                // still runs.
                finish();
                startActivity(new Intent(SelectLangActivity.this, LoginActivity.class));
            }
        });
    }
}
