package com.valrorel.recognition.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A readable file path for a picked picture: the compressed or cut copy when there is one, else
 * the copy made for Android Q, else the real path.
 */
public class MediaPathResolver {
    public static String resolve(LocalMedia media) {
        // Each copy counts only when its flag is set and its path isn't empty. The order matters:
        // a picture that is both cut and compressed gives the compressed path.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        // This last fallback, getPath, may be a content: uri rather than a file path.
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }
}
