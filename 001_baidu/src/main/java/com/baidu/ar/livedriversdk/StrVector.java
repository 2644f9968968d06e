/*
 * Wraps a native string vector reached through LiveDriverSDKJavaJNI: each operation passes the
 * stored native pointer and this wrapper to a JNI call. swigCMemOwn records whether this wrapper
 * must free the native vector, and delete, also run by finalize, releases it at most once.
 */
package com.baidu.ar.livedriversdk;

public class StrVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected StrVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Yields 0 for a null wrapper, so callers get a null native pointer instead of an exception.
     */
    protected static long getCPtr(StrVector obj) {
        if (obj == null) {
            return 0L;
        }
        return obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            // Only free the native vector if this wrapper owns it
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                LiveDriverSDKJavaJNI.delete_StrVector(this.swigCPtr);
            }
            // Zeroing the pointer makes a later delete, such as the one from finalize, do nothing.
            this.swigCPtr = 0L;
        }
    }

    public StrVector() {
        // Vectors allocated here are owned by the wrapper, so delete frees them.
        this(LiveDriverSDKJavaJNI.new_StrVector__SWIG_0(), true);
    }

    public StrVector(long n) {
        this(LiveDriverSDKJavaJNI.new_StrVector__SWIG_1(n), true);
    }

    public long size() {
        return LiveDriverSDKJavaJNI.StrVector_size(this.swigCPtr, this);
    }

    public long capacity() {
        return LiveDriverSDKJavaJNI.StrVector_capacity(this.swigCPtr, this);
    }

    public void reserve(long n) {
        LiveDriverSDKJavaJNI.StrVector_reserve(this.swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return LiveDriverSDKJavaJNI.StrVector_isEmpty(this.swigCPtr, this);
    }

    public void clear() {
        LiveDriverSDKJavaJNI.StrVector_clear(this.swigCPtr, this);
    }

    public void add(String x) {
        LiveDriverSDKJavaJNI.StrVector_add(this.swigCPtr, this, x);
    }

    public String get(int i) {
        return LiveDriverSDKJavaJNI.StrVector_get(this.swigCPtr, this, i);
    }

    public void set(int i, String val) {
        LiveDriverSDKJavaJNI.StrVector_set(this.swigCPtr, this, i, val);
    }
}
