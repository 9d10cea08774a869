package app.bodyfat;

/**
 * URL filter stubs that never inspect their input: each returns one argument unchanged, the input,
 * the default or the replacement.
 */
public class StringFilter {

    public static String filterPass(String url, boolean inDebug) {
        return url;
    }

    public static String filterByIndex(String url, int idx, String defaultUrl) {
        return defaultUrl;
    }


    public static String filterReplace(String url, String newUrl, boolean inDebug) {
        return newUrl;
    }
}
