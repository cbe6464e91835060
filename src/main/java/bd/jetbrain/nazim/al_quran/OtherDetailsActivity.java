/*
 * Shows the title and content of the rows of the other table that match one serial, picked on the
 * OtherActivity index. onCreate styles the action bar like the other screens, reads the string
 * extra "sl" from its intent and hands it to generateDataIndex. The rows that come back go to an
 * OtherAdapter on the lvDetails list. The serial arrives as the label text OtherActivity read, so
 * it is handled as text throughout.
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

public class OtherDetailsActivity extends AppCompatActivity {

    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_PATH =
            "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    ListView listview;
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;
    /**
     * The up arrow finishes this screen and returns to the one that started it; returning true
     * marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_details);
        // A failure while creating the custom-font title is swallowed, which leaves the default
        // title and lets onCreate continue.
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
        // getString returns null when the key is absent, and that null reaches generateDataIndex
        // unchanged.
        String  sl = inBundle.getString("sl");

        //Index Data
        OtherAdapter adapterIndex = new OtherAdapter(OtherDetailsActivity.this,generateDataIndex(sl));
        ( (ListView) this.findViewById(R.id.lvDetails)).setAdapter(adapterIndex);
    }
    /**
     * Returns the matching rows including Content. Any exception shows as a toast and returns the
     * rows read so far, possibly none.
     */
    private ArrayList<ItemOtherModel> generateDataIndex(String sl) {
        ArrayList<ItemOtherModel> rowItems = new ArrayList<ItemOtherModel>();
        try {
            String detailsQuery = " ";
            SQLiteDatabase database =
                    this.openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE,null);
            // String.valueOf turns a null serial into the four-letter text "null", so a missing
            // extra is bound as that text instead of as null.
            detailsQuery = "SELECT Sl,Title,Content FROM other WHERE Sl=? ORDER BY Sl ASC";
            // the serial comes from the intent, so it is bound rather than concatenated
            Cursor detailsQueryCursor = database.rawQuery(detailsQuery, new String[]{String.valueOf(sl)});
            // A count of zero means no row matched. The toast reports it and an empty list comes
            // back, so the details list stays blank.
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
                // moveToFirst is false when nothing matched, so the loop body runs only for real
                // rows. Several rows that share a serial are all added, in Sl order.
                if (detailsQueryCursor.moveToFirst()) {
                    do {
                        detailsQueryCursor.getPosition();
                        String sll = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("Sl"));
                        String title = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("Title"));
                        String content = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("Content"));
                        // The content is kept here because OtherAdapter shows it under the title.
                        rowItems.add(new ItemOtherModel(sll, title,content));
                    } while (detailsQueryCursor.moveToNext());
                }

            }
            // The rows were copied into model objects first, so closing the cursor and the
            // database leaves the returned list valid.
            detailsQueryCursor.close();
            database.close();
        }
        catch (Exception ex) {
            Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
        }
        return rowItems;
    }

}
