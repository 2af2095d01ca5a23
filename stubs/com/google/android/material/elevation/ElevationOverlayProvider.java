// Stand-in for the material library's elevation overlay provider: whether the theme enables the
// overlay.
package com.google.android.material.elevation;

public class ElevationOverlayProvider {
    public boolean themeElevationOverlayEnabled;
}
