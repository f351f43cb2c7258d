/*
 * Holds one CHANNEL row and fills the credential placeholders in its stream URL from the saved
 * activation preferences.
 */
package ps.intro.proiptv.db.model;

import android.util.Log;

import ps.intro.proiptv.AppPreferences;
import ps.intro.proiptv.Application;

public class Channel {


    public int id;
    public String title;
    public String image;
    public int categoryId;
    public String streamUrl;
    public boolean favorite;
    public int status;
    public Channel(){}

    public Channel(int id,String title, String image,int categoryId, String streamUrl, int status,boolean favorite){
        this.id=id;
        this.title=title;
        this.image=image;
        this.categoryId=categoryId;
        this.streamUrl=streamUrl;
        this.status=status;
        this.favorite=favorite;
    }

    /**
     * Replaces every "{user}" and "{pass}" with the saved username and password, or with empty
     * text when they are unset, and writes the result back into streamUrl. For example,
     * "x/{user}/{pass}/5" with a and b becomes "x/a/b/5", so a later call finds nothing to
     * replace. A null streamUrl throws.
     */
    public String resolveStreamUrl()
    {
        Log.i("STREAM URL", streamUrl+"");
        streamUrl=streamUrl.replace("{user}", AppPreferences.getPreferences(Application.getContext()).getString("SP_VAR_ACTIVATION_USERNAME",""));
        streamUrl=streamUrl.replace("{pass}",AppPreferences.getPreferences(Application.getContext()).getString("SP_VAR_ACTIVATION_PASSWORD", ""));
        return streamUrl;
    }

}
