/* Replacement for LitePal (not served): a model saved as a row of its class's table; see LitePal. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        // Unlike LitePal, this leaves the model's id unset.
        return LitePal.insert(this) != -1;
    }
}
