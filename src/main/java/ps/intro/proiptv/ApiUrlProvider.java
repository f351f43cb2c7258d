/*
 * Supplies the address of a remote service, a fixed version code and a nine-digit numeric code.
 * getApiUrl calls buildApiUrl, which refills the shared apiUrl field, then logs the result under
 * the "API_URL" tag and returns it. Because the last assignment in buildApiUrl is a literal, every
 * call returns the same text. Both builders create a fresh StringTable and join its one-character
 * fields.
 */
package ps.intro.proiptv;

import android.util.Log;

public class ApiUrlProvider {

    // Set in buildApiUrl()
    public String apiUrl = "";

    public String appTag = "doom_iptv";

    public String urlPartA = "t";
    public String urlPartC = "h";
    public String urlPartE = "p";
    public String urlPartF = "h";
    public String urlPartG = "t";
    public String urlPartH = "A";
    public String urlPartI = "P";
    public String urlPartJ = "K";
    public String urlPartK = "V";
    public String urlPartL = "I";
    public String urlSeparator = ".";

    // Play Store link
    public String playStoreUrl = "https://www.play.google.com/?id=com.safari";

    public String getApiUrl() {
        // Rebuilding on each call means any value a caller wrote into the public apiUrl field is
        // replaced again before it is returned.
        buildApiUrl();
        Log.i("API_URL", apiUrl);
        return apiUrl;
    }

    // Joins the URL one character at a time, then overwrites it with a fixed URL
    public void buildApiUrl() {
        StringTable st = new StringTable();

        // h t t p : / /
        apiUrl = st.lowercaseH + st.lowercaseT + st.lowercaseT + st.lowercaseP +
                st.colon + st.slash + st.slash +

                st.lowercaseI + st.lowercaseP + st.lowercaseT + st.lowercaseV +
                urlSeparator +

                st.lowercaseS + st.lowercaseA + st.lowercaseF + st.lowercaseA +
                st.lowercaseR + st.lowercaseI + st.lowercaseS + st.lowercaseA +
                st.lowercaseT + urlSeparator +

                st.lowercaseN + st.lowercaseE + st.lowercaseT +
                st.slash +

                st.lowercaseI + st.lowercaseP + st.lowercaseT + st.lowercaseV +
                st.slash;

        // This assignment replaces the joined string, so the concatenation above never reaches a
        // caller.
        apiUrl = "http://api.example/iptv/V6APK/Pro.php";
    }

    public int getVersionCode() {
        return 1;
    }

    // Returns "951357846", joined from the digits of StringTable
    public String getNumericCode() {
        StringTable st = new StringTable();
        // Each part joins three one-character strings, giving "951", then "357", then "846", which
        // are concatenated in that order.
        String part1 = st.digit9 + st.digit5 + st.digit1;
        String part2 = st.digit3 + st.digit5 + st.digit7;
        String part3 = st.digit8 + st.digit4 + st.digit6;
        return part1 + part2 + part3;
    }
}
