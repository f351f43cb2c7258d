/*
 * Writes two categories with DatabaseHelper, loads them through the repository singleton and
 * checks that they arrive in insertion order with their fields intact.
 */
package ps.intro.proiptv.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.intro.proiptv.db.model.Category;

@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {

    @Test
    public void loadCategoriesHandsStoredCategoriesToOnSuccess() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertCategory(DatabaseHelperTest.category(4, "Kids", 0));
        db.insertCategory(DatabaseHelperTest.category(9, "Music", 0));
        final List<Category> loaded = new ArrayList<>();

        // The assertions below work only because loadCategories calls back synchronously; onError
        // turns any load failure into a test failure carrying the exception text.
        ContentRepository.getInstance().loadCategories(new ContentRepository.ContentCallback() {
            @Override
            public void onSuccess(List<Category> list) {
                loaded.addAll(list);
            }

            @Override
            public void onError(Exception ex) {
                fail(ex.toString());
            }
        }, false);

        assertEquals(2, loaded.size());
        // Category 4 was inserted first, so it comes first in the list, and Music, id 9, comes
        // second.
        assertEquals(4, loaded.get(0).id);
        assertEquals("Music", loaded.get(1).title);
    }
}
