/*
 * Receives smoothed heading plus raw pitch and roll from HeadingSensor.
 */
package com.didi.common.orientation;

public interface OrientationListener {
  void onHeadingChanged(float heading,float pitch,float roll);
}
