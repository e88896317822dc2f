/* Replacement for Toasty (not served): the error toast, white text on red; the caller shows it. */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {
    }

    /**
     * Unlike Toasty's error toast, this one shows no icon.
     */
    public static Toast error(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.rgb(211, 47, 47));
        text.setPadding(32, 16, 32, 16);
        toast.setView(text);
        return toast;
    }
}
