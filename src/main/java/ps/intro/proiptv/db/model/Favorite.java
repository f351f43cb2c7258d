/*
 * Holds one FAVORITE row: the database assigns id on insert, while itemId together with itemType
 * identifies the saved item for lookups and deletes.
 */
package ps.intro.proiptv.db.model;

public class Favorite {

    public int id;
    public int itemId;
    public String title;
    public String image;
    public String streamUrl;
    public int itemType;


    public Favorite(){}
    public Favorite(int id, int itemId, String title, String image, String streamUrl, int itemType)
    {
        this.id=id;
        this.itemId=itemId;
        this.title=title;
        this.image=image;
        this.streamUrl=streamUrl;
        this.itemType=itemType;
    }

}
