package com.CALLAREN.queenstogo;

import android.content.Context;

/**
 * One card of the Bars lists: its name, description and tags. The subclasses add their options,
 * rules and widgets.
 */
public class Bar {
    /**
     * Written by Faculty.setRule and Shenanigan.setRule; shared by every Bar.
     */
    static int rule;

    /**
     * Used by the subclasses to open their "<name>.txt" option assets.
     */
    Context barContext;
    String name;
    private String description;
    private String[] tags;

    public Bar(Context barContext, String name, String description, String[] tags) {
        this.barContext = barContext;
        this.name = name;
        this.description = description;
        this.tags = tags;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String[] getTags() {
        return tags;
    }
}
