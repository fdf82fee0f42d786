package com.CALLAREN.queenstogo;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

/**
 * A restaurant that also has a link to its menu.
 */
public class MRestaurant extends Restaurant {

  /**
   * Calendar object used to get time from user's device.
   */
  Calendar calendar = Calendar.getInstance();

    /**
     * Creates a restaurant with a menu address.
     * An address starting with "~" is replaced by the dining site's daily menus page.
     */

    public MRestaurant(Context context, String n, String d, LatLng l, boolean menu, String[] h, int open, String menuAddress) {
        super(context, n, d, l, menu, h, open);
        // Only the first character is checked, and anything after "~" is ignored. A restaurant
        // without a menu has a null menuAddress; an empty one throws StringIndexOutOfBoundsException.
        if(menuAddress != null && menuAddress.substring(0,1).equals("~"))
        {
            this.menuAddress = "https://dining.queensu.ca/todays-menus/";
        }
        else
        {
            this.menuAddress = menuAddress;
        }
    }

    /*******
     * @return returns a restaurants menu address
     */
    public String getMenuAddress() {
        return menuAddress;
    }

    // web address of the menu
    String menuAddress;

}
