/*
 * Shows the activity_master layout when the activity is created and defines no other behaviour of
 * its own.
 */
package birthday.master.prewedding.photo.suit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MasterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master);
    }
}
