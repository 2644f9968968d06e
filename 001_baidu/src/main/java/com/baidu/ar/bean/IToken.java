/*
 * Contract for any object that can supply a token as a string.
 */
package com.baidu.ar.bean;

public interface IToken {
    String getToken();
}
