// Stand-in for the maker SDK's StkResFileGetter: only what this app calls.
package stark.common.api;

import result.ResultCallback;

public class StkResFileGetter {
    public static void a(ResultCallback callback, boolean success, String msg, String result) {
        callback.onResult(success, msg, result);
    }
}
