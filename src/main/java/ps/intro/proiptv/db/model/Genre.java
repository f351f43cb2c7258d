/*
 * Plain holder for a genre's id, name and image, with no behavior.
 */
package ps.intro.proiptv.db.model;

public class Genre {

    public int id;
    public String name;
    public String image;

}
