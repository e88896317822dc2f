/* Replacement for XXPermissions (not served): the answer to a request; see XXPermissions. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** What is granted; all is true only when every requested permission is. */
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
