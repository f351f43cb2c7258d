/*
 * Loads categories through one lazily created instance and reports on the calling thread, so the
 * callback has already run when loadCategories returns.
 */
package ps.intro.proiptv.db;

import java.util.List;

import ps.intro.proiptv.Application;
import ps.intro.proiptv.db.model.Category;

/**
 * Hands the stored content to its callers. A DatabaseHelper is made on the application context
 * at each load.
 */
public class ContentRepository {

    private static ContentRepository instance;

    public static ContentRepository getInstance() {
        if (instance == null) {
            instance = new ContentRepository();
        }
        return instance;
    }

    /**
     * Reads the stored categories and hands them to onSuccess, or a failure to onError.
     */
    public void loadCategories(ContentCallback callback, boolean refresh) {
        List<Category> categories;
        try {
            // Application.onCreate must have run first, since the context comes from
            // Application.getContext.
            categories = new DatabaseHelper(Application.getContext()).getCategories();
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess itself reaches the caller
        // instead of onError.
        callback.onSuccess(categories);
    }

    public interface ContentCallback {
        void onSuccess(List<Category> list);

        void onError(Exception ex);
    }
}
