/*
 * Contract for a root fragment that exposes its Fragment, takes a typed callback and handles back
 * presses.
 */
package com.baidu.graph.sdk.ui

import android.support.v4.app.Fragment

interface IRootFragment<T : IFragmentCallback> {
    val fragment: Fragment
    fun setFragmentCallback(callback: T)
    fun onFragmentBackPressed(): Boolean
}
