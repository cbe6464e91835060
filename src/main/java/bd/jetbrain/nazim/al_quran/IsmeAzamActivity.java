/*
 * Shows one fixed database entry on four labels and lets the user copy it. onCreate builds a
 * centered custom title, then calls getRanAyat, which reads four columns of a single row and packs
 * them into one '|'-joined string. onCreate splits that string back into parts for lbl1 to lbl4.
 * The first label gets a fixed font, the other three a font whose name may come from the "BnFont"
 * preference read through getDefaults. The copy button reads the labels again when tapped and puts
 * their text on the clipboard, one label per line.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class IsmeAzamActivity extends AppCompatActivity {

    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";
    public static final int DATABASE_VERSION = 1;
    //Create an object of Context Class
    Context mContext;
    //Database Name
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";

    //return a String using Key
    public static String getDefaults(String key, Context context) {
        // Reads the app's default shared preferences, not the MyPREFERENCES file. A key that was
        // never set gives null, which onCreate treats as "no choice stored".
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }
    //Setting a String using Key
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit() writes to storage before returning, so a getDefaults call made right after sees
        // the new value. Its boolean result is ignored.
        editor.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isme_azam);

        try {
            // Center Title Set
            TextView titleTextView = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleTextView.setLayoutParams(lp);
            String title = getTitle().toString();
            titleTextView.setText(title);
            titleTextView.setTextSize(20);
            titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface MyFonts = Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf");
            titleTextView.setTypeface(MyFonts);
            // Setting only DISPLAY_SHOW_CUSTOM clears the other display flags, so the default
            // title is hidden and the centered TextView takes its place. If anything earlier in
            // this block throws, for example a missing font asset, the catch swallows it and the
            // bar keeps its standard title.
            getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(titleTextView);
        } catch (Exception ee) {

        }
        getSupportActionBar().setElevation(0);
        // Runs after the display options were replaced. It turns the home-as-up flag back on so
        // the back arrow shows and its taps reach onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView t1 = (TextView) findViewById(R.id.lbl1);
        TextView t2 = (TextView) findViewById(R.id.lbl2);
        TextView t3 = (TextView) findViewById(R.id.lbl3);
        TextView t4 = (TextView) findViewById(R.id.lbl4);

        String str = getRanAyat().toString();
        // Limit -1 keeps trailing empty fields, so "A|B|C|" splits into A, B, C and an empty
        // string, giving four parts. The column texts must not contain '|', or the parts shift
        // onto the wrong labels.
        String[] arrOfStr = str.split("\\|", -1);
        t1.setText(arrOfStr[0]);
        t2.setText(arrOfStr[1]);
        t3.setText(arrOfStr[2]);
        t4.setText(arrOfStr[3]);

        Typeface MyFonts = Typeface.createFromAsset(getAssets(), "fonts/quran.ttf");
        t1.setTypeface(MyFonts);

        String BnLangFont = "hindsiliguriregular";
        try {
            if (getDefaults("BnFont", getBaseContext()) != null) BnLangFont = getDefaults("BnFont", getBaseContext());
        } catch (Exception ex) {}
        // With no stored choice the path is fonts/hindsiliguriregular.ttf. A stored value X gives
        // fonts/X.ttf, which must exist in assets, because the load on the next line is outside
        // any try.
        String pathBN = "fonts/" + BnLangFont + ".ttf";
        MyFonts = Typeface.createFromAsset(getAssets(), pathBN);
        t2.setTypeface(MyFonts);
        t3.setTypeface(MyFonts);
        t4.setTypeface(MyFonts);

        t1.setTextSize(20);
        t2.setTextSize(16);
        t3.setTextSize(16);
        t4.setTextSize(16);

        ImageButton myimg_copy = (ImageButton) findViewById(R.id.copy);
        myimg_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are looked up again so the copied text is whatever the labels show at
                // tap time. Each part is trimmed before the four are joined with newlines.
                TextView t1 = (TextView) findViewById(R.id.lbl1);
                TextView t2 = (TextView) findViewById(R.id.lbl2);
                TextView t3 = (TextView) findViewById(R.id.lbl3);
                TextView t4 = (TextView) findViewById(R.id.lbl4);

                String st1 = t1.getText().toString().trim();
                String st2 = t2.getText().toString().trim();
                String st3 = t3.getText().toString().trim();
                String st4 = t4.getText().toString().trim();

                int sdk = android.os.Build.VERSION.SDK_INT;
                // Before HONEYCOMB only the older text ClipboardManager is available. From
                // HONEYCOMB on, the ClipData form is used. Both branches copy the same four-line
                // text.
                if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    clipboard.setText(st1 +"\n"+ st2 +"\n"+ st3 +"\n"+ st4);
                    Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Text Label", st1 +"\n"+ st2 +"\n"+ st3 +"\n"+ st4);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens Islam.sqlite3 in the app's private database folder (openOrCreateDatabase creates an
     * empty file if none exists) and reads the row with SURAHID 0 and AYATID 2. It returns the
     * four columns joined by '|', or an empty string when no row matches. If several rows match,
     * each pass overwrites st, so the last one wins.
     */
    public String getRanAyat() {
        String st ="";
        String selectQuery = "SELECT ARTEXT,TRANSLITERATION,BNTEXT,FAZILAT FROM SuraAyat WHERE SURAHID=0 AND AYATID=2;";
        SQLiteDatabase db = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                st = c.getString(0) + "|" + c.getString(1) +"|"+ c.getString(2) +"|"+ c.getString(3);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return st;
    }
}
