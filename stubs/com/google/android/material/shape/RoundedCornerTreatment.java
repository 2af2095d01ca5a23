// Stand-in for the material library's rounded corner treatment.
package com.google.android.material.shape;

public class RoundedCornerTreatment extends CornerTreatment {
}
