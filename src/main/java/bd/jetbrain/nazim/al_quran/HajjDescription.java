/*
 * Shows the rows of the Hajj table whose Id matches the "Position" extra, reading them from the
 * app's private Islam.sqlite3 database. onCreate reads that extra, falling back to 0, and builds
 * the action-bar title through getTitle. It then fills the lvDescp list with a HajjMyAdapter over
 * the HajjItem list that generateData returns. Each database method opens its own connection by
 * name. setDefaults and getDefaults store and read strings in the default shared preferences, and
 * CreateDatabaseCopyData streams a bundled database asset over the database file.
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
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class HajjDescription extends AppCompatActivity {
    public static final String MyPREFERENCES = "MyPrefs";

    private static final String DATABASE_NAME = "Islam.sqlite3";

    /**
     * Joined with DATABASE_NAME by CreateDatabaseCopyData to form the output file path.
     */
    public static final String DATABASE_PATH =
            "/data/data/bd.jetbrain.nazim.al_quran/databases/";

    public static final int DATABASE_VERSION = 1 ;
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;
    ListView listview ;
    SharedPreferences sharedpreferences;
    final Context context = this;


    /**
     * commit writes synchronously, and its boolean success result is discarded.
     */
    public  static void setDefaults(String key, String value, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null for a key that has never been set.
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hajj_description);
        Bundle extras = getIntent().getExtras();
        int pos;
        String position;

        // A null extras bundle makes getInt throw, so the catch falls back to row 0; a bundle
        // without "Position" already gives 0 from getInt.
        try {
            pos = extras.getInt("Position");
            position = Integer.toString(pos);
        } catch (Exception e) {
            pos = 0;
            position = "0";
        }
        try {
            TextView titleTextView = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleTextView.setLayoutParams(params);
            // getTitle queries the database here, so if it throws, the catch below leaves the
            // action bar on its default title.
            titleTextView.setText(getTitle(pos));
            titleTextView.setTextSize(20);
            titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            titleTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            getSupportActionBar().setCustomView(titleTextView);

        } catch (Exception e) {
        }
        // A separate try, so a failure in the title block does not skip these action-bar settings.
        try {
            getSupportActionBar().setElevation(0);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
        }
        try {
            // position is the decimal text of pos, for example 3 becomes "3", and generateData
            // appends it directly to its WHERE clause.
            HajjMyAdapter adp = new HajjMyAdapter(this, generateData(position));
            ListView listHajjDescp = (ListView)findViewById(R.id.lvDescp);
            listHajjDescp.setAdapter(adp);
        } catch (Exception e) {
            Toast.makeText(HajjDescription.this, e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns the rows as HajjItem entries. Any exception shows as a toast and yields whatever was
     * collected so far, which is an empty list if the query failed.
     */
    private ArrayList<HajjItem> generateData(String colId) {
        ArrayList<HajjItem> items = new ArrayList<HajjItem>();
        try {
            SQLiteDatabase db = openOrCreateDatabase("Islam.sqlite3", MODE_PRIVATE, null);
            // Creating the table when it is absent turns a fresh, empty database into zero rows
            // and the not-found toast, instead of a query error.
            db.execSQL("CREATE TABLE IF NOT EXISTS Hajj(Id INTEGER, Idb TEXT, Title TEXT,Details TEXT);");

            // For id "3" this runs "SELECT Id, Idb, Title, Details FROM Hajj WHERE Id=3"; each
            // matching row is returned in the database's own order.
            Cursor c = db.rawQuery("SELECT Id, "
                    + "Idb, Title, Details"
                    + " FROM Hajj WHERE Id="+colId, null);

            if (c.getCount() == 0) {
                Toast.makeText(HajjDescription.this, "Information is not in our Database !",
                        Toast.LENGTH_SHORT).show();

            } else {
                new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, list) {

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView textView=(TextView) view.findViewById(android.R.id.text1);

                        textView.setTextColor(Color.BLACK);
                        textView.setTextSize(18);
                        // Generate ListView Item using TextView
                        return view;
                    }
                };
                if (c.moveToFirst()) {
                    do {
                        String title = c.getString(c.getColumnIndex("Title"));
                        String details = c.getString(c.getColumnIndex("Details"));


                        // The title is wrapped in bold markup with a trailing break, so "Ihram"
                        // becomes "<b>Ihram</b><br/>", while the details are passed through
                        // unchanged.
                        items.add(new HajjItem("<b>"+ title +"</b><br/>", details));


                    } while (c.moveToNext());
                }
            }
            c.close();
            db.close();

        } catch (Exception e) {
            Toast.makeText(HajjDescription.this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return items;
    }

    /**
     * Opens the database and ensures the Hajj table first, which also makes the database file and
     * its directory exist before the FileOutputStream opens the path. It then copies
     * databases/Islam.sqlite3 from assets over that file in 1024-byte chunks. Success and every
     * failure are reported only as toasts, because the catch takes all exceptions.
     */
    private void CreateDatabaseCopyData() throws IOException {

        try {
            SQLiteDatabase db = openOrCreateDatabase("Islam.sqlite3", MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS Hajj(Id INTEGER," +
                    "Idb TEXT, Title TEXT,Details TEXT);");

            db.close();

            InputStream oInputStream = getApplicationContext().getAssets().open("databases/Islam.sqlite3");
            OutputStream oOutputStream = new FileOutputStream(DATABASE_PATH
                    + DATABASE_NAME);
            byte[] oBuffer = new byte[1024];
            int iLength;
            // read returns -1 at the end of the stream; the loop also stops on a zero-length read.
            while ((iLength=oInputStream.read(oBuffer))>0) {
                oOutputStream.write(oBuffer, 0, iLength);
            }
            oOutputStream.flush();
            oOutputStream.close();
            oInputStream.close();
            Toast.makeText(HajjDescription.this, "Successfully Data Copied !",
                    Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(HajjDescription.this, "Error in Data Copying !",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds "Idb. Title" from the matching rows. With several matches the loop keeps overwriting,
     * so the last row wins; with none, the empty string is returned. For example, Idb "2" and
     * Title "Tawaf" give "2. Tawaf". Query errors propagate to the caller.
     */
    public String getTitle(int colId) {
        String title = "";
        SQLiteDatabase db = openOrCreateDatabase("Islam.sqlite3", MODE_PRIVATE, null);

        String query = "SELECT Idb, Title FROM Hajj WHERE Id="+colId;

        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                title = cursor.getString(0) + ". " +
                        cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return title;
    }

}
