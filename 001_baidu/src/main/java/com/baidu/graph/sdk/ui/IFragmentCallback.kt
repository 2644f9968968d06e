/*
 * Contract that lets a fragment ask for another fragment by type, or finish with a result.
 */
package com.baidu.graph.sdk.ui

import com.baidu.graph.sdk.ui.fragment.result.BaseResult

interface IFragmentCallback {
    fun startFragment(fragmentType: FragmentType)
    fun finish(result: BaseResult)
}
