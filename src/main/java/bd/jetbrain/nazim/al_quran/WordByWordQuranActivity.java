/*
 * Loads the quran.com website in a WebView with JavaScript and automatic image loading turned on,
 * under a custom action-bar title built as in TawbaActivity. The back key steps back through the
 * WebView's history before it closes the activity. The up arrow closes the activity at once.
 */
package bd.jetbrain.nazim.al_quran;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WordByWordQuranActivity extends AppCompatActivity {

    private WebView webView;

    /**
     * Finishes the activity directly, without the history walk that onBackPressed performs.
     */
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_by_word_quran);

        try {
            TextView custom = new TextView(getApplicationContext());
            custom.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            custom.setText(getTitle());
            custom.setTextSize(20);
            custom.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface face=Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf");
            custom.setTypeface(face);
            getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(custom);
        }catch (Exception ex){}

        //To remove shadow
        getSupportActionBar().setElevation(0);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Any exception in this setup is caught and ignored, so a failure leaves the screen
        // without a page and gives no message.
        try {
        webView = (WebView) findViewById(R.id.wView);
        webView.setWebViewClient(new MyBrowser());

            webView.getSettings().setLoadsImagesAutomatically(true);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            webView.loadUrl("https://quran.com");
        }catch (Exception ex){}

    }

    @Override
    public void onBackPressed() {
        // Looks up the WebView by id again instead of using the field. canGoBack is true only
        // after navigation within the page, so the first back press after the initial load closes
        // the activity.
        WebView wView=(WebView)findViewById(R.id.wView);
        if (wView.canGoBack()) {
            wView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
