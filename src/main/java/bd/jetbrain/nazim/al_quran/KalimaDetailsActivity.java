/*
 * Shows every text column of the SuraAyat row whose SURAHID is 500 and whose AYATID equals the
 * number sent by KalimaActivity. onCreate sets up the same custom action bar title as the index
 * screen and reads the integer extra "Position". It then passes that number, as a string, to
 * generateDataIndex. That method builds full ItemIndexKalima items, and KalimaDetailsAdapter
 * renders them in lvDetails.
 */
package bd.jetbrain.nazim.al_quran;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KalimaDetailsActivity extends AppCompatActivity {

    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;


    ListView listview;
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;

    //VARIABLE FOR EXPAND LIST VIEW
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    //VARIABLE FOR EXPAND LIST VIEW ENDS


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalima_details);

        try {
            TextView textview = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textview.setLayoutParams(layoutparams);
            textview.setText(getTitle());
            textview.setTextSize(20);
            textview.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface font_hindsi = Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf");
            textview.setTypeface(font_hindsi);
            getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(textview);
        } catch (Exception ex) {
        }
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getExtras returns null when the intent carries no extras; this screen expects to be
        // started by KalimaActivity, which always puts "Position". If the bundle lacks the key,
        // getInt returns 0 and the query asks for AYATID 0.
        Bundle b = getIntent().getExtras();
        // Example: tapping the third index row sends 3, so value is "3" and the query ends with
        // AYATID=3.
        String value = Integer.toString(b.getInt("Position"));

        KalimaDetailsAdapter adapterIndex = new KalimaDetailsAdapter(this, generateDataIndex(value));
        ListView lv = (ListView) findViewById(R.id.lvDetails);
        lv.setAdapter(adapterIndex);
    }

    //ARRAY LIST INDEX VIEW
    private ArrayList<ItemIndexKalima> generateDataIndex(String row) {
        ArrayList<ItemIndexKalima> items = new ArrayList<ItemIndexKalima>();
        try {
            SQLiteDatabase myDatabaseT = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            // The number is joined into the SQL text. It comes from Integer.toString, so it holds
            // only digits with an optional leading minus sign.
            final Cursor cursor = myDatabaseT.rawQuery("SELECT SURAHID,AYATID,ARTEXT,TRANSLITERATION,BNTEXT,ENTEXT,SURANAME FROM SuraAyat WHERE SURAHID=500 and AYATID="+row+" ORDER BY AYATID ASC", null);

            // When no row matches, the toast appears and the method returns an empty list, so the
            // screen shows no rows.
            if (cursor.getCount() == 0) {
                Toast.makeText(this, "Information is not in our Database !", Toast.LENGTH_SHORT).show();
            } else {
                new ArrayAdapter<String>(this.getApplicationContext(), android.R.layout.simple_list_item_1, list) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Get the current item from ListView
                        View view = super.getView(position, convertView, parent);

                        TextView textview = (TextView) view.findViewById(android.R.id.text1);
                        textview.setTextColor(Color.BLACK); // Set the Text Color
                        textview.setTextSize(18);

                        return view;
                    }
                };
                // Usually one row matches, because the filter names a single AYATID. If several
                // rows share that AYATID, each becomes its own item.
                if (cursor.moveToFirst()) {
                    do {
                        String IDs = cursor.getString(cursor.getColumnIndex("AYATID"));
                        String Arabic = cursor.getString(cursor.getColumnIndex("ARTEXT"));
                        String Transliteration = cursor.getString(cursor.getColumnIndex("TRANSLITERATION"));
                        String BNText = cursor.getString(cursor.getColumnIndex("BNTEXT"));
                        String ENText = cursor.getString(cursor.getColumnIndex("ENTEXT"));
                        String SuraName = cursor.getString(cursor.getColumnIndex("SURANAME"));



                        // All six text fields are kept here, while the index screen keeps only
                        // AYATID and SURANAME.
                        items.add(new ItemIndexKalima(IDs, Arabic, Transliteration,BNText,ENText,SuraName));


                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            myDatabaseT.close();
        } catch (Exception e) {
            // On any exception the exception text is shown and the items collected so far are
            // returned.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return items;
    }
}
