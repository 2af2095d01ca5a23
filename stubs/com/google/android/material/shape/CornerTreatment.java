// Stand-in for the material library's corner treatment.
package com.google.android.material.shape;

public class CornerTreatment {
}
