/*
 * Shows the lesson rows of one LearnArabic entry in a list. onCreate sets a Bengali action-bar
 * title, reads the "sl" string extra from the starting intent and passes it to generateDataIndex.
 * generateDataIndex queries the app-private Islam.sqlite3 database for the rows with that Sl and
 * builds ItemLearnQuranModel objects from them. LearnQuranAdapter then shows those objects in
 * lvDetails. The static setDefaults and getDefaults store and read plain strings in the default
 * shared preferences.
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

public class LearnQuranDetailsActivity extends AppCompatActivity {
    ListView listview;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String Sura = "sura";
    public static final String Ayat = "ayat";

    SharedPreferences sharedpreferences;
    /**
     * Stores the value under key, overwriting any earlier value. commit writes synchronously on
     * the calling thread, and its success flag is not used.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * Returns null when nothing was ever stored under key.
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }
    /**
     * Opened by name through openOrCreateDatabase, so the file lives in this app's private
     * database folder.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3"; //database name
    public static final int DATABASE_VERSION = 1; //database version

    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    private ArrayAdapter<String> adapter;
    private ArrayList<String> list;
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_quran_details);

        // Custom title view as in LearnQuranBookActivity. A failure here is swallowed so the list
        // still loads.
        try {
            // getting text view
            TextView mTextView = new TextView(getApplicationContext());
            mTextView.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));

            mTextView.setText("কুরআন শিক্ষা");
            mTextView.setTextSize(20);
            mTextView.setTextColor(Color.parseColor("#FFFFFF"));
            mTextView.setTypeface(Typeface.createFromAsset(
                    getAssets(), "fonts/hindsiliguriregular.ttf"));

            // setting up the action bar
            ActionBar mActionBar = getSupportActionBar();
            mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            mActionBar.setCustomView(mTextView);
        }
        catch (Exception e){}
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The starting intent must carry a string extra "sl". Its value selects which LearnArabic
        // rows are shown.
        String sl = getIntent().getExtras().getString("sl");

        //setting adapter
        LearnQuranAdapter adapter = new LearnQuranAdapter(this, generateDataIndex(sl));
        ListView lvIndex = (ListView) findViewById(R.id.lvDetails);
        lvIndex.setAdapter(adapter);



    }
    /**
     * Sl is bound as a query argument rather than spliced into the SQL. Any database error shows
     * as a toast and yields an empty list, so the screen shows no rows instead of failing.
     */
    private ArrayList<ItemLearnQuranModel> generateDataIndex(String sl) {
        ArrayList<ItemLearnQuranModel> items = new ArrayList<ItemLearnQuranModel>();
        try {
            String query = "SELECT  Sl, Chapter, Details FROM LearnArabic WHERE Sl=?";
            // openOrCreateDatabase creates an empty Islam.sqlite3 if none exists. The query then
            // fails on the missing table, and the catch shows it and returns an empty list.
            SQLiteDatabase database = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            // Each ? in the query is filled, in order, from the argument array.
            Cursor c =  database.rawQuery(query, new String[]{sl});

            // No matching rows gives a toast and leaves the returned list empty.
            if (c.getCount() == 0) {
                Toast.makeText(this,"Information is not in our Database !", Toast.LENGTH_SHORT).show();
            } else {
                new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, list) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {

                        // Get the Item from ListView
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view.findViewById(android.R.id.text1);
                        tv.setTextColor(Color.BLACK);
                        tv.setTextSize(18f);

                        // Return the view
                        return view;
                    }
                };


                // moveToFirst succeeds here because the count is above zero. The do-while then
                // reads every row in cursor order.
                if (c.moveToFirst())

                { do {
                    c.getPosition();
                    // These columns are all named in the SELECT, so getColumnIndex finds each of
                    // them.
                    String Sl = c.getString(c.getColumnIndex("Sl"));
                    String Chapter = c.getString(c.getColumnIndex("Chapter"));
                    String Details = c.getString(c.getColumnIndex("Details"));

                    items.add(new ItemLearnQuranModel(Sl, Chapter, Details));
                }

                while (c.moveToNext()); }
            }
            // The cursor and the database are closed once all rows have been copied into items.
            c.close();
            database.close();
        }
        catch(Exception e){Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();}
        // Items may be empty, whether because no row matched or because the query failed.
        return items;
    }




}
