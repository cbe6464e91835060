/*
 * Lists the rows of the SuraAyat table whose SURAHID is 500 and opens a details screen for the
 * tapped row. onCreate first replaces the action bar title with a white text view in the font from
 * fonts/hindsiliguriregular.ttf. It then fills lvIndex with the items from generateDataIndex
 * through KalimaAdapter. A tap sends the one-based list position under the key "Position" to
 * KalimaDetailsActivity, which matches that number against AYATID. prepareListData runs the same
 * query to build headers and a header-to-details map for an expandable list.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KalimaActivity extends AppCompatActivity {

    public static final String DATABASE_PATH = "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    /**
     * openOrCreateDatabase resolves this name inside the app's private databases folder. The other
     * activities declare the same name, so they all read one database file.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;


    ListView listview;
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;


    //VARIABLE FOR EXPAND LIST VIEW
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    /**
     * Keys are the header strings, so two rows with the same SURANAME share one key, and the later
     * row's details replace the earlier one.
     */
    HashMap<String, List<String>> listDataChild;
    //VARIABLE FOR EXPAND LIST VIEW ENDS







    public static ViewGroup getParentView(View view) {
        // getRootView returns the topmost view of the tree that holds this view, and the cast
        // expects that root to be a ViewGroup.
        if (view != null) {
            return (ViewGroup) view.getRootView();
        }

        return null;
    }



    /**
     * Tapping the action bar's up arrow closes this screen; returning true marks the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void actionBarIdForAll(){
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalima);
        // The custom title is built inside a try so that a failure, such as a missing font asset,
        // is ignored and the default title stays.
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
        // An elevation of zero removes the shadow under the action bar.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //ARRAY LIST INDEX VIEW
        KalimaAdapter adapterIndex = new KalimaAdapter(this, generateDataIndex());
        ListView lv = (ListView) findViewById(R.id.lvIndex);
        lv.setAdapter(adapterIndex);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(KalimaActivity.this, KalimaDetailsActivity.class);
                Bundle b = new Bundle();
                // position is zero based, so the first row sends 1. KalimaDetailsActivity reads
                // this value with getInt("Position") and uses it as the AYATID filter.
                b.putInt("Position", position + 1); //Your id
                intent.putExtras(b); //Put your id to your next Intent
                startActivity(intent);
            }
        });
        //ARRAY LIST INDEX VIEW ENDS
    }

    //ARRAY LIST INDEX VIEW
    private ArrayList<ItemIndexKalima> generateDataIndex() {
        // The method always returns a list, never null: it is empty when nothing matches or when
        // the query fails before any row is read.
        ArrayList<ItemIndexKalima> items = new ArrayList<ItemIndexKalima>();
        try {

            // If the database file is absent, openOrCreateDatabase creates an empty one. The query
            // then throws because the table is missing, and the catch shows it and returns an empty
            // list.
            SQLiteDatabase myDatabaseT = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
            // Only AYATID and SURANAME are kept for the index, and the item gets empty strings for
            // the other fields. Sorting by AYATID fixes the list order, and this order becomes the
            // position numbers sent on a tap.
            final Cursor cursor = myDatabaseT.rawQuery("SELECT SURAHID,AYATID,ARTEXT,TRANSLITERATION,BNTEXT,ENTEXT,SURANAME FROM SuraAyat WHERE SURAHID=500 ORDER BY AYATID ASC", null);

            if (cursor == null) {
                Toast.makeText(KalimaActivity.this, "Information is not in our Database !", Toast.LENGTH_SHORT).show();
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
                // moveToFirst returns false on an empty result, so the loop body runs only when
                // there is at least one row. Example: matching rows with AYATID 1, 2 and 3 give
                // three items in that order.
                if (cursor.moveToFirst()) {
                    do {
                        String IDs = cursor.getString(cursor.getColumnIndex("AYATID"));
                        String SuraName = cursor.getString(cursor.getColumnIndex("SURANAME"));

                        items.add(new ItemIndexKalima(IDs, "", "","", "",SuraName));


                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            myDatabaseT.close();
        } catch (Exception e) {
            // On any exception the toast shows the exception text, and the method returns the
            // items added before the failure.
            Toast.makeText(KalimaActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        return items;
    }

    //EXPAND LIST VIEW
    /*
 * Preparing the list data
 */
    private void prepareListData() {
        // Both collections are recreated on each call, so they hold only the rows of this query.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        SQLiteDatabase myDatabase = openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE, null);
        final Cursor cursorDetails = myDatabase.rawQuery("SELECT SURAHID,AYATID,ARTEXT,TRANSLITERATION,BNTEXT,ENTEXT,SURANAME FROM SuraAyat WHERE SURAHID=500 ORDER BY AYATID ASC", null);

        if (cursorDetails == null) {
            Toast.makeText(this, "No data in database !", Toast.LENGTH_SHORT).show();
        } else {
            if (cursorDetails.moveToFirst()) {
                do {
                    int cursorPos = cursorDetails.getPosition() + 1;
                    String ARTEXT = cursorDetails.getString(cursorDetails.getColumnIndex("ARTEXT"));
                    String TRANSLITERATION = cursorDetails.getString(cursorDetails.getColumnIndex("TRANSLITERATION"));
                    String BNTEXT = cursorDetails.getString(cursorDetails.getColumnIndex("BNTEXT"));
                    String ENTEXT = cursorDetails.getString(cursorDetails.getColumnIndex("ENTEXT"));
                    String SURANAME = cursorDetails.getString(cursorDetails.getColumnIndex("SURANAME"));

                    listDataHeader.add( SURANAME);
                    List<String> Details = new ArrayList<String>();
                    // Each header gets one child string made of four text columns joined by "|" in
                    // the order Arabic, transliteration, Bengali, English. A null column becomes
                    // the text "null" through string concatenation.
                    Details.add( ARTEXT +"|"+ TRANSLITERATION +"|"+ BNTEXT +"|"+ ENTEXT );

                    listDataChild.put(listDataHeader.get(cursorPos-1), Details); // Header, Child data
                } while (cursorDetails.moveToNext());
            }

        }
    }

    //EXPAND LIST VIEW ENDS

}
