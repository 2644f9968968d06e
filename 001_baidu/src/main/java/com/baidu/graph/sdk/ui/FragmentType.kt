/*
 * Declares an enum with no constants, so no value of this type can exist.
 */
package com.baidu.graph.sdk.ui

enum class FragmentType
