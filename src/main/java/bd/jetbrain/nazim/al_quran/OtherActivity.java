/*
 * Lists the rows of the other table in Islam.sqlite3 and opens OtherDetailsActivity for the row
 * the user taps. onCreate sets a custom-font action-bar title, builds serial and title rows with
 * generateDataIndex and shows them through an OtherAdapterIndex on the lvIndex list. A tap reads
 * the serial from the row's lblSl label and passes it unchanged as the string extra "sl", which
 * OtherDetailsActivity reads with getString. Unlike the namaz screens, nothing is parsed, so any
 * label text is passed on.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class OtherActivity extends AppCompatActivity {

    /**
     * This is the same database file name the namaz screens use; openOrCreateDatabase resolves it
     * inside the app's private databases directory.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_PATH =
            "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    ListView listview;
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;
    /**
     * The up arrow finishes this activity, which returns to the screen that started it; returning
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
        setContentView(R.layout.activity_other);
        // An exception while building the custom title, such as a missing font asset, is swallowed
        // and the default title stays.
        try {
            TextView lblTitle = new TextView(getApplicationContext());
            lblTitle.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            lblTitle.setText(getTitle());
            lblTitle.setTextSize(20);
            lblTitle.setTextColor(Color.parseColor("#FFFFFF"));
            lblTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));
            // setDisplayOptions replaces all flags, so this also clears the up arrow, which
            // setDisplayHomeAsUpEnabled restores below.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(lblTitle);
        } catch (Exception ex) {
        }
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //index data
        OtherAdapterIndex adapterIndex = new OtherAdapterIndex(OtherActivity.this, generateDataIndex());
        ( (ListView) this.findViewById(R.id.lvIndex)).setAdapter(adapterIndex);
        ( (ListView) this.findViewById(R.id.lvIndex)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                TextView textView = (TextView) view
                        .findViewById(R.id.lblSl);
                // The serial stays text, so "5" is sent as "5". The details screen binds it as a
                // query argument, so no number parsing is needed here.
                String sl = textView.getText().toString();
                Intent intent = new Intent(OtherActivity.this, OtherDetailsActivity.class);
                Bundle conData = new Bundle();
                conData.putString("sl", sl);
                intent.putExtras(conData); //Put the id into the next Intent
                startActivity(intent);
            }
        });
    }
    /**
     * Returns index rows with Sl and Title. Any exception, such as a missing table or column, shows
     * as a toast and returns the rows read so far, possibly none.
     */
    private ArrayList<ItemOtherModel> generateDataIndex() {
        ArrayList<ItemOtherModel> rowItems = new ArrayList<ItemOtherModel>();
        try {
            String detailsQuery = " ";
            // openOrCreateDatabase creates an empty file when none exists. The query then fails on
            // the missing table and the catch shows it and returns an empty list.
            SQLiteDatabase database =
                    this.openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE,null);
            // The column names here are capitalised, and getColumnIndex below uses the same
            // spelling. The ascending Sl order sets the display order.
            detailsQuery = "SELECT  Sl, Title, Content FROM other ORDER BY Sl ASC";
            Cursor detailsQueryCursor = database.rawQuery(detailsQuery, null);
            if (detailsQueryCursor == null) Toast.makeText(this, "Information is not in our Database !", Toast.LENGTH_SHORT).show();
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
                // moveToFirst is false for an empty result, so an empty table gives an empty list
                // without entering the loop.
                if (detailsQueryCursor.moveToFirst()) {
                    do {
                        detailsQueryCursor.getPosition();
                        String sl = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("Sl"));
                        String title = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("Title"));
                        String content = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("Content"));
                        // OtherAdapterIndex shows only the serial and the title, so the content
                        // read above is dropped and null is stored.
                        rowItems.add(new ItemOtherModel(sl, title,null));
                    } while (detailsQueryCursor.moveToNext());
                }

            }
            // The rows already live in model objects, so closing the cursor and the database here
            // leaves the returned list intact.
            detailsQueryCursor.close();
            database.close();
        }
        catch (Exception ex) {
            Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
        }
        return rowItems;
    }

}
