/*
 * Plain holder for a movie's title, image, description and rating.
 */
package ps.intro.proiptv.db.model;

public class Movie {

    public String title;
    public String image;
    public String description;
    public float rating;

}
