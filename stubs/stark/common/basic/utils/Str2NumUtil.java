// Stand-in for the maker SDK's Str2NumUtil: only what this app calls.
package stark.common.basic.utils;

public class Str2NumUtil {
    public static double parse(String text) {
        return parse(text, 0f);
    }

    // Null, blank or unreadable text gives def.
    public static double parse(String text, float def) {
        if (text == null || text.trim().isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // Only whole numbers are read; "15.0" gives def.
    public static int parseInt(String text, int def) {
        if (text == null || text.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
