/*
 * Shows one fixed verse record from a bundled SQLite database, with a custom action-bar title,
 * chosen fonts, a copy-to-clipboard button and play and pause buttons for one bundled audio clip.
 * onCreate gets the record from getRanAyat as one pipe-joined string, splits it back into four
 * fields and puts each field in its own TextView. The join order in getRanAyat must therefore
 * match the token indices used here. The Bengali typeface name comes from the default
 * SharedPreferences key BnFont, read through getDefaults, with a built-in fallback name. The
 * single MediaPlayer field is prepared in onCreate, restarted or stopped by the buttons, and
 * released in onDestroy.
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
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class TawbaActivity extends AppCompatActivity {

    /**
     * Created together with the activity and shared by the setup in onCreate, both button
     * listeners and onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";
    SharedPreferences sharedpreferences;
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    public static final int DATABASE_VERSION = 1;
    /**
     * Stores value under key in the app's default SharedPreferences, the same store that
     * getDefaults and the BnFont lookup read; commit() writes synchronously and its boolean result
     * is ignored.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * Returns the string saved under key, or null when the key has never been set; onCreate checks
     * for that null before replacing its fallback font name.
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

    /**
     * Closes the activity when the up arrow is tapped, which onCreate enables with
     * setDisplayHomeAsUpEnabled; returning true reports the navigation as handled.
     */
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tawba);

        // Replaces the plain title with a white 20sp TextView in the bundled Bengali font; any
        // exception here, such as a missing font asset, is swallowed and the default title stays.
        try {
            TextView custom = new TextView(getApplicationContext());
            custom.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            custom.setText(getTitle());
            custom.setTextSize(20);
            custom.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface face=Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf");
            custom.setTypeface(face);
            getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(custom);
        }catch (Exception ex){}

        //To remove shadow
        getSupportActionBar().setElevation(0);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView tvArabic=(TextView)findViewById(R.id.lbl1);
        TextView tvTrans=(TextView)findViewById(R.id.lbl2);
        TextView tvBnText=(TextView)findViewById(R.id.lbl3);
        TextView tvValues=(TextView)findViewById(R.id.lbl4);
        String qdata ;
        qdata = getRanAyat();
        String delims = "\\|";
        // The limit -1 keeps trailing empty fields, so "a|b|c|" still gives four tokens: a, b, c
        // and an empty string. When getRanAyat finds no row it returns an empty string, which
        // splits into one token, and reading tokens[1] then throws ArrayIndexOutOfBoundsException.
        String[] tokens = qdata.split(delims, -1);

        tvArabic.setText(tokens[0]);
        tvTrans.setText(tokens[1]);
        tvBnText.setText(tokens[2]);
        tvValues.setText(tokens[3]);

        Typeface face;
        String bn_font="hindsiliguriregular";
        // A saved BnFont value replaces the default name, and getDefaults is called once for the
        // check and once for the value.
        try {
            if (getDefaults("BnFont", getBaseContext()) != null)
                bn_font = getDefaults("BnFont", getBaseContext());
        }catch (Exception ex){}
        // The name becomes a path under fonts/ with .ttf appended, e.g. hindsiliguriregular gives
        // fonts/hindsiliguriregular.ttf, so a saved name must match a bundled file.
        face=Typeface.createFromAsset(getAssets(), "fonts/"+bn_font+".ttf");
        Typeface ar_font=Typeface.createFromAsset(getAssets(), "fonts/quran.ttf");

        tvArabic.setTypeface(ar_font);
        tvTrans.setTypeface(face);
        tvBnText.setTypeface(face);
        tvValues.setTypeface(face);

        tvArabic.setTextSize(20);
        tvTrans.setTextSize(16);
        tvBnText.setTextSize(16);
        tvValues.setTextSize(16);

        ImageButton btnCopy=(ImageButton)findViewById(R.id.copy);
        btnCopy.setOnClickListener(new View.OnClickListener() {
            // Reads the four labels again at click time, trims each and joins them with newlines
            // in display order, so the clipboard holds one field per line.
            public void onClick(View v) {
                TextView Ar1=(TextView)findViewById(R.id.lbl1);
                TextView Tr1=(TextView)findViewById(R.id.lbl2);
                TextView Bn1=(TextView)findViewById(R.id.lbl3);
                TextView Va1=(TextView)findViewById(R.id.lbl4);
                String text1=Ar1.getText().toString().trim();
                String text2=Tr1.getText().toString().trim();
                String text3=Bn1.getText().toString().trim();
                String text4=Va1.getText().toString().trim();
                // Before Honeycomb only android.text.ClipboardManager exists; later releases take
                // a ClipData through android.content.ClipboardManager. Both branches show the same
                // toast.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard=(android.text.ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText((text1+"\n"+text2+"\n"+text3+"\n"+text4).toString());
                    Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                } else {
                    android.content.ClipboardManager clipboard=(android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Text Label",(text1+"\n"+text2+"\n"+text3+"\n"+text4).toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The data source is set and prepared once here. Each play press prepares again.
        try {
            // openFd works only for an asset stored uncompressed in the APK; the start offset and
            // length select the clip's bytes inside that file.
            AssetFileDescriptor descriptor = getAssets().openFd("audios/n235.mp3");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
        } catch (Exception ex){}

        ImageButton play=(ImageButton)findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Calling stop and prepare on every press lets play start again from the
                    // beginning after the pause button, while playing or after the audio has
                    // finished, because stop() needs a new prepare before start().
                    mediaPlayer.stop();
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                }catch(Exception ex){}
            }
        });

        ImageButton pause=(ImageButton)findViewById(R.id.pause);
        pause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if(mediaPlayer!=null){
                        mediaPlayer.stop();

                    }
                }catch(Exception ex){}
            }
        });

    }

    /**
     * Opens the private database Islam.sqlite3, creating an empty one if it is absent, selects the
     * four columns of the row with SURAHID 0 and AYATID 1, and joins them with "|" in the order
     * onCreate splits them. If several rows match, each pass of the loop overwrites qdata, so the
     * last row wins. With no match the method returns an empty string.
     */
    public String getRanAyat(){
        SQLiteDatabase db=openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        String sql = "SELECT ARTEXT,TRANSLITERATION,BNTEXT,FAZILAT FROM SuraAyat WHERE SURAHID=0 AND AYATID=1;" ;
        Cursor cursor = db.rawQuery(sql, null);
        String qdata="";
        if(cursor!=null){
            if ( cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    qdata =cursor.getString(0)+"|"+cursor.getString(1)+"|"+cursor.getString(2)+"|"+cursor.getString(3);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return qdata;
    }

    @Override
    protected void onDestroy() {
        // Frees the player's native resources; the field must not be used after this call.
        mediaPlayer.release();
        super.onDestroy();
    }
}
