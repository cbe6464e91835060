/*
 * Shows every Hajj row whose Id equals the integer "Position" extra, loaded from the app's private
 * Islam.sqlite3 database into the lvDescp list of the activity_hajj_description2 layout. onCreate
 * converts the position to text and sets the action-bar title from getTitle. It then gives
 * generateData's HajjItem list to a HajjMyAdapter. Each query opens and names its own connection.
 * setDefaults and getDefaults store and read strings in the default shared preferences.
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

import java.util.ArrayList;

public class HajjDescriptionActivity2 extends AppCompatActivity {
    public static final String MyPREFERENCES = "MyPrefs";

    private static final String DATABASE_NAME = "Islam.sqlite3";

    public static final String DATABASE_PATH =
            "/data/data/bd.jetbrain.nazim.al_quran/databases/";

    public static final int DATABASE_VERSION = 1 ;
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;
    ListView listview ;
    SharedPreferences sharedpreferences;
    final Context context = this;


    /**
     * Writes through commit, which blocks until the value is stored; its result is not checked.
     */
    public  static void setDefaults(String key, String value, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Yields null when nothing was stored under the key.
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
        setContentView(R.layout.activity_hajj_description2);
        Bundle extras = getIntent().getExtras();
        // A bundle without "Position" gives 0, so the row with Id 0 is looked up.
        int pos = extras.getInt("Position");
        String position = Integer.toString(pos);
        try {
            TextView titleTextView = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleTextView.setLayoutParams(params);
            // getTitle throws on a query error, and the empty catch below then keeps the default
            // action-bar title.
            titleTextView.setText(getTitle(pos));
            titleTextView.setTextSize(20);
            titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            titleTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            getSupportActionBar().setCustomView(titleTextView);

        } catch (Exception e) {
        }
        // Kept in its own try so the up arrow is enabled even when the custom title failed.
        try {
            getSupportActionBar().setElevation(0);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
        }
        try {
            // The id reaches generateData as text and is concatenated into its query.
            HajjMyAdapter adp = new HajjMyAdapter(this, generateData(position));
            ListView listHajjDescp = (ListView)findViewById(R.id.lvDescp);
            listHajjDescp.setAdapter(adp);
        } catch (Exception e) {
            Toast.makeText(HajjDescriptionActivity2.this, e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Any exception shows as a toast and yields the items gathered so far, which is an empty list
     * if the query failed.
     */
    private ArrayList<HajjItem> generateData(String colId) {
        ArrayList<HajjItem> items = new ArrayList<HajjItem>();
        try {
            SQLiteDatabase db = openOrCreateDatabase("Islam.sqlite3", MODE_PRIVATE, null);
            // Creating the table when it is missing turns an empty database into a not-found toast
            // rather than an exception.
            db.execSQL("CREATE TABLE IF NOT EXISTS Hajj(Id INTEGER, Idb TEXT, Title TEXT,Details TEXT);");

            // Position 7 produces "... FROM Hajj WHERE Id=7"; no ORDER BY, so rows come back in
            // storage order.
            Cursor c = db.rawQuery("SELECT Id, "
                    + "Idb, Title, Details"
                    + " FROM Hajj WHERE Id="+colId, null);

            if (c.getCount() == 0) {
                Toast.makeText(HajjDescriptionActivity2.this, "Information is not in our Database !",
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

                        // Bold title plus a line break, for example "<b>Sa'i</b><br/>", paired
                        // with the raw details text.
                        items.add(new HajjItem("<b>"+ title +"</b><br/>", details));


                    } while (c.moveToNext());
                }
            }
            c.close();
            db.close();
        } catch (Exception e) {
            Toast.makeText(HajjDescriptionActivity2.this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return items;
    }

    /**
     * Joins Idb and Title as "Idb. Title", for example "4. Sa'i". The last matching row wins, no
     * match gives "", and exceptions reach onCreate's try.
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
