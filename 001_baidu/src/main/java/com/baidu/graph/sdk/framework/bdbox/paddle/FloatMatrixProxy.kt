/*
 * Declares an empty class with no properties, functions or constructor parameters.
 */
package com.baidu.graph.sdk.framework.bdbox.paddle

class FloatMatrixProxy
