package com.CALLAREN.queenstogo;

import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Resources whose raw files all read as one made-up text, for screens fed their own data. */
final class RawFeed {
    static Resources of(Resources real, String feed) {
        return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream(feed.getBytes());
            }
        };
    }
}
