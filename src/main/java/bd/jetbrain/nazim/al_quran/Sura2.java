/*
 * Shows the verses of one sura in a list and offers actions for each verse through a popup dialog.
 * onCreate reads the sura number and scroll position from the intent extras, puts the sura's title
 * from getContact in the action bar, and fills the list from generateData. generateData queries
 * the bundled SQLite database and applies display settings kept in the default shared preferences.
 * Tapping a row copies its texts, sura label and zero-based position into the activity's fields,
 * and the dialog handlers read those fields to copy, share, bookmark, open the tafseer screen or
 * play the recitation. If the verses query raises an SQLException, CreateDatabaseCopyData
 * overwrites the database file with the copy in the assets.
 */
package bd.jetbrain.nazim.al_quran;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The selected verse is passed from the row click to the dialog handlers through public fields, so
 * each handler sees the row tapped most recently.
 */
public class Sura2 extends AppCompatActivity {
    /**
     * CreateDatabaseCopyData writes into this absolute directory. It must be the same directory
     * where openOrCreateDatabase keeps DATABASE_NAME for this package, or the copied file would
     * never be the one that is opened.
     */
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    /**
     * The same file name is opened for verses, for chapter names and for the bookmark table, so
     * all three live in one database file.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;
    /**
     * Anonymous listeners pass this field to the Dialog constructor, because inside a listener the
     * word this refers to the listener and not to the activity.
     */
    final Context context = this;

    private ArrayAdapter<String> adapter2;
    private ArrayList<String> list;

    /**
     * Assigned only when a bookmark is saved. It points at the MyPREFERENCES file, not at the
     * default preferences that getDefaults reads.
     */
    SharedPreferences sharedpreferences;
    /**
     * Name of a separate preferences file. Both bookmark handlers write the last bookmarked sura
     * and ayat here as well as into the default preferences.
     */
    public static final String MyPREFERENCES = "MyPrefs";

    /**
     * Lowercase keys for the bookmark copy kept in the default preferences through setDefaults.
     * They differ from the capitalised keys written into MyPREFERENCES.
     */
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";

    SharedPreferences sp;

    /**
     * Filled from the tapped row before its dialog opens. cAR, cTR, cBN and cEN hold the lblAR,
     * lblBNSpell, lblBN and lblEN label texts. SURA is the row's hidden lblhdn text and AYAT is
     * the row's zero-based list position as text.
     */
    public String cAR = "", cTR = "", cBN = "", cEN = "", SURA = "", AYAT = "";
    /**
     * At most one player exists at a time. The play-here option creates it and releases the old
     * one before each replacement, and onDestroy releases the last one.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Writes one string into the default preferences. commit finishes the write before returning,
     * so a following getDefaults sees the new value.
     */
    public static void setDefaults(String key, String value,
                                   Context context) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null when the key was never written. This is why generateData checks for null before
     * replacing its built-in defaults, and why the theme read in onCreate can throw.
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

    /**
     * Asks for any app that can view images and hands it a file URI to the saved screenshot. If no
     * app can handle it, startActivity throws and the exception reaches the caller's catch.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }


    /**
     * Builds one send intent for each installed activity that accepts image/jpeg and whose package
     * or activity name, lowercased, contains shareType. shareType itself is not lowercased, so
     * only a lowercase value can match. The first match becomes the chooser's main target and the
     * rest are added as initial intents. When nothing matches, remove(0) throws and the empty
     * catch ends the call with no chooser shown.
     */
    protected void share(String shareType, String file, String message) {
        try {
            List < Intent > targetedShareIntents = new ArrayList < Intent > ();
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("image/jpeg");
            // Lists every installed activity that can receive an image/jpeg send. An empty list
            // skips building the chooser altogether.
            List < ResolveInfo > resInfo = getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info: resInfo) {
                    Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
                    targetedShare.setType("image/jpeg"); // put here your mime type
                    if (info.activityInfo.packageName.toLowerCase().contains(shareType) ||
                                    info.activityInfo.name.toLowerCase().contains(shareType)) {
                        targetedShare.putExtra(Intent.EXTRA_SUBJECT, message);
                        targetedShare.putExtra(Intent.EXTRA_TEXT, message);
                        targetedShare.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
                        targetedShare.setPackage(info.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }
                }
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }
        } catch (Exception e) {
        }
    }

    //Next Sound Player Activity Call
    public void Play(String url) {
        // Hands the recitation URL to the Play activity under the URL key. No network check
        // happens here: the audio option checks connectivity before it calls this.
        Intent i = new Intent(this, Play.class);
        Bundle b = new Bundle();
        b.putString("URL", url);
        i.putExtras(b);
        startActivity(i);
    }



    /**
     * Going up simply finishes the activity, so the user returns to whichever screen started it
     * rather than to a fixed parent.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }


    /**
     * The theme is set before super.onCreate and setContentView so the inflated views use it. If
     * the Dark key is missing, getDefaults returns null, toString throws, the catch ignores it and
     * the manifest theme stays. Any stored value other than 1 or 0 also keeps the manifest theme.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        try {
            String s = getDefaults("Dark", getBaseContext()).toString().trim();
            if (s.equals("1")) {
                this.setTheme(R.style.ActivityTheme_Primary_Base_Dark);
            } else if (s.equals("0")) {
                this.setTheme(R.style.AppTheme);
            }
        } catch (Exception e) {}
    super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sura2);

        // The launching intent must carry extras. Selection is the row to scroll to and Position
        // is the sura number, and getInt gives 0 for a key that is missing.
        Bundle bundle = getIntent().getExtras();
        int SelectionID = bundle.getInt("Selection");
        int suraNo = bundle.getInt("Position");
        String sura = Integer.toString(suraNo);

        try {

            // The action bar title is replaced by a custom TextView that holds getContact's
            // "[number] name" text in the Bangla font. Any failure in this block, such as a
            // missing font asset, leaves the default title in place.
            TextView tv = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            tv.setLayoutParams(lp);
            tv.setText(getContact(suraNo));
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/" + "hindsiliguriregular" + ".ttf");
            tv.setTypeface(tf);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(tv);
        } catch (Exception e) {
        }


        // These calls sit outside the try, so they still apply when the custom title failed.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            // sura is the chapter number as text and is placed directly into the verses query.
            MyAdapter adapter = new MyAdapter(Sura2.this, generateData(sura));
            ListView lst = (ListView) findViewById(R.id.lvSura);
            lst.setAdapter(adapter);
            // Scrolls to the passed row. For example, Selection 5 brings the sixth verse row to
            // the top of the list.
            lst.setSelection(SelectionID);
        } catch (Exception e) {
            // A failure while building the list is shown as the exception text, and the screen
            // stays open.
            Toast.makeText(Sura2.this,
                    e.toString(),
                    Toast.LENGTH_SHORT).show();
        }

        // The list is looked up again because the earlier reference exists only inside the try
        // block.
        ListView listView = (ListView) findViewById(R.id.lvSura);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Each tap builds a new dialog for that row. The row's texts are copied into the
            // activity fields first, because every option handler below reads the fields and not
            // the row views.
            @Override
            public void onItemClick(AdapterView < ? > parent, View view, int position, long id) {
                // retrieve text from the row's text views
                TextView tvAr = (TextView) view.findViewById(R.id.lblAR);
                TextView tvBn = (TextView) view.findViewById(R.id.lblBN);
                TextView tvBnSpell = (TextView) view.findViewById(R.id.lblBNSpell);
                TextView tvEn = (TextView) view.findViewById(R.id.lblEN);
                TextView tvHidden = (TextView) view.findViewById(R.id.lblhdn);
                // The list position is zero-based, so the first row gives AYAT "0". The audio,
                // play-here and tafseer handlers adjust it for some suras.
                String ayatPosition = Integer.toString(position);

                cAR = tvAr.getText().toString().trim();
                cTR = tvBnSpell.getText().toString().trim();
                cBN = tvBn.getText().toString().trim();
                cEN = tvEn.getText().toString().trim();
                SURA = tvHidden.getText().toString().trim();
                AYAT = ayatPosition;

                // Built with the activity context, since this inside the listener is not a
                // Context.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog);
                dialog.setTitle("অপশন");

                // The dialog layout must contain each of these ids. findViewById returns null for
                // a missing id, and the styling calls below would then throw.
                TextView tvTafseer = (TextView) dialog.findViewById(R.id.tafseer);
                TextView tvCopy = (TextView) dialog.findViewById(R.id.copyayat);
                TextView tvBookmark = (TextView) dialog.findViewById(R.id.bookmarkayat);
                TextView tvAudio = (TextView) dialog.findViewById(R.id.audio);
                TextView tvPlay = (TextView) dialog.findViewById(R.id.playhere);

                // Loaded again so the dialog options use the same Bangla font as the action bar
                // title.
                Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/"+"hindsiliguriregular"+".ttf");
                tvTafseer.setTextColor(Color.BLACK);
                tvTafseer.setTextSize(16);
                tvTafseer.setTypeface(tf);
                tvCopy.setTextColor(Color.BLACK);
                tvCopy.setTextSize(16);
                tvCopy.setTypeface(tf);
                tvBookmark.setTextColor(Color.BLACK);
                tvBookmark.setTextSize(16);
                tvBookmark.setTypeface(tf);
                tvAudio.setTextColor(Color.BLACK);
                tvAudio.setTextSize(16);
                tvAudio.setTypeface(tf);

                // Builds the recitation file name as a three-digit sura followed by a three-digit
                // ayat, then opens it in the Play activity.
                tvAudio.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {

                        String AyatNo = "", SuraNo = "";
                        AyatNo = AYAT;
                        try
                        {
                            // For suras 1 and 9 the ayat number is the zero-based position plus
                            // one; every other sura uses the position unchanged. If SURA is not a
                            // number, parseInt throws and AyatNo keeps the raw position.
                            if (Integer.parseInt(SURA.trim()) == 1) // For Sura Al-Fatiha
                            {
                                AyatNo =  Integer.toString(Integer.parseInt(AYAT) + 1);
                            }
                            else if ( Integer.parseInt(SURA.trim()) == 9) // For Sura At-Tawbah
                            {
                                AyatNo =  Integer.toString(Integer.parseInt(AYAT) + 1);
                            }
                            else
                                AyatNo =  AYAT;
                        }
                        catch (Exception e) { }

                        // Left-pads SURA to three digits: 2 becomes 002, 45 becomes 045 and 114
                        // stays as it is. An empty value or one longer than three characters
                        // becomes empty.
                        if (SURA.length() ==1)
                        {
                            SuraNo = "00" + SURA;
                        }
                        else if (SURA.length() ==2)
                        {
                            SuraNo = "0" + SURA;
                        }
                        else if (SURA.length() ==3)
                        {
                            SuraNo = SURA;
                        }
                        else
                            SuraNo = "";


                        // The ayat is padded the same way. Position 4 in sura 2 gives 004, so the
                        // file is 002004.mp3, and position 0 in sura 1 gives 001001.mp3. A value
                        // of four or more digits becomes empty, which leaves only the sura part in
                        // the name.
                        if (AyatNo.length() ==1)
                        {
                            AyatNo = "00" + AyatNo;
                        }
                        else if (AyatNo.length() ==2)
                        {
                            AyatNo = "0" + AyatNo;
                        }
                        else if (AyatNo.length() ==3)
                        {
                            AyatNo = AyatNo;
                        }
                        else
                            AyatNo = "";

                        // The host and the reciter folder are fixed; only the six-digit file name
                        // changes from verse to verse.
                        String url = "http://www.everyayah.com/data/Alafasy_64kbps/" + SuraNo + AyatNo + ".mp3";

                        //Internet Check
                        try
                        {
                            // Playback starts only when a network is active and connected. If the
                            // connectivity lookup itself throws, the user gets the same message as
                            // when offline.
                            ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo != null && networkInfo.isConnected())
                            {
                                Play(url);
                            }
                            else {
                                Toast.makeText(Sura2.this, "Internet connection is required", Toast.LENGTH_LONG ).show();
                            }
                        }
                        catch (Exception e)
                        {
                            Toast.makeText(Sura2.this, "Internet connection is required", Toast.LENGTH_LONG ).show();
                        }



                        // The dialog closes whether or not playback started.
                        dialog.dismiss();
                    }
                });

                // The play-here label gets the same colour, size and font as the other options.
                tvPlay.setTextColor(Color.BLACK);
                tvPlay.setTextSize(16);
                tvPlay.setTypeface(tf);

                // Builds the same URL as the audio option, but streams the file inside this
                // activity instead of opening Play.
                tvPlay.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {

                        String AyatNo = "", SuraNo = "";
                        AyatNo = AYAT;
                        try
                        {
                            if (Integer.parseInt(SURA.trim()) == 1) // For Sura Al-Fatiha
                            {
                                AyatNo =  Integer.toString(Integer.parseInt(AYAT) + 1);
                            }
                            else if ( Integer.parseInt(SURA.trim()) == 9) // For Sura At-Tawbah
                            {
                                AyatNo =  Integer.toString(Integer.parseInt(AYAT) + 1);
                            }
                            else
                                AyatNo =  AYAT;
                        }
                        catch (Exception e) { }

                        if (SURA.length() ==1)
                        {
                            SuraNo = "00" + SURA;
                        }
                        else if (SURA.length() ==2)
                        {
                            SuraNo = "0" + SURA;
                        }
                        else if (SURA.length() ==3)
                        {
                            SuraNo = SURA;
                        }
                        else
                            SuraNo = "";


                        if (AyatNo.length() ==1)
                        {
                            AyatNo = "00" + AyatNo;
                        }
                        else if (AyatNo.length() ==2)
                        {
                            AyatNo = "0" + AyatNo;
                        }
                        else if (AyatNo.length() ==3)
                        {
                            AyatNo = AyatNo;
                        }
                        else
                            AyatNo = "";

                        String url = "http://www.everyayah.com/data/Alafasy_64kbps/" + SuraNo + AyatNo + ".mp3";

                        //Internet Check
                        try
                        {
                            ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo != null && networkInfo.isConnected())
                            {
                                try
                                {
                                    // The previous verse's player is released, so only one plays
                                    // and the last one is released when the screen closes.
                                    if (mediaPlayer != null) mediaPlayer.release();
                                    // The steps must run in this order: stream type and data
                                    // source are set before prepare, and prepare completes before
                                    // start. Otherwise the player throws IllegalStateException,
                                    // which the catch below shows as a toast.
                                    mediaPlayer= new MediaPlayer();
                                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                    mediaPlayer.setDataSource(url);
                                    mediaPlayer.prepare(); // might take long! (for buffering, etc)
                                    mediaPlayer.start();
                                }
                                catch (final IllegalArgumentException e) {
                                    e.printStackTrace();
                                    Toast.makeText(Sura2.this, e.toString(), Toast.LENGTH_LONG ).show();
                                }
                                catch (final IllegalStateException e) {
                                    e.printStackTrace();
                                    Toast.makeText(Sura2.this, e.toString(), Toast.LENGTH_LONG ).show();
                                }
                                catch (Exception e) {
                                    Toast.makeText(Sura2.this,e.toString(),Toast.LENGTH_LONG ).show();
                                }
                            }
                            else {
                                Toast.makeText(Sura2.this, "Internet connection is required", Toast.LENGTH_LONG ).show();
                            }
                        }
                        catch (Exception e)
                        {
                            Toast.makeText(Sura2.this, "Internet connection is required", Toast.LENGTH_LONG ).show();
                        }

                        dialog.dismiss();
                    }
                });




                // Opens the tafseer screen with SURA and AYAT as integers, so both fields must
                // hold numeric text for parseInt.
                tvTafseer.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Intent myIntent = new Intent(dialog.getContext(), TafseerActivity.class);
                        Bundle myBundle = new Bundle();
                        Integer Sura = Integer.parseInt(SURA);
                        Integer Ayat = Integer.parseInt(AYAT);

                        // Only sura 9 adds one to the position here. For example, position 0 sends
                        // ayat 0 for sura 1 but ayat 1 for sura 9.
                        if (Sura == 9) // For Sura At-Tawbah
                        {
                            Ayat = Ayat + 1;
                        }

                        myBundle.putInt("SURA", Sura);
                        myBundle.putInt("AYAT", Ayat);
                        myIntent.putExtras(myBundle);
                        startActivity(myIntent);
                        dialog.dismiss();
                    }
                });

                tvBookmark.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Keeps a single bookmark. The table is created if it is absent, emptied,
                        // and then given one row with SURA and AYAT, so each new bookmark replaces
                        // the old one. AYAT is stored as the raw zero-based position, without the
                        // per-sura adjustment the audio options use.
                        SQLiteDatabase myDB = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
                        // Create the table
                        String createBookmarkTableSql = "CREATE TABLE IF NOT EXISTS bookmark (suraid INTEGER,ayatid INTEGER);";
                        myDB.execSQL(createBookmarkTableSql);

                        // execSQL runs a single statement, so clear and insert separately
                        String deleteBookmarkTableSql = "DELETE FROM bookmark;";
                        myDB.execSQL(deleteBookmarkTableSql);
                        String insertBookmarkTableSql = "INSERT INTO bookmark (suraid,ayatid) VALUES(?, ?);";
                        myDB.execSQL(insertBookmarkTableSql, new Object[]{SURA, AYAT});
                        //Close it
                        Toast.makeText(getApplicationContext(), "Bookmark Added!" +" Sura: " + SURA + ". Ayat: " +AYAT, Toast.LENGTH_SHORT).show();
                        myDB.close();

                        // The same pair is also written under Sura and Ayat in MyPREFERENCES and
                        // under the sura and ayat keys in the default preferences, so all three
                        // stores hold the same bookmark.
                        sharedpreferences = getSharedPreferences(MyPREFERENCES,
                                Context.MODE_PRIVATE);

                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("Sura", SURA);
                        editor.putString("Ayat", AYAT);
                        editor.commit();

                        setDefaults(Sura, SURA, getBaseContext());
                        setDefaults(Ayat, AYAT, getBaseContext());

                        dialog.dismiss();
                    }
                });

                // Copies the four texts joined by newlines, in Arabic, BNSpell, Bangla and English
                // order.
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {

                        // check Android OS
                        int androidOS = Build.VERSION.SDK_INT;
                        // HONEYCOMB is API level 11. Older devices only have the text clipboard
                        // class, which takes a plain string instead of a ClipData.
                        if(androidOS < Build.VERSION_CODES.HONEYCOMB) {

                            // Pre Android 3.0 devices
                            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            clipboard.setText(String.valueOf(cAR + "\n" + cTR + "\n" + cBN + "\n" + cEN));
                            Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();

                        } else {

                            // Android 3.0 and above
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            android.content.ClipData clip = android.content.ClipData.newPlainText("Text Label", String.valueOf(cAR + "\n" + cTR + "\n" + cBN + "\n" + cEN));
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();

                        }


                        dialog.dismiss();
                    }
                });

                // Closes the dialog without touching the selected verse fields.
                ImageButton ibClose = (ImageButton) dialog.findViewById(R.id.close);
                ibClose.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Saves a screenshot of the activity window and offers it to sharing apps.
                ImageButton ibFb = (ImageButton) dialog.findViewById(R.id.fb);
                ibFb.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Date now = new Date();
                    // The file name is the current time to the second on a 12-hour clock. Two
                    // captures in the same second therefore get the same name, and the second
                    // write replaces the first file.
                    CharSequence name = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);
                    String mPath = "";

                    try {
                        // image naming and path  to include sd card  appending name you choose for file
                        mPath = Environment.getExternalStorageDirectory().toString() + "/" + name + ".jpg";

                        // create bitmap screen capture
                        View rootView = getWindow().getDecorView().getRootView();
                        rootView.setDrawingCacheEnabled(true);
                        // The drawing cache is copied into a new bitmap before the cache is
                        // disabled, because disabling it frees the cached bitmap.
                        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                        rootView.setDrawingCacheEnabled(false);

                        File imageFile = new File(mPath);

                        FileOutputStream outputStream = new FileOutputStream(imageFile);
                        int quality = 100;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                        outputStream.flush();
                        outputStream.close();

                        // The image viewer opens only after the file has been fully written and
                        // closed.
                        openScreenshot(imageFile);
                    } catch (Throwable e) {
                        // Several errors may come out with file handling: shown, and nothing is
                        // shared
                        e.printStackTrace();
                        Toast.makeText(Sura2.this, e.toString(), Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                        return;
                    }

                // Reached only when the file was written and the viewer started. It sends that
                // same file as a JPEG stream to the app the user picks in the chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                Uri uri = Uri.fromFile(new File(mPath));
                intent.setType("image/jpeg");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                Sura2.this.startActivity(Intent.createChooser(intent, "Share image using"));
                    dialog.dismiss();
                        }
                    });

                ImageButton ibShare = (ImageButton) dialog.findViewById(R.id.share);
                ibShare.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {

                        // Shares the same four texts as plain text. The subject gives the sura
                        // label and the zero-based ayat position.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        String shareBody = String.valueOf(cAR + "\n" + cTR + "\n" + cBN + "\n" + cEN );
                        intent.putExtra(Intent.EXTRA_SUBJECT, "সূরাঃ " + SURA + " আয়াতঃ " + AYAT);
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(intent, "Choose sharing method..."));
                        dialog.dismiss();
                    }
                });

                // Saves the same single-row bookmark as the text option, with one difference: in
                // MyPREFERENCES it writes the keys aSura and aAyat instead of Sura and Ayat. The
                // default-preference keys are the same.
                ImageButton ibBookmark = (ImageButton) dialog.findViewById(R.id.bookmark);
                ibBookmark.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                    SQLiteDatabase myDB = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
                    // Create the table
                    String createBookmarkTableSql = "CREATE TABLE IF NOT EXISTS bookmark (suraid INTEGER,ayatid INTEGER);";
                    myDB.execSQL(createBookmarkTableSql);

                        // execSQL runs a single statement, so clear and insert separately
                        String deleteBookmarkTableSql = "DELETE FROM bookmark;";
                        myDB.execSQL(deleteBookmarkTableSql);
                        String insertBookmarkTableSql = "INSERT INTO bookmark (suraid,ayatid) VALUES(?, ?);";
                        myDB.execSQL(insertBookmarkTableSql, new Object[]{SURA, AYAT});
                        //Close it
                        Toast.makeText(getApplicationContext(), "Bookmark Added!" +" Sura: " + SURA + ". Ayat: " +AYAT, Toast.LENGTH_SHORT).show();
                        myDB.close();

                    sharedpreferences = getSharedPreferences(MyPREFERENCES,
                            Context.MODE_PRIVATE);

                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("aSura", SURA);
                    editor.putString("aAyat", AYAT);
                    editor.commit();

                    setDefaults(Sura, SURA, getBaseContext());
                    setDefaults(Ayat, AYAT, getBaseContext());

                    dialog.dismiss();
                    }
                });


                // Does the same copy as the text copy option above.
                ImageButton ibCopy = (ImageButton) dialog.findViewById(R.id.Copy);
                ibCopy.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {

                        // check Android OS
                        int androidOS = Build.VERSION.SDK_INT;
                        if(androidOS < Build.VERSION_CODES.HONEYCOMB) {

                            // Pre Android 3.0 devices
                            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            clipboard.setText(String.valueOf(cAR + "\n" + cTR + "\n" + cBN + "\n" + cEN));
                            Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();

                        } else {

                            // Android 3.0 and above
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            android.content.ClipData clip = android.content.ClipData.newPlainText("Text Label", String.valueOf(cAR + "\n" + cTR + "\n" + cBN + "\n" + cEN));
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();

                        }


                        dialog.dismiss();
                    }
                });

                // The dialog is shown only after every handler is attached, so each option works
                // as soon as it is visible.
                dialog.show();


            }
        });

    }


    /**
     * Puts text on the clipboard through the API that fits the running Android version. The copy
     * handlers above do the same work inline.
     */
    private void setClipboard(Context context, String text) {
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Looks up one chapter row and returns "[" + bn_sl + "] " + bn_name, reading indexes 5 and 6
     * by their place in the SELECT list. If several rows match, the last one wins; if none match,
     * the result is an empty string and the action bar title is blank.
     */
    public String getContact(int Number) {

        SQLiteDatabase myDB = openOrCreateDatabase("Islam.sqlite3", MODE_PRIVATE, null);
        String Name = "";

        // Number is an int, so the WHERE value is always a plain number.
        String sql = "SELECT chapter,verse_count,type,ar_name,en_name,bn_sl,bn_name FROM chapter WHERE chapter=" + Number;
        Cursor cursor = myDB.rawQuery(sql, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String chapter = "[" + cursor.getString(5) + "]";
                Name = chapter + " " + cursor.getString(6);

            } while (cursor.moveToNext());
        }
        cursor.close();
        myDB.close();

        return Name;
    }

    /**
     * Reads every verse row of the chapter in verse order and turns each one into an Item that
     * carries the texts and the current display settings. Each row has its own try, so a row that
     * fails is skipped and the others still load.
     */
    private ArrayList<Item> generateData(String chapter){
        ArrayList<Item> items = new ArrayList<Item>();
        // Both flags start at 1, meaning shown, and are recomputed for each row from the Eng and
        // Tr settings.
        int ENFlag = 1;
        int TRFlag = 1;

        try
        {
            SQLiteDatabase myDB = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            // chapter is joined into the SQL text, so it must be a plain number. ltrim removes
            // leading spaces, and ifnull turns a missing tafseer into an empty string so the joins
            // below never add the word null.
            String arQuery = "SELECT DISTINCT id,chapter,verse,name,ar,ltrim(transliteration) as transliteration,ltrim(en) as en,bnsl,ltrim(bayaan) as bayaan,ltrim(mujibur) as mujibur,ltrim(mkhan) as mkhan,ltrim(taisirul) as taisirul, ltrim(ifnull(zakariya,'')) as zakariya, ltrim(ifnull(bn_tafseer,'')) as bn_tafseer, ltrim(ifnull(fmazid,'')) as fmazid, ltrim(ifnull(bn_kaseer,'')) as bn_kaseer, ltrim(ifnull(maariful,'')) as maariful  FROM verses WHERE chapter=" + chapter + " ORDER BY chapter ASC, verse ASC" ;
            Cursor myresult = myDB.rawQuery(arQuery, null);

            if (myresult == null) {
                //Nothing to show
                Toast.makeText(this, "Sura is not in Dictionary !", Toast.LENGTH_SHORT).show();
            }
            else {
                adapter2 = new ArrayAdapter < String > (getApplicationContext(),
                        android.R.layout.simple_list_item_1, list) {
                    @Override public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view.findViewById(android.R.id.text1);
                        tv.setTextColor(Color.BLACK);
                        tv.setTextSize(18);
                        return view;
                    }
                };

                // moveToFirst returns false on an empty result, so a chapter with no verses yields
                // an empty list with no toast.
                if (myresult.moveToFirst()) {
                    do {
                        try
                        {
                            String ar = myresult.getString(myresult.getColumnIndex("ar"));
                            String transliteration = myresult.getString(myresult.getColumnIndex("transliteration"));
                            String bayaan = myresult.getString(myresult.getColumnIndex("bayaan"));
                            String translation = myresult.getString(myresult.getColumnIndex("mujibur"));
                            String mkhan = myresult.getString(myresult.getColumnIndex("mkhan"));
                            String taisirul = myresult.getString(myresult.getColumnIndex("taisirul"));
                            // The four tafseer texts are built from translation while it still
                            // holds the mujibur text, so each of these options shows that
                            // translation, two <br/> tags, and then the tafseer. They must be
                            // built before translation is reassigned below.
                            String maariful = translation + "<br/><br/>" + myresult.getString(myresult.getColumnIndex("maariful"));
                            String bnTafseer = translation + "<br/><br/>" + myresult.getString(myresult.getColumnIndex("bn_tafseer"));
                            String zakariya = translation + "<br/><br/>" + myresult.getString(myresult.getColumnIndex("zakariya"));
                            String fmazid = translation + "<br/><br/>" + myresult.getString(myresult.getColumnIndex("fmazid"));
                            String en = myresult.getString(myresult.getColumnIndex("en"));
                            String bnsl = myresult.getString(myresult.getColumnIndex("bnsl"));
                            // Built-in defaults used when a setting was never saved. Sizes are
                            // text with a dp suffix, and fonts are asset names.
                            String arSize = "30dp";
                            String otSize = "15dp";
                            String arFont = "noorehidayat";
                            String bnFont = "hindsiliguriregular";
                            String ENVISIBLE = "1";
                            String TRVISIBLE = "1";
                            String BNTRANSLATOR = "বায়ান";

                            try
                            {
                                // Each setting is read in its own try, so one failed read does not
                                // stop the others. A null result keeps the default.
                                if (getDefaults("Eng", getBaseContext()) != null)
                                    ENVISIBLE = getDefaults("Eng", getBaseContext());
                                else
                                    ENVISIBLE = "1";
                            }
                            catch (Exception e) { }

                            try
                            {
                                if (getDefaults("ArSz", getBaseContext()) != null)
                                    arSize = getDefaults("ArSz", getBaseContext());
                            }
                            catch (Exception e) { }

                            try
                            {
                                if (getDefaults("Tr", getBaseContext()) != null)
                                    TRVISIBLE = getDefaults("Tr", getBaseContext());
                                else
                                    TRVISIBLE = "1";
                            }
                            catch (Exception e) { }

                            try
                            {
                                if (getDefaults("OtSz", getBaseContext()) != null)
                                    otSize = getDefaults("OtSz", getBaseContext());
                            }
                            catch (Exception e) { }


                            try
                            {
                                if (getDefaults("ArFont", getBaseContext()) != null)
                                    arFont = getDefaults("ArFont", getBaseContext());
                                else
                                    arFont = "noorehidayat";
                            }
                            catch (Exception e) { }

                            try
                            {
                                if (getDefaults("BnFont", getBaseContext()) != null)
                                    bnFont = getDefaults("BnFont", getBaseContext());
                                else
                                    bnFont = "hindsiliguriregular";
                            }
                            catch (Exception e) { }

                            try
                            {
                                if (getDefaults("BnTranslation", getBaseContext()) != null)
                                    BNTRANSLATOR = getDefaults("BnTranslation", getBaseContext());
                                else
                                    BNTRANSLATOR = "বায়ান";
                            }
                            catch (Exception e) { }


                            // pick the Bangla translation chosen in the settings
                            try
                            {
                                // translation starts out as mujibur. A stored label that matches
                                // none of these branches keeps it. The labels are compared
                                // after trim, so stored values must match these literals exactly.
                                if (BNTRANSLATOR.trim().equals("বায়ান"))
                                    translation = bayaan;
                                else if (BNTRANSLATOR.trim().equals("মুজিবুর রহমান"))
                                    translation = translation;
                                else if (BNTRANSLATOR.trim().equals("মহিউদ্দিন খান"))
                                    translation = mkhan;
                                else if (BNTRANSLATOR.trim().equals("তাইসিরুল কুরআন"))
                                    translation = taisirul;
                                else if (BNTRANSLATOR.trim().equals("তাফসীর আহসানুল বায়ান"))
                                    translation = bnTafseer;
                                else if (BNTRANSLATOR.trim().equals("তাফসীর আবু বকর যাকারিয়া"))
                                    translation = zakariya;
                                else if (BNTRANSLATOR.trim().equals("তাফসীর ফাতহুল মাজীদ"))
                                    translation = fmazid;
                                else if (BNTRANSLATOR.trim().equals("তাফসীর মাআরিফুল কুরান"))
                                    translation = maariful;
                            }
                            catch (Exception e) { }


                            try
                            {
                                // Eng and Tr are stored as text and parsed to ints. A non-numeric
                                // Eng resets both flags to 1, while a non-numeric Tr resets only
                                // TRFlag. For example, Eng "0" with Tr "x" gives ENFlag 0 and
                                // TRFlag 1.
                                ENFlag = Integer.parseInt(ENVISIBLE);
                                try
                                {
                                    TRFlag = Integer.parseInt(TRVISIBLE);
                                }
                                catch (Exception e) { TRFlag = 1;}
                            }
                            catch (Exception e) { ENFlag = 1; TRFlag = 1;}

                            try
                            {


                                // The Bangla text passed here is the translation picked above, and
                                // the same chapter text goes with every row.
                                items.add(new Item(ar, transliteration, translation, en, bnsl, chapter, ENFlag, arSize, TRFlag, otSize, arFont, bnFont));
                            }
                            catch (Exception e) { }
                        }
                        catch (Exception e) { }

                    } while (myresult.moveToNext());
                }

            }
            myresult.close();
            myDB.close();
        } catch (SQLException s) {
            // An SQLException, such as a missing verses table, starts a copy of the database from
            // the assets. The list built so far is still returned, usually empty, so the copied
            // verses appear the next time generateData runs.
            Toast.makeText(this, "Updating Database !", Toast.LENGTH_SHORT).show();
            try {

                CreateDatabaseCopyData();
                Toast.makeText(this, "Database Update is success !", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Reached after the copy's own toast, because CreateDatabaseCopyData shows its
                // message and then rethrows.
                Toast.makeText(this, "Error in Updating Database !", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this,e.toString(), Toast.LENGTH_SHORT).show();
        }


// Every path returns the list created at the top and never null, so the adapter always gets a
// list.
return items;
    }




    /**
     * Creating the verses table first makes sure the databases directory and file exist. The asset
     * bytes then overwrite that whole file at DATABASE_PATH. IO failures are reported by the toast
     * below and then reach the caller.
     */
    private void CreateDatabaseCopyData() throws IOException {
        try {
            SQLiteDatabase myDB = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            // Create the table
            String createTableSql = "CREATE TABLE IF NOT EXISTS verses (id INTEGER,chapter INTEGER,verse INTEGER,name TEXT,ar TEXT,transliteration TEXT,en TEXT, bnsl TEXT,bn_name TEXT, bn_tafseer TEXT, bayaan TEXT, mujibur TEXT, mkhan TEXT, taisirul TEXT, zakariya TEXT, fmazid TEXT, bn_kaseer TEXT, kaseer_bn TEXT, maariful TEXT);";
            myDB.execSQL(createTableSql);
            //Close it
            myDB.close();
            //Open your local db as the input stream
            InputStream myinput = getApplicationContext().getAssets().open("databases/" + DATABASE_NAME);
            // Path to the just created empty db
            String outfilename = DATABASE_PATH + DATABASE_NAME;
            //Open the empty db as the output stream
            OutputStream myoutput = new FileOutputStream(outfilename);
            // Start transfer bytes from input file to output file
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at the end of the stream. It returns 0 only for a zero-length
            // buffer, so with 4096 bytes the loop copies the whole asset.
            while ((length = myinput.read(buffer))>0){
                myoutput.write(buffer, 0, length);
            }
            //Close the streams
            myoutput.flush();
            // The output is flushed and closed so the complete file is on disk before
            // openOrCreateDatabase opens it again.
            myoutput.close();
            myinput.close();
        } catch (Exception e) {
            Toast.makeText(this, "Error in Data Copying !", Toast.LENGTH_SHORT).show();
            // Rethrowing lets generateData show its own failure toast after this one.
            throw e;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player left by the play-here option, so the audio stops and its resources
        // are freed when the screen is destroyed.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }
}
