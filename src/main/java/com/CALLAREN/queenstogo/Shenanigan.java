/*
 * A Bar that also holds rule texts and a boolean flag array; getRules returns a copy of the array,
 * while getWidgets returns the stored array itself.
 */
package com.CALLAREN.queenstogo;

import android.content.Context;

public class Shenanigan extends Bar {
    private String[] rules;
    private boolean[] widgets;


    public Shenanigan(Context context, String name, String desc, String[] tags, String[] rules, boolean[] widgets) {
        super(context, name, desc, tags);
        this.rules = rules;
        this.widgets = widgets;

    }

    public boolean[] getWidgets() {
        return widgets;
    }

    public String[] getRules() {
        return rules.clone();
    }

    public String getRule(int index) {
        return rules[index];
    }

    /**
     * Writes the static Bar.rule, shared by every Bar, not a field of this object.
     */
    public void setRule(int rule) {
        Bar.rule = rule;

    }
}
