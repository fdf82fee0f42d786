/*
 * Holds four feature flags copied in order from a boolean array; only the counter flag has a
 * getter.
 */
package com.CALLAREN.queenstogo;

public class Widget
{
    private Boolean counter;
    private Boolean timer;
    private Boolean spinner;
    private Boolean table;

    /**
     * conWig needs at least four elements, read in the order counter, timer, spinner, table.
     */
    public Widget(boolean[] conWig)
    {
        counter = conWig[0];
        timer = conWig[1];
        spinner = conWig[2];
        table = conWig[3];
    }

    public Boolean getCounter()
    {
        return this.counter;
    }

}
