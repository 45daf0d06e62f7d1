// Stand-in for the FishFaceTX library and the ROBO TX Controller, which are not to be had here.
package ftcomputing.roboTX;

/** Drehrichtung eines Motors */
public enum Dir {
	Left, Right, Off
}
