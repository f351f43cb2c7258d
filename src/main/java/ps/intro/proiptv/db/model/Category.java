/*
 * Public-field holder with no logic, filled field by field by its readers and tests.
 */
package ps.intro.proiptv.db.model;

/**
 * One CATEGORY row. parentId is stored in the PARENT column.
 */
public class Category {

    public int id;
    public String title;
    public String image;
    public int parentId;
    public int status;
    public int viewOrder;

}
