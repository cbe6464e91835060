/*
 * Shows one fixed database row, the one where SURAHID is 59 and AYATID is 22, in four labels, and
 * plays a bundled audio file. onCreate sets up the action bar, gets the row's four columns as one
 * pipe-joined string from getRanAyat and splits it into lbl1 to lbl4. It then applies fonts from
 * assets, with the name for lbl2 to lbl4 read through getDefaults from the default shared
 * preferences. A single MediaPlayer field is prepared once in onCreate, restarted by the play
 * button, stopped by the pause button and released in onDestroy.
 */
package bd.jetbrain.nazim.al_quran;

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
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class HashorActivity extends AppCompatActivity {

    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    Context mContext;
    /**
     * Created with the activity and shared by both button listeners and onDestroy, so all of them
     * act on the same player.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    public boolean onSupportNavigateUp(){
        // Closing the activity returns to the previous screen when the up arrow is pressed.
        this.finish();
        return true;
    }
    /**
     * Returns null when the key was never stored, which onCreate treats as keep the default font.
     */
    public static String getDefaults(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously; its boolean result is ignored here.
        editor.commit();
    }
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hashor);

        try {
            // If anything in this block throws, such as a missing font asset, the title view is
            // skipped and the default action bar title stays.
            TextView tv = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(lp);
            tv.setText(getTitle());
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));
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
        String aValue = getRanAyat();
        // The limit of -1 keeps trailing empty fields, so "a|b|c|" still yields four elements and
        // temp[3] is "" rather than out of range.
        final String[] temp = aValue.split("\\|", -1);
        lbl1.setText(temp[0]);
        lbl2.setText(temp[1]);
        lbl3.setText(temp[2]);
        lbl4.setText(temp[3]);

        Typeface tf0 = Typeface.createFromAsset(getAssets(), "fonts/" + "noorehidayat" + ".ttf");
        lbl1.setTypeface(tf0);

        // Bengali font chosen in preferences, falling back to the default one
        String BnFont = "hindsiliguriregular";
        // The preference is read twice, once to test for null and once to use it, so a stored
        // value replaces the default file name.
        try { if (getDefaults("BnFont", getBaseContext())!=null){BnFont = getDefaults("BnFont", getBaseContext());}} catch (Exception ex){}
        // The stored name must match a .ttf file under fonts/ in assets, because createFromAsset
        // is given the name with that prefix and suffix.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + BnFont + ".ttf");
        lbl2.setTypeface(tf);
        lbl3.setTypeface(tf);
        lbl4.setTypeface(tf);

        lbl1.setTextSize(20);
        lbl2.setTextSize(16);
        lbl3.setTextSize(16);
        lbl4.setTextSize(16);

        ImageButton copy = (ImageButton) findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView lbl1 = (TextView)findViewById(R.id.lbl1);
                TextView lbl2 = (TextView)findViewById(R.id.lbl2);
                TextView lbl3 = (TextView)findViewById(R.id.lbl3);
                TextView lbl4 = (TextView)findViewById(R.id.lbl4);

                // Text is read back from the labels at click time and trimmed, then joined with
                // newlines in label order.
                String text1 = lbl1.getText ().toString ().trim ();
                String text2 = lbl2.getText ().toString ().trim ();
                String text3 = lbl3.getText ().toString ().trim ();
                String text4 = lbl4.getText ().toString ().trim ();

                // Devices below Honeycomb only have the older text ClipboardManager, which takes a
                // plain string; newer ones use ClipData.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService (CLIPBOARD_SERVICE);
                    StringBuilder stringBuilder = new StringBuilder ();
                    stringBuilder.append (text1);
                    stringBuilder.append ("\n");
                    stringBuilder.append (text2);
                    stringBuilder.append ("\n");
                    stringBuilder.append (text3);
                    stringBuilder.append ("\n");
                    stringBuilder.append (text4);
                    String text = stringBuilder.toString();
                    clipboard.setText (text.toString ());
                    Toast.makeText (getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show ();
                }
                else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService (CLIPBOARD_SERVICE);
                    StringBuilder stringBuilder = new StringBuilder ();
                    stringBuilder.append (text1);
                    stringBuilder.append ("\n");
                    stringBuilder.append (text2);
                    stringBuilder.append ("\n");
                    stringBuilder.append (text3);
                    stringBuilder.append ("\n");
                    stringBuilder.append (text4);
                    String text = stringBuilder.toString();
                    android.content.ClipData clip = android.content.ClipData.newPlainText ("Text Label", text.toString ());
                    clipboard.setPrimaryClip (clip);
                    Toast.makeText (getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show ();
                }

            }
        });

        try {
            // openFd needs the asset to be stored uncompressed. If it fails, the player stays
            // unprepared and later taps on play fail silently inside their own try.
            AssetFileDescriptor playTone = getAssets().openFd("audios/Last3verses_of_Surah_Hashr_Recited_By_Sheikh_Mishary_Rashid_Al_Affasy.mp3");
            mediaPlayer.setDataSource(playTone.getFileDescriptor(), playTone.getStartOffset(), playTone.getLength());
            // The descriptor can be closed once setDataSource returns.
            playTone.close();
            mediaPlayer.prepare();
        } catch (Exception e1) {

        }
        ImageButton play = (ImageButton) findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // After stop() the player must be prepared again before start(), so every tap
                    // stops and prepares first and playback restarts from the beginning, also
                    // while playing or after the recitation has finished.
                    mediaPlayer.stop();
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                }
            }
        });

        
        // Despite the pause id, this calls stop, so the position is lost and the next play tap
        // starts from the beginning.
        ImageButton stop = (ImageButton) findViewById(R.id.pause);
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Runs synchronously on the calling thread and returns "" when no row matches, which callers
     * then split.
     */
    public String getRanAyat() {

        // Opens the file by name in this app's own database directory; MODE_PRIVATE keeps it
        // private to the app.
        final SQLiteDatabase myDB = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        // The row is fixed by the literal SURAHID and AYATID values, so every launch shows the
        // same row.
        Cursor c = myDB.rawQuery("SELECT ARTEXT,TRANSLITERATION,BNTEXT,FAZILAT FROM SuraAyat WHERE SURAHID=59 AND AYATID=22;", null);
        String result="";

        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            // Each pass overwrites result, so if several rows match, only the last one is
            // returned.
            do {
                // A column that holds NULL is concatenated as the text "null".
                result = c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3);
            } while (c.moveToNext());
        }
        // The cursor and database are closed before returning, so nothing stays open between
        // calls.
        c.close();
        myDB.close();
        return result;
    }

    @Override
    protected void onDestroy() {
        // Frees the player's native resources. Release must come before super.onDestroy, and the
        // player cannot be used after this.
        mediaPlayer.release();
        super.onDestroy();
    }
    }
