/*
 * Holds an id, a name and a locked flag; the constructor unboxes its Boolean argument, so passing
 * null throws a NullPointerException.
 */
package ps.intro.proiptv.db.model;

public class LockState {

    public int id;
    public String name;
    public boolean locked;

    public LockState(){

    }
    public LockState(int id, String name,Boolean locked){

        this.id=id;
        this.name=name;
        this.locked=locked;
    }

}
