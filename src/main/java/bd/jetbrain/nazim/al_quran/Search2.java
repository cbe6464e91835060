/*
 * Searches verse explanations in the local SQLite database and lists the matches. Submitting the
 * SearchView query runs generateData, which matches the text anywhere in the verses table's bayaan
 * column. It builds one Item2 per row, combining the verse texts with display settings read from
 * default shared preferences through getDefaults; MyAdapter2 then shows them in lvSura. Closing
 * the SearchView clears that list. If the query raises an SQLException, such as a missing verses
 * table, CreateDatabaseCopyData rewrites the database file from the copy in assets, and the next
 * search reads the new file.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Search2 extends AppCompatActivity {
    private ArrayAdapter<String> adapter2;
    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";

    public static final int DATABASE_VERSION = 1;

    /**
     * Used both as the name for openOrCreateDatabase and as the asset file under databases/ that
     * CreateDatabaseCopyData copies.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";
    SharedPreferences sharedpreferences;
    /**
     * Stores a string in the default shared preferences. commit writes synchronously, and its
     * success result is ignored.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    SharedPreferences sp;

    /**
     * Returns null when the key was never stored; generateData checks for that and keeps its
     * built-in defaults.
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }
    final Context context = this;

    SearchView searchView;
    private ArrayList<String> list;

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes the activity and goes back to the screen that launched it.
        finish();
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title must be set before the custom title view below reads it through getTitle.
        super.setTitle("আল-কুরআন সার্চ করুন");
        setContentView(R.layout.activity_search2);
//action bar layout code start
        try {
            TextView txtview = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            txtview.setLayoutParams(lp);
            txtview.setText(this.getTitle());
            txtview.setTextSize(20);
            txtview.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface surFont = Typeface.createFromAsset(this.getAssets(), "fonts/"+"hindsiliguriregular.ttf");
            txtview.setTypeface(surFont);

            // As on the other screens, the up arrow enabled below is added after the custom-view
            // flag, so this call does not clear it.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(txtview);
        } catch (Exception e) {
        }

        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        searchView = (SearchView)findViewById(R.id.searchView);
        searchView.setQueryHint("\u0995\u09bf\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8");
        // A null adapter empties the result list. Returning false lets the SearchView also carry
        // out its own close handling.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                try{
                    ((ListView)findViewById(R.id.lvSura)).setAdapter(null);
                } catch (Exception e){}

                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                try {
                    // on submit, search the verses and show the results
                    String searchV = searchView.getQuery().toString();
                    // The search and database read run on the main thread. Each submit replaces
                    // the previous adapter, so an empty result clears the old rows.
                    MyAdapter2 adapter = new MyAdapter2(Search2.this, generateData(searchV));
                    ((ListView)findViewById(R.id.lvSura)).setAdapter(adapter);
                } catch (Exception e){
                    Toast.makeText(Search2.this, e.toString(), Toast.LENGTH_SHORT).show();
                }

                // Returning false lets the SearchView go on with its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone does nothing; a search runs only on submit.
                return false;
            }
        });
    }

    /**
     * Returns one Item2 per matching verse. The list is empty when nothing matches or on error,
     * and holds whatever was gathered before an error. The display preferences are re-read for
     * every row. The cursor and database are closed in the finally block on every path.
     */
    private ArrayList<Item2> generateData(String searchV) {
        ArrayList<Item2> itemsList = new ArrayList<Item2>();
        String verseq, ar, trans, en, chapname, bn;

        Cursor cursor = null;
        SQLiteDatabase db = null;

        try {
            db = this.openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            // The term is wrapped as a LIKE pattern, so "abc" becomes "%abc%" and matches anywhere
            // in bayaan; any % or _ the user types also acts as a wildcard. SQLite's LIKE ignores
            // case only for ASCII letters. DISTINCT compares all the selected columns, including
            // id, and ltrim drops leading spaces from three of the text columns.
            cursor = db.rawQuery("SELECT DISTINCT id,chapter,verse,name,ar,ltrim(transliteration) as transliteration,ltrim(bayaan) as bayaan,ltrim(en) as en,bnsl FROM verses WHERE bayaan LIKE ? ORDER BY chapter ASC, verse ASC", new String[]{"%" + searchV + "%"});
            // No match shows a toast and returns the empty list, which still replaces any earlier
            // results on screen.
            if (cursor.getCount() == 0) {
                Toast.makeText(this, "Item is not in Dictionary !", Toast.LENGTH_SHORT).show();
            } else {
                adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, list){
            public View getView(int position, View convertView,
            ViewGroup parent) {
            View view =super.getView(position, convertView, parent);
            TextView textView=(TextView) view.findViewById(android.R.id.text1);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(18);
            return view;
            }
            };


                if (cursor.moveToFirst()) {
                    do {
                        cursor.getPosition();
                        ar = cursor.getString(cursor.getColumnIndex("ar"));
                        trans = cursor.getString(cursor.getColumnIndex("transliteration"));
                        bn = cursor.getString(cursor.getColumnIndex("bayaan"));
                        en = cursor.getString(cursor.getColumnIndex("en"));
                        // Chapter 2, verse 255 gives "2 : 255". chapname takes the chapter number,
                        // not the name column.
                        verseq = cursor.getString(cursor.getColumnIndex("chapter")) + " : " + cursor.getString(cursor.getColumnIndex("verse"));
                        chapname = cursor.getString(cursor.getColumnIndex("chapter"));

                // String preference initialization
                // Default English Translation ID
                String engTr="1";
                // Built-in values used when a preference is missing or unreadable; they are set
                // afresh for every row.
                String arSize="30dp",otSize="20dp", arFont="noorehidayat", bnFont="hindsiliguriregular";


                    try
                    {
                        // Each key is read twice, once to test and once to use. A stored
                        // non-string value makes getString throw, which is swallowed so the
                        // default stays.
                        if (getDefaults("Eng", getBaseContext()) != null) {
                            engTr = getDefaults("Eng", getBaseContext());
                        }
                    }
                    catch (Exception e) {}
                    // Default Arabic Text Size
                    try
                    {
                        if (getDefaults("ArSz", getBaseContext()) != null) {
                            arSize = getDefaults("ArSz", getBaseContext());
                        }
                    }
                    catch (Exception e) {}

                    // Default translation display status
                    String engTrStatus="1";
                    try
                    {
                        if (getDefaults("Tr", getBaseContext()) != null) {
                            engTrStatus = getDefaults("Tr", getBaseContext());
                        }
                    }
                    catch (Exception e) {}
                    // Default Other Text Size
                    try
                    {
                        if (getDefaults("OtSz", getBaseContext()) != null) {
                            otSize = getDefaults("OtSz", getBaseContext());
                        }
                    }
                    catch (Exception e) {}
                    // Default Arabic Font Type
                    try
                    {
                        if (getDefaults("ArFont", getBaseContext()) != null) {
                            arFont = getDefaults("ArFont", getBaseContext());
                        }
                    }
                    catch (Exception e) {}
                    // Default Bangla Font Type
                    try
                    {
                        if (getDefaults("BnFont", getBaseContext()) != null) {
                            bnFont = getDefaults("BnFont", getBaseContext());
                        }
                    }
                    catch (Exception e) {}

                // If a setting fails to parse, its number stays at 1.
                int engTemp = 1;
                int engTrStatusTemp = 1;
                    try
                    {
                        // The status is parsed only after the translation id parses. So an
                        // unparsable id such as "x" leaves both numbers at 1, even when the status
                        // holds "0".
                        engTemp = Integer.parseInt(engTr);
                try
                {
                    engTrStatusTemp = Integer.parseInt(engTrStatus);
            }
            catch(Exception ee){}
            }
            catch(Exception e){}

                    itemsList.add(new Item2(ar, trans, bn, en, verseq, chapname, engTemp, arSize, engTrStatusTemp, otSize, arFont, bnFont));
                    }while (cursor.moveToNext()) ;
                }
            }
        } catch (SQLException e) {
            // SQLite errors such as a missing table or column land here. This branch rebuilds the
            // database and returns what was gathered, so the user has to search again to see
            // results.
            Toast.makeText(this, "Updating Database !", Toast.LENGTH_SHORT).show();
            try {
                CreateDatabaseCopyData();
                Toast.makeText(this, "Database Update is success !", Toast.LENGTH_SHORT).show();
            } catch (Exception ee){
                // Any failure from the copy, including the rethrown one, ends here with a toast,
                // so no exception leaves generateData.
                Toast.makeText(this, "Error in Updating Database !", Toast.LENGTH_SHORT).show();
            }
        }catch(Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();

        } finally {
            // The null checks cover failures that happen before the cursor or database is
            // assigned.
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }
        return itemsList;

    }

    /**
     * Replaces the app's database file with the one bundled in assets. It first opens the database
     * and creates the verses table if absent, which makes the database file and its directory
     * exist. It then closes the database and overwrites that file byte for byte, so the created
     * table is replaced by the bundled one. The target is built from DATABASE_PATH, so it is the
     * file openOrCreateDatabase uses only while that constant matches the app's database
     * directory.
     */
    private void CreateDatabaseCopyData() throws IOException {
        try {

            SQLiteDatabase db = this.openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            String cratetable = "CREATE TABLE IF NOT EXISTS verses (id INTEGER,chapter INTEGER,verse INTEGER,name TEXT," +
                    "ar TEXT,transliteration TEXT,en TEXT, bnsl TEXT,bn_name TEXT, bn_tafseer TEXT, bayaan TEXT, mujibur TEXT, mkhan TEXT, taisirul TEXT, zakariya TEXT, fmazid TEXT, bn_kaseer TEXT);";
            db.execSQL(cratetable);
            db.close();
            // Open the bundled db asset as the input stream
            InputStream myInput = getApplicationContext().getAssets().open("databases/" + DATABASE_NAME);

        // Path to the just created empty db
        String outFileName = DATABASE_PATH + DATABASE_NAME;
        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // Transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[4096];
        int length;
        // Copies in 4096-byte chunks; read returns -1 at the end of the stream, which stops the
        // loop.
        while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            // Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }
        catch (Exception e){
            // Copy failures show a toast and are rethrown, so the caller reports the failed update.
            Toast.makeText(this, "Error in Data Copying !", Toast.LENGTH_SHORT).show();
            throw e;
        }

    }
}
