/*
 * Looks up one row of the verses table by chapter and verse. It fills lbl1 with the Arabic text in
 * the Quran font, and lbl2 to lbl4 with a bold heading from TAFSEER_NAMES, a line break, and the
 * HTML of the matching tafseer column. When no row matches, it shows a toast and leaves the labels
 * as the layout defines them.
 */
package bd.jetbrain.nazim.al_quran;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows one verse's Arabic text and the three tafseers that TafseerInfoActivity credits. The verse
 * comes from the int extras "SURA" and "AYAT", as the verses table numbers it.
 */
public class TafseerActivity extends AppCompatActivity {
    private static final String DATABASE_NAME = "Islam.sqlite3";
    /**
     * TAFSEER_NAMES and TAFSEER_LABELS pair by index with columns 1 to 3 of the query, so all
     * three must keep the same order and length.
     */
    private static final String[] TAFSEER_NAMES = {"তাফসীর আহসানুল বায়ান", "তাফসীর আবু বকর যাকারিয়া", "তাফসীর ফাতহুল মাজীদ"};
    private static final int[] TAFSEER_LABELS = {R.id.lbl2, R.id.lbl3, R.id.lbl4};

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tafseer);
        MainActivity.setTitleBar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        // A missing extra reads as 0, and it is bound into the query as the string "0".
        String sura = Integer.toString(extras.getInt("SURA"));
        String ayat = Integer.toString(extras.getInt("AYAT"));
        SQLiteDatabase db = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        // ifnull turns a missing tafseer into an empty string, so the label shows only its heading
        // rather than the word null that string concatenation would produce.
        Cursor c = db.rawQuery("SELECT ar, ifnull(bn_tafseer,''), ifnull(zakariya,''), ifnull(fmazid,'') FROM verses WHERE chapter=? AND verse=?",
                new String[]{sura, ayat});
        if (c.moveToFirst()) {
            TextView lblAR = (TextView) findViewById(R.id.lbl1);
            lblAR.setText(c.getString(0));
            lblAR.setTextSize(26);
            lblAR.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quran.ttf"));
            Typeface bnFont = Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf");
            for (int i = 0; i < TAFSEER_LABELS.length; i++) {
                TextView lbl = (TextView) findViewById(TAFSEER_LABELS[i]);
                lbl.setText(Html.fromHtml("<b>" + TAFSEER_NAMES[i] + "</b><br/>" + c.getString(i + 1)));
                lbl.setTypeface(bnFont);
                lbl.setTextSize(16);
            }
        } else {
            Toast.makeText(this, "Ayat is not in Dictionary !", Toast.LENGTH_SHORT).show();
        }
        c.close();
        db.close();
    }
}
