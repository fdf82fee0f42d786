/*
 * Stores one food place's name, description, map position, menu flag, hours and an open-state
 * code, all set in the constructor; only the open code can change later, through setOpen.
 */
package com.CALLAREN.queenstogo;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

public class Restaurant {
    //Declared variables
    private Context foodContext;
    private String name;
    private String description;
    private LatLng location;
    private boolean menu;
    /**
     * getTAM reads index 7, so this array needs at least eight entries or that call throws.
     */
    private String[] hours;
    private int isOpen;

    public Restaurant(Context context, String name, String description, LatLng location, boolean menu, String[] hours, int isOpen) {
        //Variable Assigning
        this.foodContext = context;
        this.name = name;
        this.description = description;
        this.location = location;
        this.menu = menu;
        this.hours = hours;
        this.isOpen = isOpen;

    }

    public boolean isMenu() {
        return menu;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String[] getHours() {
        return hours;
    }

    public int getOpen() {
        return isOpen;
    }

    /**
     * True only when the eighth entry is exactly "Yes", with case mattering; a null entry gives
     * false rather than throwing.
     */
    public boolean getTAM() {
        return "Yes".equals(hours[7]);
    }

    public void setOpen(int open) {
        this.isOpen = open;
    }
}
