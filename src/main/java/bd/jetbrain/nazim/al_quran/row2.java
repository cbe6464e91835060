/*
 * Activity that shows the row2 layout as its whole content and adds no behaviour of its own.
 */
package bd.jetbrain.nazim.al_quran;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class row2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row2);

    }
}
