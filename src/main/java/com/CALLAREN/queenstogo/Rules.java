/*
 * A Bar subtype adding nothing, passing its arguments straight to Bar.
 */
package com.CALLAREN.queenstogo;

import android.content.Context;

public class Rules extends Bar {
    public Rules(Context context, String name, String desc, String[] tags) {
        super(context, name, desc, tags);
    }
}
