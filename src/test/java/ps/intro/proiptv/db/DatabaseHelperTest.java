/*
 * Tests DatabaseHelper's category, favorite and channel operations against a Robolectric
 * application, one table per test: rows are written, read back with every field checked, then
 * deleted. The static category builder is shared with the repository and settings tests.
 */
package ps.intro.proiptv.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.intro.proiptv.db.model.Category;
import ps.intro.proiptv.db.model.Channel;
import ps.intro.proiptv.db.model.Favorite;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own helper.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void categoriesAreStoredOncePerIdAndDeletedTogether() {
        // insertCategory returns the new row id, 1 then 2, and returns -1 when a category with an
        // id already stored is inserted.
        assertEquals(1, db.insertCategory(category(1, "News", 0)));
        assertEquals(2, db.insertCategory(category(2, "Sports", 1)));
        assertEquals(-1, db.insertCategory(category(1, "Again", 0)));

        List<Category> categories = db.getCategories();
        assertEquals(2, categories.size());
        // The rejected duplicate left the first row alone, so the title is still News rather than
        // Again.
        assertEquals("News", categories.get(0).title);
        Category sports = categories.get(1);
        assertEquals(2, sports.id);
        assertEquals("Sports", sports.title);
        assertEquals("sports.png", sports.image);
        assertEquals(1, sports.parentId);
        assertEquals(3, sports.status);
        assertEquals(20, sports.viewOrder);

        // deleteAllCategories returns how many rows it removed.
        assertEquals(2, db.deleteAllCategories());
        assertTrue(db.getCategories().isEmpty());
    }

    @Test
    public void favoritesAreMatchedByItemAndType() {
        // The 0 passed as id is not kept: the first stored favorite reads back with id 1.
        db.insertFavorite(new Favorite(0, 10, "Film", "film.png", "http://film", 1));
        db.insertFavorite(new Favorite(0, 10, "Live", "live.png", "http://live", 2));
        db.insertFavorite(new Favorite(0, 11, "Show", "show.png", "http://show", 1));

        assertTrue(db.isFavorite(10, 1));
        // Item 11 is stored only with type 1, so asking for type 2 finds nothing; both item id and
        // type must match.
        assertFalse(db.isFavorite(11, 2));
        List<Favorite> films = db.getFavoritesByType(1);
        assertEquals(2, films.size());
        Favorite film = films.get(0);
        assertEquals(1, film.id);
        assertEquals(10, film.itemId);
        assertEquals("Film", film.title);
        assertEquals("film.png", film.image);
        assertEquals("http://film", film.streamUrl);
        assertEquals(1, film.itemType);
        assertEquals(11, films.get(1).itemId);

        // Deletes only item 10 of type 1 and returns 1, leaving item 10 of type 2 stored.
        assertEquals(1, db.deleteFavorite(10, 1));
        assertFalse(db.isFavorite(10, 1));
        assertTrue(db.isFavorite(10, 2));
    }

    @Test
    public void channelsAreSavedReadByCategoryAndDeleted() {
        db.saveChannels(Arrays.asList(
                new Channel(1, "One", "one.png", 4, "http://one", 1, true),
                new Channel(2, "Two", "two.png", 5, "http://two", 0, false),
                new Channel(3, "Three", "three.png", 4, "http://three", 1, false)));

        List<Channel> all = db.getAllChannels();
        assertEquals(3, all.size());
        Channel one = all.get(0);
        assertEquals(1, one.id);
        assertEquals("One", one.title);
        assertEquals("one.png", one.image);
        assertEquals(4, one.categoryId);
        assertEquals("http://one", one.streamUrl);
        assertEquals(1, one.status);
        assertTrue(one.favorite);
        assertFalse(all.get(1).favorite);

        // Channels 1 and 3 are in category 4 and come back in the order saved; channel 2, in
        // category 5, is left out.
        List<Channel> inFour = db.getChannelsByCategory(4);
        assertEquals(2, inFour.size());
        assertEquals("Three", inFour.get(1).title);

        assertEquals(3, db.deleteAllChannels());
        assertTrue(db.getAllChannels().isEmpty());
    }

    public static Category category(int id, String title, int parentId) {
        Category category = new Category();
        category.id = id;
        category.title = title;
        // For category(2, "Sports", 1) this gives image sports.png, status 3 and viewOrder 20, the
        // values checked above.
        category.image = title.toLowerCase() + ".png";
        category.parentId = parentId;
        category.status = 3;
        category.viewOrder = id * 10;
        return category;
    }
}
