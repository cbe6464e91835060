package bd.jetbrain.nazim.al_quran;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lv = (ListView) a.findViewById(R.id.lvIndex);
        assertEquals(21, lv.getAdapter().getCount());
    }
}
