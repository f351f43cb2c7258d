/*
 * Holds public single-character strings (lowercase letters, one uppercase letter, a colon, a slash
 * and the ten digits) plus a set of long text constants laid out like printed Android KeyEvent
 * descriptions. Every field is an instance field with an initializer, so each new StringTable
 * carries its own set of references. ApiUrlProvider creates one per method call instead of sharing
 * one instance.
 */
package ps.intro.proiptv;

// String table: the characters and pieces that ApiUrlProvider joins into strings
public class StringTable {

    // ===== lowercase letters =====
    public String lowercaseA = "a";
    /**
     * Each letter field holds exactly its own lowercase letter, so joining fields yields the
     * letters in the order written; changing a value changes every string built from it.
     */
    public String lowercaseB = "b";
    public String lowercaseC = "c";
    public String lowercaseD = "d";
    public String lowercaseE = "e";
    public String lowercaseF = "f";
    public String lowercaseG = "g";
    /**
     * lowercaseH, lowercaseT and lowercaseP form the scheme at the start of the string joined in
     * buildApiUrl, with lowercaseT used twice.
     */
    public String lowercaseH = "h";
    public String lowercaseI = "i";
    public String lowercaseJ = "j";
    public String lowercaseK = "k";
    public String lowercaseL = "l";
    public String lowercaseM = "m";
    public String lowercaseN = "n";
    public String lowercaseO = "o";
    public String lowercaseP = "p";
    public String lowercaseQ = "q";
    public String lowercaseR = "r";
    public String lowercaseS = "s";
    public String lowercaseT = "t";
    public String lowercaseU = "u";
    public String lowercaseV = "v";
    public String lowercaseW = "w";
    public String lowercaseX = "x";
    public String lowercaseY = "y";
    public String lowercaseZ = "z";

    // ===== uppercase letters =====
    public String upperA = "A";

    // ===== common symbols =====
    public String colon = ":";
    /**
     * These are the only punctuation fields here; the dot between host labels comes from
     * ApiUrlProvider.urlSeparator instead.
     */
    public String slash = "/";

    // ===== digits =====
    public String digit0 = "0";
    /**
     * getNumericCode reads digits 9, 5, 1, 3, 5, 7, 8, 4 and 6, so 5 is read twice, while digit0
     * and digit2 are not read there.
     */
    public String digit1 = "1";
    public String digit2 = "2";
    public String digit3 = "3";
    public String digit4 = "4";
    public String digit5 = "5";
    public String digit6 = "6";
    public String digit7 = "7";
    public String digit8 = "8";
    public String digit9 = "9";

    // ===== KeyEvent strings =====
    public String keyEventPlain =
            "action=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    /**
     * Differs from keyEventPlain only by a leading "b" and by source=0x102 in place of 0x101;
     * every other part of the text is identical.
     */
    public String keyEventSource102 =
            "baction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x102";

    /**
     * Leading "c" and source=0x103; the rest matches keyEventPlain.
     */
    public String keyEventSource103 =
            "caction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x103";

    /**
     * Leading "d" with source=0x101, so unlike the previous two it keeps the plain source value.
     */
    public String keyEventPrefixD =
            "daction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    /**
     * Leading "e" and source=0x104, the last field whose source differs from 0x101.
     */
    public String keyEventSource104 =
            "eaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x104";

    /**
     * From here through keyEventPrefixZ each field adds the letter in its name as a prefix and
     * keeps source=0x101, so only that first character tells them apart.
     */
    public String keyEventPrefixF =
            "faction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixG =
            "gaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixH =
            "haction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    /**
     * Like every KeyEvent string here, the text records eventTime=700435 and downTime=700430, so
     * the two times differ by 700435 - 700430 = 5.
     */
    public String keyEventPrefixI =
            "iaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixJ =
            "jaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixK =
            "kaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixL =
            "laction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixM =
            "maction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    /**
     * As in the other fields, only the first character changes; comparing two of these strings
     * with equals returns false solely because of that prefix.
     */
    public String keyEventPrefixN =
            "naction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixO =
            "oaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixP =
            "paction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixQ =
            "qaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixR =
            "raction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixS =
            "saction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    /**
     * The prefix "t" plus "action=" gives "taction=", so code that splits on "action=" would find
     * this letter before it.
     */
    public String keyEventPrefixT =
            "taction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixU =
            "uaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixV =
            "vaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixW =
            "waction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixX =
            "xaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    public String keyEventPrefixY =
            "yaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    /**
     * Last of the prefixed fields; the prefixes run a through z, with keyEventPlain standing in
     * for a and having no prefix.
     */
    public String keyEventPrefixZ =
            "zaction=ACTION_UP, keyCode=KEYCODE_BACK, scanCode=0, metaState=0, flags=0x68, "
                    + "repeatCount=0, eventTime=700435, downTime=700430, deviceId=-1, source=0x101";

    // ===== Same KeyEvent strings again =====
    // (Only copies of the values of the fields above)

    public String keyEventUpperPlain = keyEventPlain;
    /**
     * Java runs field initializers in textual order, so each copy sees the value already assigned
     * above; moving a copy above its source by simple name would not compile as an illegal forward
     * reference.
     */
    public String keyEventUpperSource102 = keyEventSource102;
    public String keyEventUpperSource103 = keyEventSource103;
    public String keyEventUpperPrefixD = keyEventPrefixD;
    /**
     * Each copy holds the same String reference as its source, so == between a pair is true, and
     * despite "Upper" in the names the values keep their lowercase prefixes.
     */
    public String keyEventUpperSource104 = keyEventSource104;
    public String keyEventUpperPrefixF = keyEventPrefixF;
    public String keyEventUpperPrefixG = keyEventPrefixG;
    public String keyEventUpperPrefixH = keyEventPrefixH;
    public String keyEventUpperPrefixI = keyEventPrefixI;
    public String keyEventUpperPrefixJ = keyEventPrefixJ;
    public String keyEventUpperPrefixK = keyEventPrefixK;
    public String keyEventUpperPrefixL = keyEventPrefixL;
    public String keyEventUpperPrefixM = keyEventPrefixM;
    /**
     * The copies follow the same order as their sources, so keyEventUpperPrefixN pairs with
     * keyEventPrefixN and the pattern holds through Z.
     */
    public String keyEventUpperPrefixN = keyEventPrefixN;
    public String keyEventUpperPrefixO = keyEventPrefixO;
    public String keyEventUpperPrefixP = keyEventPrefixP;
    public String keyEventUpperPrefixQ = keyEventPrefixQ;
    public String keyEventUpperPrefixR = keyEventPrefixR;
    public String keyEventUpperPrefixS = keyEventPrefixS;
    public String keyEventUpperPrefixT = keyEventPrefixT;
    public String keyEventUpperPrefixU = keyEventPrefixU;
    public String keyEventUpperPrefixV = keyEventPrefixV;
    public String keyEventUpperPrefixW = keyEventPrefixW;
    public String keyEventUpperPrefixX = keyEventPrefixX;
    public String keyEventUpperPrefixY = keyEventPrefixY;
    /**
     * Reassigning a source field later would not update its copy, since each copy took the
     * reference once at construction.
     */
    public String keyEventUpperPrefixZ = keyEventPrefixZ;
}
