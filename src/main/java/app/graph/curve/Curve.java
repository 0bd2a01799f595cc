/*
 * Holds parallel arrays of positions and integer values that describe a curve, and produces a new
 * curve sampled at other positions. Stops must be sorted by ascending position for the binary
 * search in interpolate, and both arrays are indexed together. equals and hashCode compare array
 * contents, not references.
 */
package app.graph.curve;

import java.util.Arrays;

public final class Curve {
    public final float[] positions;

    public final int[] values;

    public Curve(float[] positions, int[] values) {
        this.positions = positions;
        this.values = values;
    }

    /**
     * Copies other.values.length entries in place; this curve's arrays and other.positions must be
     * at least that long, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public final void copyFrom(Curve other) {
        int i = 0;
        while (true) {
            int[] iArr = other.values;
            if (i < iArr.length) {
                float f = other.positions[i];
                this.positions[i] = f;
                this.values[i] = iArr[i];
                i++;
            } else {
                return;
            }
        }
    }

    // Values at the given positions, interpolated between the neighbouring stops.
    public final Curve interpolate(float[] t) {
        int j;
        float lPosition;
        float uPosition;
        int[] output = new int[t.length];
        for (int i = 0; i < t.length; i++) {
            float f = t[i];
            float[] fArr = this.positions;
            int search = Arrays.binarySearch(fArr, f);
            int[] iArr = this.values;
            if (search >= 0) {
                j = iArr[search];
            } else {
                // A miss returns -(insertion point) - 1, so i2 is the insertion point, the index
                // of the first stop above f.
                int index = search + 1;
                int i2 = -index;
                // Positions before the first stop or after the last take that end's value rather
                // than extrapolating.
                if (i2 == 0) {
                    j = iArr[0];
                } else if (i2 == iArr.length) {
                    j = iArr[iArr.length - 1];
                } else {
                    lPosition = fArr[i2 - 1];
                    uPosition = fArr[i2];
                    // Example: stops at 0 and 1 with f = 0.25 give search -2, i2 = 1 and a = 0.25,
                    // the fraction of the way from the lower stop to the upper one.
                    float a = (f - lPosition) / (uPosition - lPosition);
                    int lValue = iArr[i2 - 1];
                    int uValue = iArr[i2];
                    j = com.bumptech.glide.f.j(a, lValue, uValue);
                }
            }
            output[i] = j;
        }
        // The returned curve keeps t itself as its positions array, so later writes to t also
        // change that curve.
        return new Curve(t, output);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Curve.class != obj.getClass()) {
            return false;
        }
        Curve o = (Curve) obj;
        return Arrays.equals(this.positions, o.positions) && Arrays.equals(this.values, o.values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values) + (Arrays.hashCode(this.positions) * 31);
    }
}
