// Stand-in for Google Play services' BitmapDescriptor (see SupportMapFragment): a marker's hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
