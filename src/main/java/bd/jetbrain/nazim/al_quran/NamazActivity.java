/*
 * Lists the rows of the namaz table in the app's private Islam.sqlite3 database and opens
 * NamazDetailsActivity for the row the user taps. onCreate replaces the action-bar title with a
 * custom-font TextView, builds the rows with generateDataIndex and gives them to a
 * NamazAdapterIndex on the lvIndex list. A tap reads the serial back from the row's lblSl label,
 * parses it as an int and sends it as the int extra "sl", which NamazDetailsActivity reads with
 * getInt. That label text is therefore the only link between the two screens.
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

public class NamazActivity extends AppCompatActivity {

    /**
     * openOrCreateDatabase resolves this name inside the app's private databases directory. The
     * other list and details activities use the same name, so they read one file.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_PATH =
            "/data/data/bd.jetbrain.nazim.al_quran/databases/";
    ListView listview;
    private ArrayList<String> list;
    private ArrayAdapter<String> adapter;
    /**
     * The action-bar up arrow just finishes this activity, which returns to whichever screen
     * started it; returning true tells the framework the navigation was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namaz);
        // A missing font asset or other failure while building the custom title is swallowed, so
        // the default title stays and onCreate goes on.
        try {
            TextView lblTitle = new TextView(getApplicationContext());
            lblTitle.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            lblTitle.setText(getTitle());
            lblTitle.setTextSize(20);
            lblTitle.setTextColor(Color.parseColor("#FFFFFF"));
            lblTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));
            // setDisplayOptions replaces every flag, so this turns off both the default title and
            // the up arrow; setDisplayHomeAsUpEnabled below turns the arrow back on.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(lblTitle);
        } catch (Exception ex) {
        }
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //index data
        NamazAdapterIndex adapterIndex = new NamazAdapterIndex(NamazActivity.this, generateDataIndex());
        ( (ListView) this.findViewById(R.id.lvIndex)).setAdapter(adapterIndex);
        ( (ListView) this.findViewById(R.id.lvIndex)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                TextView textView = (TextView) view
                        .findViewById(R.id.lblSl);
                // Integer.parseInt needs the label to hold only digits: "12" gives 12, and any
                // other text throws NumberFormatException from this click handler.
                Integer sl = Integer.parseInt(textView.getText().toString());
                Intent intent = new Intent(NamazActivity.this, NamazDetailsActivity.class);
                Bundle conData = new Bundle();
                conData.putInt("sl", sl);
                intent.putExtras(conData); //Put the id into the next Intent
                startActivity(intent);
            }
        });
    }
    /**
     * Returns the index rows with serial and title. Any exception, such as a missing table or
     * column, shows as a toast and returns whatever rows were collected so far, possibly none.
     */
    private ArrayList<ItemNamazModel> generateDataIndex() {
        ArrayList<ItemNamazModel> rowItems = new ArrayList<ItemNamazModel>();
        try {
            String detailsQuery = " ";
            // openOrCreateDatabase creates an empty file when none exists. The query then fails on
            // the missing table and the catch shows it and returns an empty list.
            SQLiteDatabase database =
                    this.openOrCreateDatabase(DATABASE_NAME, MODE_PRIVATE,null);
            // desc is bracket-quoted because DESC is an SQL keyword. The ascending sl order is the
            // order in which the rows appear in the list.
            detailsQuery = "SELECT sl,title,[desc] FROM namaz ORDER BY sl ASC";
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
                // moveToFirst returns false for an empty result, so the do-while body runs only
                // when at least one row exists, and an empty table yields an empty list.
                if (detailsQueryCursor.moveToFirst()) {
                    do {
                        detailsQueryCursor.getPosition();
                        String sl = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("sl"));
                        String title = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("title"));
                        String desc = detailsQueryCursor.getString(detailsQueryCursor.getColumnIndex("desc"));
                        // NamazAdapterIndex shows only the serial and the title, so the
                        // description read above is not kept and null goes into the model.
                        rowItems.add(new ItemNamazModel(sl, title,null));
                    } while (detailsQueryCursor.moveToNext());
                }

            }
            detailsQueryCursor.close();
            database.close();
        }
        catch (Exception ex) {
            Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
        }
        return rowItems;
    }

}
