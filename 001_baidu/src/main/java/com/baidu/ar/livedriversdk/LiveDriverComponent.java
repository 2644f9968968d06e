/*
 * Because destroy() is package-private, only classes in this package can make concrete subclasses.
 */
package com.baidu.ar.livedriversdk;

/**
 * Base of the Java components that LiveDriver builds by name; destroy() undoes what the
 * constructor registered.
 */
public abstract class LiveDriverComponent {
  abstract void destroy();
}
