/*
 * Stores channels, categories and favorites in the local SQLite database sys_db. It turns model
 * objects into ContentValues on write and cursor rows back into model objects on read. Readers
 * fetch columns by index, so the column order in onCreate must match every getInt and getString
 * index below. Most methods open their own handle and close it before returning. The list readers
 * log a caught exception and return whatever they had collected. Channel writes go through
 * saveChannels, which puts all the rows in one transaction.
 */
package ps.intro.proiptv.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import ps.intro.proiptv.db.model.Category;
import ps.intro.proiptv.db.model.Channel;
import ps.intro.proiptv.db.model.Favorite;

public class DatabaseHelper extends SQLiteOpenHelper {


    public DatabaseHelper(Context context)
    {
        // The database file is sys_db at schema version 1. onCreate runs only when the file is
        // first created, and onUpgrade runs only when this number rises above the stored version.
        super(context,"sys_db",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // CHANNEL has no primary key or unique column, so inserting a channel whose ID already
        // exists adds a second row. This column order fixes the indexes 0 to 6 that the channel
        // readers use, and FAVORITE holds 1 or 0.
        sqLiteDatabase.execSQL("CREATE TABLE CHANNEL(ID INTEGER, " +
                "TITLE TEXT, " +
                "IMAGE TEXT, " +
                "CATEGORY_ID INTEGER, " +
                "STREAM_URL TEXT, " +
                "STATUS INTEGER, " +
                "FAVORITE INTEGER )");
        // ID is INTEGER PRIMARY KEY, so it is the rowid: a second insert with the same ID fails
        // and insertCategory returns -1.
        sqLiteDatabase.execSQL("CREATE TABLE CATEGORY(ID INTEGER PRIMARY KEY, " +
                "TITLE TEXT, " +
                "IMAGE TEXT, " +
                "PARENT INTEGER, " +
                "STATUS INTEGER, " +
                "VIEW_ORDER INTEGER )");
        // Nothing makes the ITEM_ID and ITEM_TYPE pair unique, so the same item can be stored
        // twice; deleteFavorite removes every copy and isFavorite is true for one or more.
        sqLiteDatabase.execSQL("CREATE TABLE FAVORITE(ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "ITEM_ID INTEGER, " +
                "TITLE TEXT, " +
                "IMAGE TEXT, " +
                "ITEM_TYPE INTEGER, " +
                "STREAM_URL TEXT )");
        sqLiteDatabase.execSQL("CREATE TABLE META(ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "META_ID INTEGER, " +
                "META_NAME TEXT, " +
                "META_VALUE TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Returns the new rowid, which equals category.id because ID is the rowid (id 7 returns 7), or
     * -1 when the insert fails or an exception is caught.
     */
    public long insertCategory(Category category)
    {
        long insertStatus=-1;
        try{
            SQLiteDatabase dataBase=this.getWritableDatabase();
            ContentValues contentValues=new ContentValues();
            contentValues.put("ID", category.id);
            contentValues.put("TITLE",category.title);
            contentValues.put("IMAGE", category.image);
            contentValues.put("PARENT", category.parentId);
            contentValues.put("STATUS",category.status);
            contentValues.put("VIEW_ORDER", category.viewOrder);

            insertStatus=dataBase.insert("CATEGORY",null,contentValues);
            dataBase.close();
        }catch (Exception e){
            Log.e("Insert Category Error",""+e.getMessage());
        }
        return insertStatus;
    }

    /**
     * Returns every category in whatever order SQLite yields, since the query has no ORDER BY:
     * VIEW_ORDER is copied into each object but not applied. An empty table gives an empty list.
     */
    public List<Category> getCategories()
    {
        List<Category> categoryList=new ArrayList<Category>();
        SQLiteDatabase dataBase=this.getReadableDatabase();
        Cursor cursor=null;
        try{
            cursor=dataBase.query("CATEGORY", null, null, null, null, null, null);

            Log.e("CATSiz",""+cursor.getCount());

            // moveToFirst and the do-while assume at least one row, so this count check keeps an
            // empty cursor from being read.
            if(cursor.getCount()!=0)
            {

                cursor.moveToFirst();
                do
                {
                    Category c=new Category();
                    c.id=cursor.getInt(0);
                    c.title=cursor.getString(1);
                    c.image=cursor.getString(2);
                    c.parentId=cursor.getInt(3);
                    c.status=cursor.getInt(4);
                    c.viewOrder=cursor.getInt(5);
                    categoryList.add(c);
                }while(cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e("Get Categories Error",""+e.getMessage());
        } finally {
            if(cursor!=null)cursor.close();
            dataBase.close();
        }
        return categoryList;
    }

    /**
     * Returns the AUTOINCREMENT id of the new row, or -1 after a caught exception; the finally
     * block closes the database even when try returns.
     */
    public long insertFavorite(Favorite favorite)
    {

        SQLiteDatabase dataBase=this.getWritableDatabase();
        try{

            ContentValues contentValues=new ContentValues();
            contentValues.put("ITEM_ID",favorite.itemId);
            contentValues.put("TITLE",favorite.title);
            contentValues.put("IMAGE",favorite.image);
            contentValues.put("ITEM_TYPE",favorite.itemType);
            contentValues.put("STREAM_URL",favorite.streamUrl);

            return dataBase.insert("FAVORITE",null,contentValues);
        }catch (Exception e){
            Log.e("Insert Favorite Error",""+e.getMessage());
        } finally {
            dataBase.close();
        }
        return -1;
    }

    /**
     * Deletes every favorite matching both itemId and favoriteType and returns how many rows were
     * removed, 0 when none matched.
     */
    public int deleteFavorite(int itemId, int favoriteType)
    {

        SQLiteDatabase dataBase=this.getWritableDatabase();
        // The ints are bound as strings, so itemId 12 with type 1 becomes {"12","1"}; SQLite
        // converts them to match the INTEGER columns before comparing.
        return dataBase.delete("FAVORITE", "ITEM_ID=? AND ITEM_TYPE=?", new String[]{""+itemId,""+favoriteType});

    }

    /**
     * True when at least one row matches the pair; unlike the list readers, this method does not
     * catch a query failure.
     */
    public boolean isFavorite(int itemId, int favoriteType)
    {
        SQLiteDatabase dataBase=this.getReadableDatabase();
        Cursor cursor=dataBase.query("FAVORITE",null,"ITEM_ID=? AND ITEM_TYPE=?",new String[]{""+itemId, ""+favoriteType},null,null,null);
        boolean favorite=cursor.getCount()!=0;
        cursor.close();
        dataBase.close();
        return favorite;
    }
    /**
     * Builds the favorites of one type, reading indexes 0 to 5 in FAVORITE column order; a type
     * with no rows gives an empty list.
     */
    public List<Favorite> getFavoritesByType(int favoriteType)
    {
        List<Favorite> favoriteList=new ArrayList<Favorite>();

        SQLiteDatabase dataBase=this.getReadableDatabase();
        Cursor cursor=null;
        try{
            cursor=dataBase.query("FAVORITE", null, "ITEM_TYPE=?", new String[]{""+favoriteType}, null, null, null);

            if(cursor.getCount()!=0)
            {
                cursor.moveToFirst();
                do
                {
                    Favorite favorite=new Favorite();
                    favorite.id=cursor.getInt(0);
                    favorite.itemId=cursor.getInt(1);
                    favorite.title=cursor.getString(2);
                    favorite.image=cursor.getString(3);
                    favorite.itemType=cursor.getInt(4);
                    favorite.streamUrl=cursor.getString(5);
                    favoriteList.add(favorite);
                }while(cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e("Get Favorites Error",""+e.getMessage());
        } finally {
            if(cursor!=null)cursor.close();
            dataBase.close();
        }
        return favoriteList;
    }


    /**
     * Only appends: existing channels are left in place, and because CHANNEL has no key, saving
     * the same list twice duplicates every row.
     */
    public void saveChannels(List<Channel> channelList)
    {
        insertChannels(channelList);
    }
    /**
     * Get all channels
     */
    public List<Channel> getAllChannels() {


        List<Channel> channelList = new ArrayList<Channel>();
        SQLiteDatabase dataBase=this.getReadableDatabase();
        Cursor cursor=null;
        try{
            cursor=dataBase.query("CHANNEL", null, null, null, null, null, null);
            if(cursor.getCount()!=0)
            {
                cursor.moveToFirst();
                do
                {
                    Channel channel=new Channel();
                    channel.id=cursor.getInt(0);
                    channel.title=cursor.getString(1);
                    channel.image=cursor.getString(2);
                    channel.categoryId=cursor.getInt(3);
                    channel.streamUrl=cursor.getString(4);
                    channel.status=cursor.getInt(5);
                    // A stored 1 maps to true and any other value to false.
                    channel.favorite=cursor.getInt(6) == 1;
                    channelList.add(channel);
                }while(cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e("Get Channels Error",""+e.getMessage());
        } finally {
            if(cursor!=null)cursor.close();
            dataBase.close();
        }
        return channelList;
    }

    /**
     * Get all channel by category
     */
    public List<Channel> getChannelsByCategory(int categoryId) {


        List<Channel> channelList = new ArrayList<Channel>();
        SQLiteDatabase dataBase=this.getReadableDatabase();
        Cursor cursor=null;
        try{
            // Keeps only the rows whose CATEGORY_ID equals categoryId, in table order; a category
            // with no channels gives an empty list.
            cursor=dataBase.query("CHANNEL", null, "CATEGORY_ID=?", new String[]{categoryId+""}, null, null, null);
            if(cursor.getCount()!=0)
            {
                cursor.moveToFirst();
                do
                {
                    Channel channel=new Channel();
                    channel.id=cursor.getInt(0);
                    channel.title=cursor.getString(1);
                    channel.image=cursor.getString(2);
                    channel.categoryId=cursor.getInt(3);
                    channel.streamUrl=cursor.getString(4);
                    channel.status=cursor.getInt(5);
                    channel.favorite=cursor.getInt(6) == 1;
                    channelList.add(channel);
                }while(cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e("Get Channels Error",""+e.getMessage());
        } finally {
            if(cursor!=null)cursor.close();
            dataBase.close();
        }
        return channelList;
    }

    /**
     * A null where clause removes every row; the return value is the number of rows removed.
     */
    public int deleteAllChannels()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("CHANNEL",null,null);
    }

    public int deleteAllCategories()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("CATEGORY",null,null);
    }

    /**
     * Insert channels in a single transaction
     */
    private void insertChannels(List<Channel> channelList) {
        Log.e("INSERT CHUNK", "Size: "+channelList.size());
        SQLiteDatabase db = this.getWritableDatabase();
        // All inserts share one transaction, so they commit together instead of as one write per
        // row. db.insert returns -1 instead of throwing when a row fails, so that row is skipped
        // and the others still commit.
        db.beginTransaction();

        ContentValues values;
        Channel channel;
        for(int i=0;i<channelList.size();i++) {

            channel = channelList.get(i);
            values=new ContentValues();
            values.put("ID", channel.id);
            values.put("TITLE", channel.title);
            values.put("IMAGE", channel.image);
            values.put("CATEGORY_ID", channel.categoryId);
            values.put("STREAM_URL", channel.streamUrl);
            values.put("STATUS", channel.status);
            values.put("FAVORITE", channel.favorite?1:0);
            db.insert("CHANNEL",null,values);
        }
        // Without this mark, endTransaction would roll back every insert in the loop.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        Log.e("INSERT CHUNK", "End");
    }
}
