/*
 * Named group of genres; nothing here creates the genres list, so it starts as null.
 */
package ps.intro.proiptv.db.model;

import java.util.List;

public class GenreGroup {

    public int id;
    public String name;
    public List<Genre> genres;

}
