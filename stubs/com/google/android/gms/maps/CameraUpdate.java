// Stand-in for Google Play services' CameraUpdate (see SupportMapFragment): where the camera goes,
// or null when the update only zooms.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
