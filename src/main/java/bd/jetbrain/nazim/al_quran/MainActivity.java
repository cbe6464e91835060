/*
 * Launcher screen: before it builds the list, it makes sure the SQLite database exists in the
 * app's database directory. It then shows the labels of R.array.screens and starts the class at
 * the same index of SCREENS. Nothing links the two arrays but their index, so both must keep the
 * same order, and the string array must not be longer than SCREENS. The static setTitleBar is
 * shared with DoyaActivity, Play, QuranIndexActivity and TafseerActivity, which each call it right
 * after setContentView.
 */
package bd.jetbrain.nazim.al_quran;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launcher: puts the bundled database in place on first start, then lists every screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * This name must match the one the other screens pass to openOrCreateDatabase and the asset
     * under databases/.
     */
    private static final String DATABASE_NAME = "Islam.sqlite3";
    /**
     * The screens in the order of R.array.screens. Sura2 stands for the bookmark, which opens it
     * at the saved verse.
     */
    private static final Class<?>[] SCREENS = {QuranIndexActivity.class, Search2.class, Sura2.class,
            DoyaActivity.class, DoyaYounusActivity.class, IsmeAzamActivity.class, TawbaActivity.class,
            HashorActivity.class, KalimaActivity.class, NamazActivity.class, SaomActivity.class,
            JakatActivity.class, HajjActivity.class, HajjBook.class, LearnQuranActivity.class,
            LearnQuranBookActivity.class, TajweedActivity.class, TafseerInfoActivity.class,
            WordByWordQuranActivity.class, OtherActivity.class, OurLivePage.class};

    /**
     * Puts the screen's title into the action bar in the Bengali font and removes the bar's
     * shadow, as the other screens do.
     */
    static void setTitleBar(AppCompatActivity activity) {
        // Any failure while building the custom title, for example a missing font asset, is
        // swallowed and the bar keeps its own title; the elevation below is still set in that
        // case.
        try {
            TextView tv = new TextView(activity.getApplicationContext());
            tv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            tv.setText(activity.getTitle());
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/hindsiliguriregular.ttf"));
            // Setting DISPLAY_SHOW_CUSTOM alone also clears the default title flag, so the custom
            // TextView is the only title shown.
            activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            activity.getSupportActionBar().setCustomView(tv);
        } catch (Exception e) {
        }
        activity.getSupportActionBar().setElevation(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitleBar(this);
        try {
            // The copy runs before the list is built, so any screen opened from the list finds the
            // database; if it fails, the exception text is shown as a toast and the menu still
            // appears.
            copyDatabase();
        } catch (IOException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
        ListView lv = (ListView) findViewById(R.id.lvIndex);
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.screens)));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The check compares classes, not positions, so Sura2 can move within SCREENS and
                // still open the bookmark.
                if (SCREENS[position] == Sura2.class) {
                    openBookmark();
                } else {
                    startActivity(new Intent(MainActivity.this, SCREENS[position]));
                }
            }
        });
    }

    /**
     * Copies the asset databases/Islam.sqlite3 to where openOrCreateDatabase looks, unless a
     * database is there already.
     */
    private void copyDatabase() throws IOException {
        File database = getDatabasePath(DATABASE_NAME);
        // An existing file is kept as it is, even when the asset differs from it.
        if (database.exists()) {
            return;
        }
        // The databases directory may not exist before the app opens its first database, so it is
        // created here.
        database.getParentFile().mkdirs();
        InputStream myInput = getAssets().open("databases/" + DATABASE_NAME);
        OutputStream myOutput = new FileOutputStream(database);
        byte[] buffer = new byte[4096];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.close();
        myInput.close();
    }

    /**
     * Opens Sura2 at the verse that a bookmark button of Sura or Sura2 saved.
     */
    private void openBookmark() {
        // Sura2 is only started when both the chapter and the verse were saved; if either is null,
        // the user gets the no_bookmark toast instead.
        String sura = Sura.getDefaults("sura", this);
        String ayat = Sura.getDefaults("ayat", this);
        if (sura == null || ayat == null) {
            Toast.makeText(this, R.string.no_bookmark, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, Sura2.class);
        // Sura2 receives the chapter as the int extra Position and the verse as the int extra
        // Selection.
        intent.putExtra("Position", Integer.parseInt(sura));
        intent.putExtra("Selection", Integer.parseInt(ayat));
        startActivity(intent);
    }
}
