// Stand-in for the FishFaceTX library and the ROBO TX Controller, which are not to be had here.
package ftcomputing.roboTX;

/** Universal-Eingänge I1 bis I8 */
public enum Unv {
	I1, I2, I3, I4, I5, I6, I7, I8
}
