/*
 * Shows a remote web page in the wView WebView, under the same custom-font action-bar title as the
 * other screens. onCreate styles the bar, sets a MyBrowser client, image loading and JavaScript on
 * the WebView, and loads the page. onBackPressed steps back through the WebView's history before
 * leaving the screen.
 */
package bd.jetbrain.nazim.al_quran;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OurLivePage extends AppCompatActivity {

    private WebView webView;
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_live_page);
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
        // Any failure while setting up or loading the WebView is swallowed, which leaves the
        // screen without the page instead of ending onCreate.
        try {

            webView = (WebView) findViewById(R.id.wView);
            webView.setWebViewClient(new MyBrowser());
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.loadUrl("https://live-page.example/");
        } catch (Exception e) {
        }
    }
    @Override
    public void onBackPressed() {
        WebView myWebView = (WebView) findViewById(R.id.wView);
        // Back steps through pages visited inside the WebView first. After following two links,
        // two presses step back and a third closes the activity.
        if(myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    } }
