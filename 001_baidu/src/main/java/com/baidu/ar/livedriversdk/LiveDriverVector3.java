/*
 * A plain mutable float triple, built as zeros, from three components, or by copying an IVector3's
 * X, Y and Z getters.
 */
package com.baidu.ar.livedriversdk;

public class LiveDriverVector3 {
    public float x;
    public float y;
    public float z;

    public LiveDriverVector3() {
        this(0.0f, 0.0f, 0.0f);
    }

    public LiveDriverVector3(IVector3 v) {
        this(v.GetX(), v.GetY(), v.GetZ());
    }

    public LiveDriverVector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
