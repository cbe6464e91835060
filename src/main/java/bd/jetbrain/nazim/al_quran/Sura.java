/*
 * Shows one chapter's verses in a list read from a local SQLite database, and offers per-verse
 * actions from a dialog. onCreate picks a theme from a saved preference, titles the action bar
 * through getContact, and fills the list from generateData. generateData reads the verses table
 * and the user's display preferences into Item objects, and on a database error it overwrites the
 * database file from a bundled asset through CreateDatabaseCopyData. Tapping a row copies its four
 * visible texts, its chapter and its position into shared fields, and every dialog handler reads
 * those fields to play or stream audio, open the tafseer screen, bookmark, copy, screenshot or
 * share. The single MediaPlayer field is replaced on each in-place playback and released in
 * onDestroy.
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
import android.os.StrictMode;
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

public class Sura extends AppCompatActivity {
    /**
     * Holds at most the latest in-place player. Each new stream releases the previous one, and
     * onDestroy releases the last.
     */
    private MediaPlayer mediaPlayer;
    private ArrayAdapter<String> adapter2;
    private ArrayList<String> list;
    final Context context = this;
    /**
     * Arabic, transliteration, Bangla and English texts of the last tapped row. The copy and share
     * handlers join them with newlines in this order.
     */
    public String cAR = "";
    public String cTR = "";
    public String cBN = "";
    public String cEN = "";
    /**
     * SURA is the chapter number text taken from the tapped row's hidden label. AYAT is the
     * zero-based list position as text, so the first row gives "0".
     */
    public String SURA="";
    public String AYAT="";
    public String EngStatus="1";
    /**
     * Name of the private preferences file that the two bookmark handlers write to, in addition to
     * the default preferences.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String Sura_2 = "sura";
    public static final String Ayat = "ayat";
    SharedPreferences sharedpreferences;
    SharedPreferences sp;
    /**
     * DATABASE_PATH plus DATABASE_NAME is the file that CreateDatabaseCopyData overwrites, and the
     * same file name is passed to openOrCreateDatabase elsewhere.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";

    /**
     * Writes to the app's default preferences with commit(), which saves synchronously before
     * returning, so a following getDefaults sees the new value.
     */
    public static void setDefaults(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * Returns null for an unset key. Callers either test for null or catch the resulting exception
     * and fall back to their own default.
     */
    public static String getDefaults(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    private int playbackPosition=0;
    /**
     * Asks the system for any activity that can view the given file as an image, using a
     * file-scheme Uri.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }
    /**
     * Builds one send intent for each installed image/jpeg share target whose lower-cased package
     * or activity name contains shareApplication, so shareApplication must be lower case to match.
     * The first match becomes the chooser's main intent and the rest become its extra initial
     * intents. With no match, remove(0) throws, the catch swallows the exception, and nothing is
     * shown.
     */
    protected void share(String shareApplication,String sharePath, String shareText) {
        try {
            List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
            if (!resInfos.isEmpty()) {
                for (ResolveInfo resInfo : resInfos) {
                    Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
                    targetedShare.setType("image/jpeg");

                    if (resInfo.activityInfo.packageName.toLowerCase().contains(shareApplication) ||
                            resInfo.activityInfo.name.toLowerCase().contains(shareApplication)) {
                        targetedShare.putExtra(Intent.EXTRA_SUBJECT, shareText);
                        targetedShare.putExtra(Intent.EXTRA_TEXT, shareText);
                        targetedShare.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(sharePath)));
                        targetedShare.setPackage(resInfo.activityInfo.packageName);
                        targetShareIntents.add(targetedShare);
                    }
                }

                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Select app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }
        }catch (Exception e){}
    }
    /**
     * Hands the audio address to the Play activity under the "URL" extra instead of playing it
     * here.
     */
    public void Play(String Url){
                Intent intent=new Intent(this,Play.class);
                Bundle b = new Bundle();
                b.putString("URL",Url);
                intent.putExtras(b);
                startActivity(intent);
    }
    /**
     * The up arrow that onCreate enables on the action bar just closes this screen.
     */
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }
    /** Called when the activity is first created. */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // penaltyLog only writes violations to the log, so the main-thread database reads and the
        // blocking stream preparation below are reported but not stopped.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder() .detectDiskReads() .detectDiskWrites() .detectNetwork() .penaltyLog().build();
        StrictMode.setThreadPolicy(policy);
        try{
            // The theme must be set before super.onCreate and setContentView to take effect. An
            // unset "Dark" key gives null, toString then throws, and the catch keeps the manifest
            // theme. Values other than "1" and "0" also keep it.
            String Dark=Sura.getDefaults("Dark",getBaseContext()).toString().trim();
            if(Dark.equals("1")){
                setTheme(R.style.ActivityTheme_Primary_Base_Dark);
            }
            else if (Dark.equals("0")){
                setTheme(R.style.AppTheme);
            }
        }catch (Exception e){}
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sura);
        Bundle extras = getIntent().getExtras();
        // The caller sends a zero-based list position, so Position 0 opens chapter 1. The same
        // number as text is used to filter the verse query.
        int suraNo = extras.getInt("Position") + 1;
        String sura= Integer.toString(suraNo);
        try{
            // A plain TextView replaces the action bar title so the chapter name can use the
            // bundled font. Any failure, such as a missing action bar, leaves the default title.
            TextView tv =  new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(lparams);
            tv.setText(getContact(suraNo));//TextView Text
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + "hindsiliguriregular" + ".ttf"));
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(tv);
        }catch (Exception e){}
        try{
            getSupportActionBar().setElevation(0);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);// Set BACK button on action bar
        }catch (Exception e){}
        try{
            // A failure while building the adapter shows a toast and leaves the list empty, but
            // the click listener below is still attached.
            MyAdapter adapter = new MyAdapter(this, generateData(sura));
            final ListView mListView = (ListView) findViewById(R.id.lvSura);
            mListView.setAdapter(adapter);
        }catch (Exception e){Toast.makeText(this,e.toString(),Toast.LENGTH_SHORT).show();}
        ((ListView) findViewById(R.id.lvSura)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Each tap overwrites the shared fields and builds a new dialog, so every handler
            // below acts on the most recently tapped row.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                TextView txtAR  = ((TextView)view.findViewById(R.id.lblAR));
                TextView txtBN  = ((TextView)view.findViewById(R.id.lblBN));
                TextView txtTR  = ((TextView)view.findViewById(R.id.lblBNSpell));
                TextView txtEN  = ((TextView)view.findViewById(R.id.lblEN));
                TextView txtExtra = ((TextView)view.findViewById(R.id.lblhdn));
                // The adapter position is zero-based, so the third row yields "2".
                final String ayatPosition = Integer.toString(i);
                cAR = txtAR.getText().toString().trim(); //Arabic
                cTR = txtTR.getText().toString().trim(); //Transliteration
                cBN = txtBN.getText().toString().trim(); //Bangla BNSiligui
                cEN = txtEN.getText().toString().trim(); //English
                SURA= txtExtra.getText().toString().trim();
                AYAT= ayatPosition;
                //// Setup dialog
                final Dialog dialog = new Dialog(context);
                                   dialog.setContentView(R.layout.dialog);
                                   dialog.setTitle("অপশন");
                //// Dialog textview settings
                                final TextView myTV = (TextView) dialog.findViewById(R.id.tafseer);
                                final TextView mycopy = (TextView) dialog.findViewById(R.id.copyayat);
                                final TextView mybookmark = (TextView) dialog.findViewById(R.id.bookmarkayat);
                                final TextView myaudio = (TextView) dialog.findViewById(R.id.audio);
                                final TextView myplay = (TextView) dialog.findViewById(R.id.playhere);
                                // One font instance is shared by the five option labels, which are
                                // all styled the same way.
                                Typeface font = Typeface.createFromAsset(getAssets(), "fonts/" + "hindsiliguriregular" + ".ttf");
                                myTV.setTextColor(Color.BLACK);
                                myTV.setTextSize(16);
                                myTV.setTypeface(font);
                                mycopy.setTextColor(Color.BLACK);
                                mycopy.setTextSize(16);
                                mycopy.setTypeface(font);
                                mybookmark.setTextColor(Color.BLACK);
                                mybookmark.setTextSize(16);
                                mybookmark.setTypeface(font);
                                myplay.setTextColor(Color.BLACK);
                                myplay.setTextSize(16);
                                myplay.setTypeface(font);
                                myaudio.setTextColor(Color.BLACK);
                                myaudio.setTextSize(16);
                                myaudio.setTypeface(font);
                //// Dialog audio click: open the player screen
                myaudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a six-digit file name from a three-digit chapter and a
                        // three-digit verse. For chapters 1 and 9 the verse part is the position
                        // plus one; for other chapters it is the position itself, and a parse
                        // failure also keeps the position. Example: SURA "2" and AYAT "5" give
                        // 002005.mp3, while SURA "1" and AYAT "0" give VerseID "1" and so
                        // 001001.mp3.
                        String FileName="";
                        String VerseID=AYAT;
                        try {
                            if (Integer.parseInt(SURA.trim()) == 1){ VerseID= Integer.toString((Integer.parseInt(AYAT)+1));}
                            else if (Integer.parseInt(SURA.trim()) == 9){ VerseID= Integer.toString((Integer.parseInt(AYAT)+1));}
                            else {VerseID= AYAT;}
                        } catch (Exception e){}
                        // Chapter text that is empty or longer than three characters leaves
                        // FileName empty.
                        if (SURA.length()==1){FileName="00"+SURA;}
                        else if (SURA.length()==2){FileName="0"+SURA;}
                        else if (SURA.length()==3){FileName=SURA;}
                            // A verse part longer than three digits becomes empty, so the address
                            // then holds only the chapter part.
                            if (VerseID.length()==1){VerseID="00"+VerseID;}
                            else if (VerseID.length()==2){VerseID="0"+VerseID;}
                            else if (VerseID.length()!=3){VerseID="";}
                            String Url="http://www.everyayah.com/data/Alafasy_64kbps/"+FileName+VerseID+".mp3";
                               try {
                                   // Only an active, connected network opens the Play screen. No
                                   // network, or an exception from the service lookup, shows a
                                   // toast instead, and the dialog closes either way.
                                   ConnectivityManager connectivityManager
                                           = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                                   NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                   if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                       Play(Url);
                                   } else { Toast.makeText(Sura.this, "Internet connection is required", Toast.LENGTH_LONG).show(); }
                               } catch (Exception e){Toast.makeText(Sura.this, "Internet connection is required", Toast.LENGTH_LONG).show();}
                        dialog.dismiss();
                    }
                    });
                //// Dialog play click: stream the verse in place
                myplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the address the same way as the audio option: chapter padded to
                        // three digits, verse padded to three digits, with the one-step shift for
                        // chapters 1 and 9.
                        String FileName="";
                        String VerseID=AYAT;
                        try {
                            if (Integer.parseInt(SURA.trim()) == 1){ VerseID= Integer.toString((Integer.parseInt(AYAT)+1));}
                            else if (Integer.parseInt(SURA.trim()) == 9){ VerseID= Integer.toString((Integer.parseInt(AYAT)+1));}
                            else {VerseID= AYAT;}
                        } catch (Exception e){}
                        if (SURA.length()==1){FileName="00"+SURA;}
                        else if (SURA.length()==2){FileName="0"+SURA;}
                        else if (SURA.length()==3){FileName=SURA;}

                        if (VerseID.length()==1){VerseID="00"+VerseID;}
                        else if (VerseID.length()==2){VerseID="0"+VerseID;}
                        else if (VerseID.length()!=3){VerseID="";}
                      String Url="http://www.everyayah.com/data/Alafasy_64kbps/"+FileName+VerseID+".mp3";
                        try {
                            ConnectivityManager connectivityManager
                                    = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                try {
                                    // The previous verse's player is released, so only one plays
                                    // and the last one is released when the screen closes.
                                    if (mediaPlayer != null) mediaPlayer.release();
                                    // prepare() is synchronous, so the screen waits while the
                                    // stream buffers. Errors from the address, the player state or
                                    // the network are shown as toasts and leave the new, unstarted
                                    // player in the field.
                                    mediaPlayer = new MediaPlayer();
                                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                    mediaPlayer.setDataSource(Url);
                                    mediaPlayer.prepare(); // might take long! (for buffering, etc)
                                    mediaPlayer.start();
                                }catch (IllegalArgumentException e){ e.printStackTrace(); Toast.makeText(Sura.this,e.toString(),Toast.LENGTH_LONG).show();
                                } catch (IllegalStateException e) { e.printStackTrace(); Toast.makeText(Sura.this,e.toString(),Toast.LENGTH_LONG).show();}
                                  catch (Exception e){Toast.makeText(Sura.this,e.toString(),Toast.LENGTH_LONG).show();}

                            } else { Toast.makeText(Sura.this, "Internet connection is required", Toast.LENGTH_LONG).show(); }
                        } catch (Exception e){Toast.makeText(Sura.this, "Internet connection is required", Toast.LENGTH_LONG).show();}
                        dialog.dismiss();
                    }
                    });
                //// Dialog tafseer button click
                myTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tafseer screen receives integers. AYAT is incremented only for
                        // chapter 9, whereas the audio options also shift chapter 1. Example: SURA
                        // "9" and AYAT "0" send 9 and 1. A non-numeric SURA or AYAT throws here.
                        Intent myTIntent = new Intent(dialog.getContext(), TafseerActivity.class);
                        Bundle extras = new Bundle();
                        Integer MSura = Integer.parseInt(SURA);
                        Integer MAyat = Integer.parseInt(AYAT);
                        if (MSura == 9){
                            MAyat++;
                        }
                        extras.putInt("SURA",MSura );
                        extras.putInt("AYAT",MAyat );
                        myTIntent.putExtras(extras);
                        startActivity(myTIntent);
                        dialog.dismiss();
                    }
                });
                //// Dialog bookmark click
                mybookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting every row before the insert keeps at most one bookmark in the
                        // table. The same chapter and position are also stored under "Sura" and
                        // "Ayat" in the private preferences, and under "sura" and "ayat" in the
                        // default ones.
                        SQLiteDatabase mydatabase = openOrCreateDatabase("Islam.sqlite3", MODE_PRIVATE, null);
                        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS bookmark (suraid INTEGER,ayatid INTEGER);");
                        mydatabase.execSQL("DELETE FROM bookmark;");
                        // SURA and AYAT are placed into the statement as text, so both must be
                        // numeric for the insert to run.
                        mydatabase.execSQL("INSERT INTO bookmark (suraid,ayatid) VALUES("+SURA+", "+AYAT+");");
                        Toast.makeText(getApplicationContext(), "Bookmark Added!" + " Sura: " + SURA + ". Ayat: " +AYAT ,Toast.LENGTH_SHORT).show();
                        mydatabase.close();
                        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("Sura", SURA);
                        editor.putString("Ayat", AYAT);
                        editor.commit();
                        setDefaults("sura",SURA,Sura.this);
                        setDefaults("ayat",AYAT,Sura.this);
                        dialog.dismiss();
                    }
                });
                //// Dialog copy click
                mycopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Below Honeycomb only the older text clipboard exists. From Honeycomb on,
                        // a ClipData holding the four texts joined by newlines becomes the primary
                        // clip.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                            clipboard.setText((cAR+"\n"+cTR+"\n"+cBN+"\n"+cEN).toString());
                            Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                        } else {
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                            android.content.ClipData clip = android.content.ClipData.newPlainText(
                                    "Text Label", (cAR + "\n" + cTR + "\n" + cBN + "\n" + cEN).toString());
                            clipboard.setPrimaryClip(clip);// Set the clipboard's primary clip.
                            Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }
                });
                //// if decline button is clicked, close the custom dialog
                ImageButton btnclose = (ImageButton) dialog.findViewById(R.id.close);
                btnclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Close dialog
                        dialog.dismiss();
                    }
                });
                //// Screenshot of the screen, then share it as an image
                ImageButton btnFb = (ImageButton) dialog.findViewById(R.id.fb);
                btnFb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current time, formatted with a 12-hour hour field and no AM/PM
                        // marker, names the image file.
                        Date now = new Date();
                        CharSequence name = android.text.format.DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);

                        String destinationPath = "";
                        try {
                            // The file is named from the formatted date plus ".jpg", in the
                            // external storage root.
                            destinationPath = Environment.getExternalStorageDirectory().toString() + "/" + name + ".jpg";
                            // The drawing cache of the window's root view is copied into a new
                            // Bitmap before the cache is disabled, so the copy outlives the cache.
                            View v1 = getWindow().getDecorView().getRootView();
                            v1.setDrawingCacheEnabled(true); // Enable cache for the root view
                            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache()); // Create a bitmap from it
                            v1.setDrawingCacheEnabled(false); // Disable cache for the root view
                            File imageFile = new File(destinationPath);
                            FileOutputStream fout = new FileOutputStream(imageFile);
                            // Quality 100 is the highest JPEG setting. openScreenshot then opens a
                            // viewer, and the code after the catch also starts a share chooser for
                            // the same file.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                            fout.flush();
                            fout.close();
                            openScreenshot(imageFile);

                        } catch (Throwable e) {
                            // Several errors may come out with file handling: shown, and nothing
                            // is shared
                            e.printStackTrace();
                            Toast.makeText(Sura.this, e.toString(), Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                            return;
                        }

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);

                        // The Uri is rebuilt from the same path that was just written, so it
                        // points at the saved JPEG.
                        Uri imageUri = Uri.fromFile(new File(destinationPath));

                        shareIntent.setType("image/jpeg");
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        startActivity(Intent.createChooser(shareIntent, "Share image using"));
                        dialog.dismiss();
                    }
                });
                //// Share the verse as text
                ImageButton btnShare = (ImageButton) dialog.findViewById(R.id.share);
                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                                // Sends the same four texts as the copy options as plain text,
                                // with a Bangla subject built from SURA and AYAT.
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                String shareBody = (cAR+"\n"+cTR+"\n"+cBN+"\n"+cEN).toString();
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "সূরাঃ "+ SURA +" আয়াতঃ "+ AYAT);
                                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                startActivity(Intent.createChooser(shareIntent, "Choose sharing method..."));


                        dialog.dismiss();
                    }
                });
                //// Bookmark button: save the verse, then close the custom dialog
                ImageButton btnBookmark = (ImageButton) dialog.findViewById(R.id.bookmark);
                btnBookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps the same single-row bookmark as the option above. Here the private
                        // preference keys are "aSura" and "aAyat", while the default-preference
                        // keys are again "sura" and "ayat".
                        SQLiteDatabase mydatabase = openOrCreateDatabase("Islam.sqlite3", MODE_PRIVATE, null);
                        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS bookmark (suraid INTEGER,ayatid INTEGER);");
                        mydatabase.execSQL("DELETE FROM bookmark;");
                        mydatabase.execSQL("INSERT INTO bookmark (suraid,ayatid) VALUES("+SURA+", "+AYAT+");");
                        Toast.makeText(getApplicationContext(), "Bookmark Added!" + " Sura: " + SURA + ". Ayat: " +AYAT ,Toast.LENGTH_SHORT).show();
                        mydatabase.close();
                        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("aSura", SURA);
                        editor.putString("aAyat", AYAT);
                        editor.commit();
                        setDefaults("sura",SURA,Sura.this);
                        setDefaults("ayat",AYAT,Sura.this);
                        // Close dialog
                        dialog.dismiss();
                    }
                });
                //// Copy button: copy the verse, then close the custom dialog
                ImageButton btnCopy = (ImageButton) dialog.findViewById(R.id.Copy);
                btnCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Uses the same version check and joined text as the copy option in the
                        // list above, then closes the dialog.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                            clipboard.setText((cAR+"\n"+cTR+"\n"+cBN+"\n"+cEN).toString());
                            Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                        } else {
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                            android.content.ClipData clip = android.content.ClipData.newPlainText(
                                    "Text Label", (cAR + "\n" + cTR + "\n" + cBN + "\n" + cEN).toString());
                            clipboard.setPrimaryClip(clip);// Set the clipboard's primary clip.
                            Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss(); // Close dialog
                    }
                });

                // The dialog is shown only after every handler is attached.
                dialog.show();
            }
        });
    }
    /**
     * Puts text on the clipboard with the API available on the running version, labelled "Copied
     * Text" on newer versions.
     */
    private void setClipboard(Context context, String text) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
    }
    /**
     * Queries the chapter row with the given number and returns "[column 5] column 6", that is,
     * bn_sl in brackets followed by bn_name. If several rows match, the last one's title wins; if
     * none match, an empty string is returned.
     */
    public String getContact(int contactID){
            String S="";
            SQLiteDatabase mydatabase = openOrCreateDatabase("Islam.sqlite3",MODE_PRIVATE,null);
                                           String selectQuery;
                                           selectQuery = "SELECT chapter,verse_count,type,ar_name,en_name,bn_sl,bn_name FROM chapter WHERE chapter="+contactID;
                                           Cursor c = mydatabase.rawQuery(selectQuery, null);
            // title is "[number] name" of the chapter
            if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                S="["+c.getString(5)+"] "+c.getString(6);
            } while (c.moveToNext());
        }
            c.close();
            mydatabase.close();
                                          return S;
    }
    /**
     * Returns one Item per verse of the chapter, in verse order. The display settings are read
     * from the default preferences again for every row.
     */
    private ArrayList<Item> generateData(String chapter){
        ArrayList<Item> items = new ArrayList<>();
            try {
             SQLiteDatabase mydatabase = openOrCreateDatabase("Islam.sqlite3",MODE_PRIVATE,null);
             String selectQuery;
             // ltrim strips leading spaces, and ifnull turns a missing tafseer into an empty
             // string, so the concatenations below never contain the text "null" for those
             // columns.
             selectQuery = "SELECT DISTINCT id,chapter,verse,name,ar,ltrim(transliteration) as transliteration,ltrim(en) as en,bnsl,ltrim(bayaan) as bayaan,ltrim(mujibur) as mujibur,ltrim(mkhan) as mkhan,ltrim(ifnull(taisirul,'')) as taisirul, ltrim(ifnull(zakariya,'')) as zakariya, ltrim(ifnull(bn_tafseer,'')) as bn_tafseer, ltrim(ifnull(fmazid,'')) as fmazid, ltrim(ifnull(bn_kaseer,'')) as bn_kaseer, ltrim(ifnull(maariful,'')) as maariful " +
                           " FROM verses WHERE chapter="+ chapter +" ORDER BY chapter ASC, verse ASC" ;

             final Cursor c = mydatabase.rawQuery(selectQuery, null);
             // A chapter with no rows gives an empty cursor, so the loop is skipped and the
             // returned list is empty.
             if( c == null){
                 Toast.makeText(this,"Sura is not in Dictionary !",Toast.LENGTH_SHORT).show();
             }
             else {
             // getView keeps the default row binding, then paints its text1 label black at size
             // 18.
             adapter2=new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, list) {
                 @Override
                 public View getView(int position, View convertView, ViewGroup parent) {
                     View view = super.getView(position, convertView, parent);
                     TextView textView = (TextView) view.findViewById(android.R.id.text1);
                     // Set Color Here
                     textView.setTextColor(Color.BLACK);
                     textView.setTextSize(18);
                     return view;
                 }
             };

                // looping through all rows and adding to list
                if (c.moveToFirst()) {
                    do {
                        try{
                            String AR=c.getString(c.getColumnIndex("ar"));
                            String TR=c.getString(c.getColumnIndex("transliteration"));
                            String TL=c.getString(c.getColumnIndex("bayaan"));
                            String Mujibur=c.getString(c.getColumnIndex("mujibur"));
                            String Mkhan=c.getString(c.getColumnIndex("mkhan"));
                            String Taisirul=c.getString(c.getColumnIndex("taisirul"));
                            // Each tafseer choice is the default translation text, then two HTML
                            // line breaks, then that tafseer. Example: translation "A" and
                            // zakariya "B" give "A<br/><br/>B".
                            String Maariful=Mujibur+"<br/><br/>"+c.getString(c.getColumnIndex("maariful"));
                            String BNTafseer=Mujibur+"<br/><br/>"+c.getString(c.getColumnIndex("bn_tafseer"));
                            String Zakariya=Mujibur+"<br/><br/>"+c.getString(c.getColumnIndex("zakariya"));
                            String FMazid=Mujibur+"<br/><br/>"+c.getString(c.getColumnIndex("fmazid"));
                            String EN=c.getString(c.getColumnIndex("en"));
                            String BNSL=c.getString(c.getColumnIndex("bnsl"));

                            // Defaults used when a preference is unset: English and
                            // transliteration on (1), Arabic text at 30dp, other text at 15dp, and
                            // the two bundled font names.
                            int Eng=1;
                            int Tr=1;
                            String ArFont="noorehidayat";
                            String ArSz="30dp";
                            String OtSz="15dp";
                            String BnFont="hindsiliguriregular";
                            String ETr=null;
                            String ETl=null;

                            // Each setting is read once to test for null and once to use it. Any
                            // exception falls back to the default.
                            try{if(getDefaults("Eng",getBaseContext())!=null)ETr=getDefaults("Eng",getBaseContext());else { ETr="1";}}catch (Exception e){ ETr="1"; }
                            try {if(getDefaults("ArSz",getBaseContext())!=null)ArSz=getDefaults("ArSz",getBaseContext());}catch (Exception e){ }
                            try{if(getDefaults("Tr",getBaseContext())!=null)ETl=getDefaults("Tr",getBaseContext());else { ETl="1";}}catch (Exception e){ ETl="1";}
                            try {if(getDefaults("OtSz",getBaseContext())!=null)OtSz=getDefaults("OtSz",getBaseContext());}catch (Exception e){}
                            try {if(getDefaults("ArFont",getBaseContext())!=null)ArFont=getDefaults("ArFont",getBaseContext());}catch (Exception e){}
                            try {if(getDefaults("BnFont",getBaseContext())!=null)BnFont=getDefaults("BnFont",getBaseContext());}catch (Exception e){}

                            String BnTranslation = "মুজিবুর রহমান";
                            try{if(getDefaults("BnTranslation",getBaseContext())!=null)BnTranslation=getDefaults("BnTranslation",getBaseContext());else { BnTranslation="মুজিবুর রহমান";}}catch (Exception e){ BnTranslation="মুজিবুর রহমান";}

                            // pick the translation chosen in the settings
                            try {
                                // The saved text selects which column becomes the Bangla text TL.
                                // The first case keeps the bayaan column, and an unknown or unset
                                // value uses the default translation.
                                switch (BnTranslation.trim()) {
                                    case "বায়ান": TL = TL; break;
                                    case "মুজিবুর রহমান": TL = Mujibur; break;
                                    case "মহিউদ্দিন খান": TL = Mkhan; break;
                                    case "তাইসিরুল কুরআন": TL = Taisirul; break;
                                    case "তাফসীর আহসানুল বায়ান": TL = BNTafseer; break;
                                    case "তাফসীর আবু বকর যাকারিয়া": TL = Zakariya; break;
                                    case "তাফসীর ফাতহুল মাজীদ": TL = FMazid; break;
                                    case "তাফসীর মাআরিফুল কুরান": TL = Maariful; break;
                                    default:TL = Mujibur; break;
                                }
                            }catch (Exception e){TL=Mujibur;}

                            // A non-numeric setting parses to 1 for both flags.
                            try {
                                Eng = Integer.parseInt(ETr);
                            }catch (Exception e){Eng=1;}

                            try {
                                Tr = Integer.parseInt(ETl);
                            }catch (Exception e){Tr=1;}
                            // An exception while reading any column or building the Item drops
                            // only that row, and the loop continues with the next verse.
                            try{items.add(new Item(AR,TR,TL,EN,BNSL,chapter,Eng,ArSz,Tr,OtSz,ArFont,BnFont));}catch (Exception e){}

                        }catch (Exception e){}
                    } while (c.moveToNext());
                }
            }
            c.close();
            mydatabase.close();
        }catch (SQLException e){
            // A database error, such as a missing table, replaces the database file from the
            // bundled asset. The query is not rerun, so this call returns only the items added
            // before the error.
            Toast.makeText(this,"Updating Database !",Toast.LENGTH_SHORT).show();
            try {
                CreateDatabaseCopyData();
                Toast.makeText(this,"Database Update is success !",Toast.LENGTH_SHORT).show();
            }catch (Exception e2){Toast.makeText(this,"Error in Updating Database !",Toast.LENGTH_SHORT).show();}
        }catch (Exception e){
            Toast.makeText(this,e.toString(),Toast.LENGTH_SHORT).show();
        }
        return items;
    }
    /**
     * Opening the database first makes sure the databases directory and file exist, and adds an
     * empty verses table if none is present. The asset copy then overwrites the whole file.
     */
    private void CreateDatabaseCopyData() throws IOException {
        try {
            SQLiteDatabase mydatabase = openOrCreateDatabase("Islam.sqlite3", MODE_PRIVATE, null);
            mydatabase.execSQL("CREATE TABLE IF NOT EXISTS verses (id INTEGER,chapter INTEGER,verse INTEGER,name TEXT,ar TEXT,transliteration TEXT,en TEXT, bnsl TEXT,bn_name TEXT, bn_tafseer TEXT, bayaan TEXT, mujibur TEXT, mkhan TEXT, taisirul TEXT, zakariya TEXT, fmazid TEXT, bn_kaseer TEXT, kaseer_bn TEXT, maariful TEXT);");
            mydatabase.close();
            InputStream myInput = getApplicationContext().getAssets().open("databases/"+ DATABASE_NAME);
            String outFileName = DATABASE_PATH+DATABASE_NAME;
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte[] buffer = new byte[4096];

            int length;

            // read returns -1 at the end of the stream, which ends the loop. Each pass writes only
            // the bytes actually read, up to 4096.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }catch (Exception e){
            Toast.makeText(this,"Error in Data Copying !",Toast.LENGTH_SHORT).show();
            // The error is rethrown after the toast, so generateData reports the update as failed.
            throw e;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player left by the last in-place playback, if there is one.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }
}
