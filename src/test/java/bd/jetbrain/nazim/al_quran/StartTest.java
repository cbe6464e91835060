/*
 * Checks the app's start screen through User. The first launch must leave a non-empty database
 * file and list the screen names. Taps on the sura index, the bookmark entry and the dua index
 * must open the right activity with the right extras and content.
 */
package bd.jetbrain.nazim.al_quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartPutsTheDatabaseInPlaceAndListsEveryScreen() {
        User user = new User();
        // File.length() is 0 for a missing file, so this fails both when the database was not put
        // in place and when it is empty.
        assertTrue(user.screen.getDatabasePath("Islam.sqlite3").length() > 0);
        // A list equals a sublist only when their sizes match, so the screens array must hold
        // exactly 21 names, and they must be the first 21 texts in array order.
        assertEquals(Arrays.asList(user.screen.getResources().getStringArray(R.array.screens)),
                user.texts().subList(0, 21));
    }

    @Test
    public void suraIndexOpensTheTappedChapter() {
        User user = new User().tap("সূরা সূচি");
        assertTrue(user.texts().contains("Al-Baqarah (The Cow)\nMedinan (Ayat: 286)"));
        user.tap("আল বাকারা");
        assertEquals(Sura.class, user.screen.getClass());
        // The second chapter arrives as position 1, so the index is counted from 0.
        assertEquals(1, user.screen.getIntent().getIntExtra("Position", -1));
        assertTrue(user.texts().containsAll(Arrays.asList("[২] আল বাকারা", "Alif Lam Mim")));
    }

    @Test
    public void bookmarkOpensSura2AtTheSavedVerse() {
        User user = new User();
        Sura.setDefaults("sura", "9", user.screen);
        Sura.setDefaults("ayat", "1", user.screen);
        user.tap("বুকমার্ক");
        assertEquals(Sura2.class, user.screen.getClass());
        assertEquals(9, user.screen.getIntent().getIntExtra("Position", -1));
        assertEquals(1, user.screen.getIntent().getIntExtra("Selection", -1));
        assertTrue(user.texts().contains("[৯] আত তাওবাহ"));
    }

    @Test
    public void bookmarkWithNothingSavedGivesAToastAndStays() {
        User user = new User().tap("বুকমার্ক");
        assertEquals(MainActivity.class, user.screen.getClass());
        assertEquals("কোনো বুকমার্ক নেই", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void duaIndexOpensTheTappedDua() {
        User user = new User().tap("রাব্বানা দোয়া");
        assertTrue(user.texts().containsAll(Arrays.asList("দুনিয়া ও আখিরাতের কল্যাণ", "ধৈর্য ও দৃঢ়তা")));
        // Taps by substring: the first row whose text contains this word is clicked, here the one
        // that starts with it.
        user.tap("ধৈর্য");
        assertEquals(DoyaDetailsActivity.class, user.screen.getClass());
        assertEquals("2", user.screen.getIntent().getStringExtra("id"));
        assertTrue(user.texts().contains("2. ধৈর্য ও দৃঢ়তা"));
    }
}
