/*
 * Holds the details of one series, including its genre groups and its season and episode counts.
 */
package ps.intro.proiptv.db.model;

import java.util.ArrayList;
import java.util.List;

public class SeriesDetail {

    public int id;

    public String name;
    public int year;

    public String cover;
    public String plot;
    public String director;
    public double rating;
    public String releaseDate;
    public List<GenreGroup> groups;
    public int seasonCount;
    public int episodeCount;


    /**
     * Starts with an empty groups list so callers can add to it without checking for null.
     */
    public SeriesDetail(){
        groups=new ArrayList<>();
    }

    public SeriesDetail(int id, String name, int year, String cover, String plot, String director, double rating, String releaseDate, List<GenreGroup> groups, int seasonCount, int episodeCount)
    {
        this.id=id;
        this.name=name;
        this.year=year;
        this.cover=cover;
        this.plot=plot;
        this.director=director;
        this.rating=rating;
        this.releaseDate=releaseDate;
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // up here, and a null argument stays null.
        this.groups=groups;
        this.seasonCount=seasonCount;
        this.episodeCount=episodeCount;

    }
}
