/*
 * Holds the Android Context passed to the constructor in a public field.
 */
package io.psychology.consult.util;

import android.content.Context;

public class OssManager$Builder {

    public Context context;

    public OssManager$Builder(Context context) {
        this.context = context;
    }


}
