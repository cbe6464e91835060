/*
 * Keeps navigation inside the WebView by loading each requested URL in that same view.
 */
package bd.jetbrain.nazim.al_quran;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyBrowser extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
