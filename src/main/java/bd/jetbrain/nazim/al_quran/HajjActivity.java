/*
 * Lists every row of the Hajj table and opens HajjDetailsActivity for the row the user taps.
 * generateDataIndex reads Id, Idb, Title and Details into ItemIndexSaom objects, which a
 * SaomAdapter shows in lvIndex. A tap reads the text of the row's lblid view and passes it on as
 * the string extra "id". The action bar gets a white custom title in an asset font, and errors
 * while building it are ignored.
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

public class HajjActivity extends AppCompatActivity {
	public static final int DATABASE_VERSION = 1;
	public static final String DATABASE_PATH = "/data/data/"
			+ "bd.jetbrain.nazim.al_quran" + "/databases/";
	private static final String DATABASE_NAME = "Islam.sqlite3";
	private ArrayList<String> list;
	private ArrayAdapter<String> adapter;
	ListView listview;

	/**
	 * The up arrow finishes this activity; returning true marks the event as handled.
	 */
	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hajj);

		try {
			TextView tv = new TextView(getApplicationContext());
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			tv.setLayoutParams(params);
			tv.setText(this.getTitle());
			tv.setTextSize(20);
			tv.setTextColor(Color.parseColor("#FFFFFF"));
			tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));
			getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			getSupportActionBar().setCustomView(tv);

		} catch (Exception e) {

		}
		getSupportActionBar().setElevation(0);
		// Must come after setDisplayOptions, which replaced all flags and cleared the up arrow.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		SaomAdapter adapter = new SaomAdapter(this, generateDataIndex());
		ListView listView = (ListView) findViewById(R.id.lvIndex);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// The id passed on is whatever text the tapped row's lblid view shows, not the
				// position or the id argument.
				String lblid = ((TextView) view.findViewById(R.id.lblid))
						.getText().toString();
				Intent intent = new Intent(HajjActivity.this,
						HajjDetailsActivity.class);
				Bundle bndl = new Bundle();
				bndl.putString("id", lblid);
				intent.putExtras(bndl);
				startActivity(intent);

			}
		});
	}

	/**
	 * Returns an empty list when the table has no rows or when opening or querying fails, which
	 * shows the error as a toast. A failure partway through keeps the rows already read.
	 */
	private ArrayList<ItemIndexSaom> generateDataIndex() {
		ArrayList<ItemIndexSaom> ListSaom = new ArrayList<ItemIndexSaom>();
		try {
			SQLiteDatabase db = openOrCreateDatabase(DATABASE_NAME,
					MODE_PRIVATE, null);

			// There is no WHERE clause, so every row is listed. SQLite matches column names
			// regardless of case, so "id" in ORDER BY sorts on Id.
			String query = "SELECT Id, Idb, Title, Details FROM Hajj ORDER BY id ASC";
			Cursor cursor = db.rawQuery(query, null);

			// An empty Hajj table gives a cursor with no rows; moveToFirst then returns false, and
			// the list comes back empty without a toast.
			if (cursor == null) {
				Toast.makeText(this, "Information is not in our Database !",
						Toast.LENGTH_SHORT).show();
			} else {
				new ArrayAdapter<String>(
						this.getApplicationContext(),
						android.R.layout.simple_list_item_1, list) {
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View view = super.getView(position, convertView, parent);
						TextView tv = (TextView) view
								.findViewById(android.R.id.text1);
						tv.setTextColor(Color.BLACK);
						tv.setTextSize(18);
						return view;
					}
				};

				if (cursor.moveToFirst()) {
					do {
						cursor.getPosition();

						// A column name missing from the result gives index -1, so getString
						// throws into the catch, and the rows read so far are kept.
						String index_id = cursor.getString(cursor
								.getColumnIndex("Id"));
						String index_bid = cursor.getString(cursor
								.getColumnIndex("Idb"));
						String index_title = cursor.getString(cursor
								.getColumnIndex("Title"));
						String index_details = cursor.getString(cursor
								.getColumnIndex("Details"));
						// Arguments follow the constructor's order: id, Idb, title, details.
						ListSaom.add(new ItemIndexSaom(index_id, index_bid,
								index_title, index_details));

					} while (cursor.moveToNext());
				}

			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			// The exception's toString is shown to the user as the only sign of the failure.
			Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
		}
		return ListSaom;
	}

}
