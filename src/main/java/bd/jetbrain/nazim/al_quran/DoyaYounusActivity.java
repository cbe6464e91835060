/*
 * Shows one fixed verse record, lets the user copy it and plays a bundled audio asset. onCreate
 * gets the ARTEXT, TRANSLITERATION, BNTEXT and FAZILAT columns from getRanAyat as one "|"-joined
 * string, splits it again and fills lbl1 to lbl4. It then wires copy, play and pause buttons. The
 * play and pause handlers share the mediaPlayer field, which onDestroy releases. The font for the
 * last three labels is named by the "BnFont" default preference, read through getDefaults.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DoyaYounusActivity extends AppCompatActivity {

    private static final String DATABASE_NAME = "Islam.sqlite3";
    /**
     * One player serves the whole activity lifetime; after onDestroy releases it, it must not be
     * touched again.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";
    SharedPreferences sharedpreferences;
    public static final String DATABASE_PATH = "/data/data/" + "bd.jetbrain.nazim.al_quran" + "/databases/";
    public static final int DATABASE_VERSION = 1;
    Context mContext;

    /**
     * commit() writes synchronously and blocks until the value is on disk; its boolean result is
     * ignored.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null when the key was never stored, which callers test for so they can keep their
     * own fallback.
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doya_younus);
        try {
            TextView tv = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(params);
            tv.setText(this.getTitle());
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));
            // Replaces all display flags with the custom view option; the up arrow is re-enabled
            // after this block.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(tv);

        } catch (Exception e) {

        }
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final TextView lbl1 = (TextView) findViewById(R.id.lbl1);
        final TextView lbl2 = (TextView) findViewById(R.id.lbl2);
        final TextView lbl3 = (TextView) findViewById(R.id.lbl3);
        final TextView lbl4 = (TextView) findViewById(R.id.lbl4);

        // Phrase to be split
        String phrase = getRanAyat();
        // Split the phrase with the delimiter
        String[] res = phrase.split("\\|", -1);
        lbl1.setText(res[0]);
        lbl2.setText(res[1]);
        lbl3.setText(res[2]);
        lbl4.setText(res[3]);

        Typeface myFontArabic = Typeface.createFromAsset(getAssets(), "fonts/quran.ttf");
        lbl1.setTypeface(myFontArabic);
        // The stored name becomes the asset path "fonts/<name>.ttf". A name with no matching asset
        // makes createFromAsset below throw, and that call is outside any try.
        String BnFont="hindsiliguriregular";
        try {
            BnFont = "hindsiliguriregular";
            if (getDefaults("BnFont", getBaseContext()) != null) {
                BnFont = getDefaults("BnFont", getBaseContext());
            }
        } catch (Exception e) {
        }
        Typeface myFontTrans = Typeface.createFromAsset(getAssets(), "fonts/"+BnFont+".ttf");
        lbl2.setTypeface(myFontTrans);
        lbl3.setTypeface(myFontTrans);
        lbl4.setTypeface(myFontTrans);
        lbl1.setTextSize(20);
        lbl2.setTextSize(16);
        lbl3.setTextSize(16);
        lbl4.setTextSize(16);



        ImageButton btncopy = (ImageButton) findViewById(R.id.copy);
        btncopy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The labels are looked up again at click time, so the copy holds their current
                // text joined by newlines.
                TextView lbl1 = (TextView) findViewById(R.id.lbl1);
                TextView lbl2 = (TextView) findViewById(R.id.lbl2);
                TextView lbl3 = (TextView) findViewById(R.id.lbl3);
                TextView lbl4 = (TextView) findViewById(R.id.lbl4);
                String text1 = lbl1.getText().toString().trim();
                String text2 = lbl2.getText().toString().trim();
                String text3 = lbl3.getText().toString().trim();
                String text4 = lbl4.getText().toString().trim();
                // Below API 11 only the older android.text.ClipboardManager exists and takes plain
                // text. Later versions use android.content.ClipboardManager with a ClipData.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    String text = (text1 + "\n" + text2 + "\n" + text3 + "\n" + text4);
                    clipboard.setText(text.toString());
                    Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Text Label", (text1 + "\n" + text2 + "\n" + text3 + "\n" + text4));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The data source is set and prepared once here. Each play press prepares again.
        try {

            // openFd returns a descriptor into the APK itself, so the start offset and length mark
            // where the asset lies. It only works for assets stored uncompressed.
            AssetFileDescriptor descriptor = getAssets().openFd("audios/n119.mp3");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // The caller owns the descriptor, and closing it once setDataSource returns is
            // permitted.
            descriptor.close();
            mediaPlayer.prepare();
        } catch (Exception e) {

        }
        ImageButton play = (ImageButton) findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // After stop() the player must be prepared again before start(), so play stops and
                // prepares every time, and playback restarts from the beginning, also while
                // playing or after the audio has finished.
                try {
                    mediaPlayer.stop();
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {

                }
            }
        });

        ImageButton pause = (ImageButton) findViewById(R.id.pause);
        pause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Pause calls stop rather than pause, so pressing play afterwards starts again
                // from the beginning. If the initial prepare failed, stop can throw
                // IllegalStateException, which is caught.
                try {

                    if(mediaPlayer != null){
                        mediaPlayer.stop();
                    }

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Reads the one row with SURAHID=0 and AYATID=3 from the private database. If several rows
     * match, each loop pass overwrites fav, so the last row wins; if none match, the result is "".
     * A null column is joined as the text "null", so "a", null, "c", "d" give "a|null|c|d".
     */
    public String getRanAyat() {
        String fav = "";

        SQLiteDatabase db = openOrCreateDatabase(DATABASE_NAME,
                MODE_PRIVATE, null);
        String query = "SELECT ARTEXT,TRANSLITERATION,BNTEXT,FAZILAT "
                + "FROM SuraAyat WHERE SURAHID=0 AND AYATID=3;";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String arText = cursor.getString(0);
                String transliteration = cursor.getString(1);
                String bnText = cursor.getString(2);
                String fazilat = cursor.getString(3);
                fav = arText + "|" + transliteration + "|" + bnText + "|"
                        + fazilat;

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fav;

    }

    @Override
    protected void onDestroy() {
        // Releases the native player resources; this must run before super.onDestroy.
        mediaPlayer.release();
        super.onDestroy();
    }
}
