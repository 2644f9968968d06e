/*
 * Open base class for fragment results that tags each result with the FragmentType given at
 * construction.
 */
package com.baidu.graph.sdk.ui.fragment.result

import com.baidu.graph.sdk.ui.FragmentType

open class BaseResult(val fragmentType: FragmentType)
