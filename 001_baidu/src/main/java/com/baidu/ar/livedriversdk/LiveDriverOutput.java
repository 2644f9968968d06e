/*
 * Package-private setFromOutput means only subclasses in this package can fill themselves from a
 * native output.
 */
package com.baidu.ar.livedriversdk;

/**
 * Base of the Java outputs that LiveDriverOutputFrame builds by name; setFromOutput copies the
 * native output's values.
 */
public abstract class LiveDriverOutput {
  abstract void setFromOutput(IOutput output, boolean lightWeight);
}
