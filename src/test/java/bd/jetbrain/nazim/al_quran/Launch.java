package bd.jetbrain.nazim.al_quran;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.util.Collections;

/**
 * The start, left out of the normal test run: mvn -q test -Dtest=Launch -Dtaps="a|b" builds
 * MainActivity as Android would, taps each item in turn and prints what the last screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        User user = new User();
        for (String tap : System.getProperty("taps", "").split("\\|")) {
            if (!tap.isEmpty()) {
                user.tap(tap);
            }
        }
        PrintStream out = System.out;
        out.println("Screen: " + user.screen.getClass().getSimpleName() + " - " + user.screen.getTitle());
        for (String text : user.texts()) {
            out.println("  " + text.replace("\n", "\n  "));
        }
        out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        out.println("Clipboard: " + user.clipboard());
        for (Intent intent : user.outside) {
            out.println("Intent for another app: " + describe(intent));
        }
    }

    /** The intent's action, type, data and extras, an intent among them described the same way. */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getAction() + " " + intent.getType() + " " + intent.getData());
        for (String key : intent.getExtras() == null ? Collections.<String>emptySet() : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            text.append("\n    ").append(key).append(" = ").append(value instanceof Intent ? describe((Intent) value) : value);
        }
        return text.toString();
    }
}
