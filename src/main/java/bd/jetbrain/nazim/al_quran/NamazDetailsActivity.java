/*
 * Shows the title and description of the namaz rows that match one serial, chosen on the
 * NamazActivity index. onCreate styles the action bar the same way as the index, reads the int
 * extra "sl" from its intent, turns it into text and passes it to generateDataIndex. The rows that
 * come back go to a NamazAdapter on the lvDetails list. The screen is meant to be started with
 * that extra in place, and NamazActivity supplies it with putInt.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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

public class NamazDetailsActivity extends AppCompatActivity {

    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_PATH =
            "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    ListView listview;
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;
    /**
     * The up arrow finishes this screen, which returns to the screen that started it; returning
     * true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namaz_details);
        // Failures while building the custom-font title are swallowed, so the default title stays
        // and onCreate goes on.
        try {
            TextView lblTitle = new TextView(getApplicationContext());
            lblTitle.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            lblTitle.setText(getTitle());
            lblTitle.setTextSize(20);
            lblTitle.setTextColor(Color.parseColor("#FFFFFF"));
            lblTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(lblTitle);
        } catch (Exception ex) {
        }
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Getting the value from Activity
        Intent previousScreenIntent = getIntent();
        Bundle inBundle = previousScreenIntent.getExtras();
        // getInt returns 0 when the bundle has no "sl" key, so a missing serial turns into a query
        // for sl=0.
        Integer sl = inBundle.getInt("sl");
        // The serial is spliced into the SQL text as a string: 7 becomes "7" and the clause reads
        // WHERE sl=7.
        String sll = Integer.toString(sl);
        //Index Data
        NamazAdapter adapterIndex = new NamazAdapter(NamazDetailsActivity.this,generateDataIndex(sll));
        ( (ListView) this.findViewById(R.id.lvDetails)).setAdapter(adapterIndex);
    }
        /**
         * Returns the matching rows including the description. Any exception shows as a toast
         * and returns the rows read so far, possibly none.
         */
        private ArrayList<ItemNamazModel> generateDataIndex(String sl) {
            ArrayList<ItemNamazModel> rowItems = new ArrayList<ItemNamazModel>();
            try {
                String detailsQuery = " ";
                SQLiteDatabase database =
                        this.openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE,null);
                // Every row whose sl equals the serial is returned in ascending sl order, so the
                // list can hold more than one row if serials repeat.
                detailsQuery = "SELECT sl,title,[desc] FROM namaz WHERE sl="+sl+" ORDER BY sl ASC";
                Cursor detailsQueryCursor = database.rawQuery(detailsQuery, null);
                // A count of zero means no row has this serial. The toast says so and an empty
                // list is returned, which leaves the details list blank.
                if (detailsQueryCursor.getCount() == 0) Toast.makeText(this, "Information is not in our Database !", Toast.LENGTH_SHORT).show();
                else {
                    ArrayAdapter<String> listContentAdapter = new ArrayAdapter<String>(
                            getApplicationContext(),
                            android.R.layout.simple_list_item_1,
                            list
                    ) {
                        @Override
                        public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
                            android.view.View view = super.getView(position, convertView, parent);
                            TextView text = (TextView) view
                                    .findViewById(android.R.id.text1);
                            text.setTextColor(Color.BLACK);
                            text.setTextSize(18);
                            return view;
                        }
                    };
                    if (detailsQueryCursor.moveToFirst()) {
                        do {
                            detailsQueryCursor.getPosition();
                            String sll = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("sl"));
                            String title = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("title"));
                            String desc = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("desc"));
                            // Unlike the index, the description is kept here because NamazAdapter
                            // shows it under the title.
                            rowItems.add(new ItemNamazModel(sll, title,desc));
                        } while (detailsQueryCursor.moveToNext());
                    }

                }
                // The matching rows have already been copied into model objects, so closing the
                // cursor and the database does not affect the returned list.
                detailsQueryCursor.close();
                database.close();
            }
            catch (Exception ex) {
                Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
            }
            return rowItems;
        }

}
