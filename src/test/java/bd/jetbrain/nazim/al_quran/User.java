/*
 * Simulates a user for Robolectric tests. MainActivity starts on construction. Each tap finds its
 * target in the showing dialog or else the current activity and clicks it, then runs the main
 * looper and starts, in turn, every activity the click asked for. screen and controller always
 * point at the latest started activity, while intents aimed outside the app are kept in outside. A
 * media info provider installed up front lets players prepare and records each data source in
 * played. texts and the tap helpers share one tree walk that expands every adapter row.
 */
package bd.jetbrain.nazim.al_quran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.SearchView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would: starts MainActivity as Android does, taps what is on the
 * current screen (a showing dialog first) and follows every activity a tap starts.
 */
class User {
    /** Every data source a player was given, in order. */
    final List<DataSource> played = new ArrayList<>();
    /** Intents started for other apps. */
    final List<Intent> outside = new ArrayList<>();
    /**
     * Replaced by each start; earlier activities are left as they are.
     */
    Activity screen;
    ActivityController<? extends Activity> controller;

    User() {
        // The device would stream or decode anything: here every data source holds one second.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            played.add(source);
            // A 1000 ms duration and zero preparation delay.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        // The provider is installed before the first activity starts, so players created during
        // startup are covered too.
        start(MainActivity.class, null);
    }

    /**
     * Taps a list row or view whose text contains what, else a view whose id name is what, else
     * the list row numbered what (from 1); "search=WORD" submits WORD in the search box.
     */
    User tap(String what) {
        View root = root();
        if (what.startsWith("search=")) {
            // substring(7) drops the seven-character prefix; passing true submits the query.
            find(root, SearchView.class).setQuery(what.substring(7), true);
        } else if (!tapRow(root, what, -1) && !tapView(root, what)) {
            // Row numbers are 1-based for callers and converted to the adapter's 0-based position.
            if (!what.matches("\\d+") || !tapRow(root, null, Integer.parseInt(what) - 1)) {
                throw new AssertionError("nothing to tap: " + what + " on " + texts());
            }
        }
        follow();
        return this;
    }

    /** Starts the activity of every intent for this app that is waiting; keeps the others. */
    User follow() {
        // Running queued main-thread work first lets clicks that post their startActivity record
        // it before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents that have no component, such as choosers, or that target another package are
            // only recorded.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(screen.getPackageName())) {
                outside.add(next);
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                start(type, next);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            // Idling after each start lets the new activity's posted work run, which may queue
            // further activities for this loop.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return this;
    }

    private void start(Class<? extends Activity> type, Intent intent) {
        controller = Robolectric.buildActivity(type, intent).setup();
        screen = controller.get();
    }

    View root() {
        // A dismissed dialog may still be the latest one, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return screen.getWindow().getDecorView();
    }

    /** The texts shown, in order, list rows included. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts);
        return texts;
    }

    String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing has been copied; otherwise returns the first item's text.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** The MediaPlayer that a button's click listener reaches, held by it or by its activity. */
    static MediaPlayer playerOf(View button) throws IllegalAccessException {
        // Looks first in the listener's own fields, then in the activity's. Only fields declared
        // by each class itself are seen, not inherited ones.
        for (Object holder : new Object[]{shadowOf(button).getOnClickListener(), button.getContext()}) {
            for (Field field : holder.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object value = field.get(holder);
                if (value instanceof MediaPlayer) {
                    return (MediaPlayer) value;
                }
            }
        }
        throw new AssertionError("no player behind " + button);
    }

    private static void collect(View view, List<String> texts) {
        // GONE and INVISIBLE views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Tested before ViewGroup because an AdapterView is one; every row is built from the
        // adapter, so rows off screen count too.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                collect(adapter.getView(i, null, (ViewGroup) view), texts);
            }
        } else if (view instanceof TextView) {
            // Buttons and other TextView subclasses are collected here; text that is blank after
            // trimming is dropped.
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static boolean tapRow(View view, String text, int number) {
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                List<String> texts = new ArrayList<>();
                collect(row, texts);
                // Row texts are joined with newlines, so a two-line target such as a chapter name
                // with its details can match. number -1 turns off the position test, and the first
                // matching row in tree order wins.
                if (i == number || (text != null && String.join("\n", texts).contains(text))) {
                    list.performItemClick(row, i, adapter.getItemId(i));
                    return true;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapRow(((ViewGroup) view).getChildAt(i), text, number)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean tapView(View root, String what) {
        View found = find(root, View.class, what);
        if (found != null) {
            found.performClick();
        }
        return found != null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        T found = find(root, type, null);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on this screen");
        }
        return found;
    }

    /** The first view of type whose text contains what or whose id name is what (any, if null). */
    private static <T extends View> T find(View view, Class<T> type, String what) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE && (what == null
                || (view instanceof TextView && ((TextView) view).getText().toString().contains(what))
                || (view.getId() > 0 && what.equals(idName(view))))) {
            return type.cast(view);
        }
        // Rows inside lists are left to tapRow, so only fixed views are searched.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
