// Stand-in for the maker SDK's DefExitAppDialog: only what this app calls.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DefExitAppDialog extends Dialog {
    public DefExitAppDialog(Context context) {
        super(context);
    }

    public static void a(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
    }
}
